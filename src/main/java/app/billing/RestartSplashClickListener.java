/*
 * Dialog button handler that leaves ProductActivity for SplashActivity. Finishing ProductActivity
 * removes it from the back stack, so back does not return to it.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvatra.virtualnumber.activities.ProductActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;

public final class RestartSplashClickListener implements DialogInterface.OnClickListener {
    public final ProductActivity activity;

    public RestartSplashClickListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
