/*
 * Dialog button listener that opens a Google Play help page with an ACTION_VIEW intent started
 * from the ProductActivity, then dismisses the dialog. If no installed app handles the intent,
 * startActivity throws and the dismiss never runs.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvatra.virtualnumber.activities.ProductActivity;

public final class OpenHelpClickListener implements DialogInterface.OnClickListener {
    public final ProductActivity activity;

    public OpenHelpClickListener(ProductActivity productActivity) {
        this.activity = productActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.google.com/googleplay/gethelp?visit_id=637907818950090742-2688112094&rd=1")));
        dialogInterface.dismiss();
    }
}
