/*
 * Forwards NumberCallback error codes to HomeActivity's UI thread by posting a HomeErrorRunnable,
 * so the view changes that runnable makes happen on that thread.
 */
package app.sms.async;

import app.sms.NumberCallback;

import com.renvatra.virtualnumber.activities.global.HomeActivity;

public class HomeStatusHandler implements NumberCallback {

    public final HomeActivity activity;

    public HomeStatusHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode) {
        this.activity.runOnUiThread(new HomeErrorRunnable(this, errorCode));
    }
}
