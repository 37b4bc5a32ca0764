/*
 * Runs on the UI thread after SMS parsing: splits smsList into pages of ten, appends the page at
 * pageIndex to the shown smsItems, refreshes the adapter and hides the progress bar.
 */
package app.zalsarel;

import android.view.View;

import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

import app.model.PagedList;

public final class LoadFirstSmsPageTask implements Runnable {
    public final CrickSmsActivity activity;

    public LoadFirstSmsPageTask(CrickSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.smsPages = new PagedList<>(activity.smsList, 10);
        activity.smsItems.addAll(activity.smsPages.get(activity.pageIndex));
        activity.adapter.notifyDataSetChanged();
        activity.progressBar.setVisibility(View.GONE);
    }
}
