package app.scrap;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

/**
 * Appends the next page of messages when scrolling down brings the list near its end.
 */
public class ScrapSmsScrollListener extends RecyclerView.OnScrollListener {
    public final ScrapSmsActivity activity;

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            activity.totalCount = activity.layoutManager.getChildCount();
            activity.pageCount = activity.layoutManager.getItemCount();
            activity.unreadCount = activity.layoutManager.findFirstVisibleItemPosition();
            // Fires when totalCount plus unreadCount reaches pageCount, e.g. 4 + 16 >= 20.
            // firstLoad guards against re-entry.
            if (activity.firstLoad && activity.totalCount + activity.unreadCount >= activity.pageCount) {
                activity.firstLoad = false;
                // The index advances first, so page 0, already shown, is not added again. Beyond the
                // last page nothing is added.
                activity.pageIndex++;
                if (activity.pageIndex < activity.messagePages.size()) {
                    activity.smsList.addAll(activity.messagePages.get(activity.pageIndex));
                    activity.smsAdapter.notifyDataSetChanged();
                }
                activity.firstLoad = true;
            }
        }

    }

    public ScrapSmsScrollListener(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
