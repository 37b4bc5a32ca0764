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
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
            // Fires when visibleItemCount plus firstVisibleItem reaches totalItemCount, e.g.
            // 4 + 16 >= 20. firstLoad guards against re-entry.
            if (activity.firstLoad && activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount) {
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
