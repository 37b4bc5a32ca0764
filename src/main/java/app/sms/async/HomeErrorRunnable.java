/*
 * Shows a load error on HomeActivity: HomeStatusHandler.onError posts it to the UI thread, and run
 * hides the progress bar, picks a message string for the error code and passes it to
 * HomeActivity.showError.
 */
package app.sms.async;

import android.util.Log;
import android.view.View;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.global.HomeActivity;

public final class HomeErrorRunnable implements Runnable {

    public final HomeStatusHandler handler;

    public final int errorCode;

    public HomeErrorRunnable(HomeStatusHandler handler, int errorCode) {
        this.handler = handler;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {

        HomeActivity activity = handler.activity;

        int errorCode = this.errorCode;
        // Hidden for every code, so the spinner shown by ShowHomeProgressRunnable does not stay up
        // behind the error.
        activity.progressBar.setVisibility(View.GONE);

        int stringId;

        // 200, 300, 500 and 400 each get their own message; any other code, such as 0 or 404,
        // falls through to somethingProblem.
        if (errorCode == 200) {
            Log.d("HomeActivity", "onFailed: one");
            stringId = R.string.initializationFailed;
        } else if (errorCode == 300) {
            Log.d("HomeActivity", "onFailed: 2");
            stringId = R.string.nothingFound;
        } else if (errorCode == 500) {
            Log.d("HomeActivity", "onFailed: 3");
            stringId = R.string.invalidId;
        } else if (errorCode == 400) {
            Log.d("HomeActivity", "onFailed: 4");
            stringId = R.string.serverError;
        } else {
            Log.d("HomeActivity", "onFailed: 5");
            stringId = R.string.somethingProblem;
        }

        HomeActivity.showError(activity,activity.getString(stringId));

    }


}
