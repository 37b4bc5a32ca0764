/*
 * Makes HomeActivity's progress bar visible; HomeLoadRunnable posts it to the UI thread before the
 * load, and HomeErrorRunnable hides the bar again.
 */
package app.sms.async;

import android.view.View;

import com.renvatra.virtualnumber.activities.global.HomeActivity;

public final class ShowHomeProgressRunnable implements Runnable {

    public final HomeActivity activity;

    public ShowHomeProgressRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

}
