/*
 * Runs on the UI thread once parsed messages are in messageList: it splits them into pages of ten,
 * appends the page at pageIndex to smsList, refreshes the adapter and hides the progress bar with
 * GONE.
 */
package app.scrap;

import android.view.View;

import app.model.PagedList;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

import java.util.List;

public final class ScrapSmsPageTask implements Runnable {
    public final ScrapSmsActivity activity;

    @Override
    public final void run() {
        List list = activity.messageList;
        activity.messagePages = new PagedList<>(list, 10);
        // fetchSms emptied the shown list and set pageIndex to 0 before this load.
        activity.smsList.addAll(activity.messagePages.get(activity.pageIndex));
        activity.smsAdapter.notifyDataSetChanged();
        activity.progressBar.setVisibility(View.GONE);
    }

    public ScrapSmsPageTask(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
