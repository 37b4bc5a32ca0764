/*
 * Runs on the UI thread after numbers are parsed: it hands the adapter the activity's numbers list
 * by reference, refreshes it and hides the progress bar with GONE.
 */
package app.valdarix;

import android.view.View;

import app.ui.messages.NumberAdapter;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;

public final class NumbersUpdateTask implements Runnable {
    public final ValdarixNumbersActivity activity;

    @Override
    public final void run() {
        NumberAdapter adapter = activity.adapter;
        adapter.numbers = activity.numbers;
        adapter.notifyDataSetChanged();
        activity.progressBar.setVisibility(View.GONE);
    }

    public NumbersUpdateTask(ValdarixNumbersActivity activity) {
        this.activity = activity;
    }
}
