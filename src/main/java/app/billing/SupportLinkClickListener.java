/*
 * Dialog button handler that opens a fixed Google Play help page in a viewer app and then closes
 * the dialog.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvatra.virtualnumber.activities.IntroActivity;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public SupportLinkClickListener(IntroActivity introActivity) {
        activity = introActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://support.google.com/googleplay/gethelp?visit_id=637907818950090742-2688112094&rd=1")));
        // dismiss is used rather than cancel, so no cancel listener on the dialog runs.
        dialogInterface.dismiss();
    }
}
