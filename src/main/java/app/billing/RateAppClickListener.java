/*
 * Dialog button handler that opens this app's store listing and then closes the dialog. It tries
 * the market: scheme first and, if no app handles that, falls back to the web store address.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvatra.virtualnumber.activities.IntroActivity;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public RateAppClickListener(IntroActivity introActivity) {
        activity = introActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            // The package name comes from the running app, so the link always matches the
            // installed build's id.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // no store app installed: open the store page in a browser
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // The dialog is cancelled whichever of the two links was opened.
        dialogInterface.cancel();
    }
}
