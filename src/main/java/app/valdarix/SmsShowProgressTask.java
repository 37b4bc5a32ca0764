/*
 * Runs on the UI thread at the start of each message load and shows the progress bar;
 * SmsUpdateTask or either failure path hides it again.
 */
package app.valdarix;

import android.view.View;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

public final class SmsShowProgressTask implements Runnable {
    public final ValdarixSmsActivity activity;

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }

    public SmsShowProgressTask(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
