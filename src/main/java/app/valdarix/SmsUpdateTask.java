/*
 * Runs on the UI thread after messages are parsed: it hands the adapter the activity's current
 * messages list by reference, which SmsLoadTask replaces on each load, then refreshes it and hides
 * the progress bar.
 */
package app.valdarix;

import android.view.View;

import app.ui.messages.SmsAdapter;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

public final class SmsUpdateTask implements Runnable {
    public final ValdarixSmsActivity activity;

    @Override
    public final void run() {
        SmsAdapter adapter = this.activity.adapter;
        adapter.messages = this.activity.messages;
        adapter.notifyDataSetChanged();
        this.activity.progressBar.setVisibility(View.GONE);
    }

    public SmsUpdateTask(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
