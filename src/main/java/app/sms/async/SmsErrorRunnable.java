/*
 * Shows a load error on SMSActivity from the UI thread: it hides the progress bar, maps the code
 * to a message string and passes it to SMSActivity.showError, with the same mapping as
 * HomeErrorRunnable but no logging.
 */
package app.sms.async;

import android.view.View;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.global.SMSActivity;
import com.renvatra.virtualnumber.activities.global.SmsCallback;

public final class SmsErrorRunnable implements Runnable {

    public final SmsCallback callback;

    public final int errorCode;

    public SmsErrorRunnable(SmsCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {

        int error = this.errorCode;

        SMSActivity activity = callback.activity;
        activity.progressBar.setVisibility(View.GONE);

        int stringId;
        // For example, 400 picks serverError, and an unlisted code such as 0 picks
        // somethingProblem.
        if (error == 200) {
            stringId = R.string.initializationFailed;
        } else if (error == 300) {
            stringId = R.string.nothingFound;
        } else if (error == 500) {
            stringId = R.string.invalidId;
        } else if (error == 400) {
            stringId = R.string.serverError;
        } else {
            stringId = R.string.somethingProblem;
        }

        SMSActivity.showError(activity, activity.getString(stringId));

    }
}
