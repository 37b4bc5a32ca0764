/*
 * Starts the number list load for HomeActivity: it asks the UI thread to show the progress bar,
 * then runs a NumberListTask whose errors come back through a HomeStatusHandler.
 */
package app.sms.async;

import app.sms.NumberListTask;

import com.renvatra.virtualnumber.activities.global.HomeActivity;

public final class HomeLoadRunnable implements Runnable {


    public final HomeActivity activity;

    public HomeLoadRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Runnable showProgress = new ShowHomeProgressRunnable(activity);
        activity.runOnUiThread(showProgress);
        HomeStatusHandler handler = new HomeStatusHandler(activity);
        (new NumberListTask(handler)).execute(new Void[0]);

    }
}
