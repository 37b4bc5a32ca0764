package app.scrap;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

/**
 * Appends the next page of numbers when scrolling down brings the list near its end.
 */
public class ScrapNumbersScrollListener extends RecyclerView.OnScrollListener {
    public final ScrapNumbersActivity activity;

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            activity.pageSize = activity.layoutManager.getChildCount();
            activity.totalPages = activity.layoutManager.getItemCount();
            activity.pageNumber = activity.layoutManager.findFirstVisibleItemPosition();
            // Fires when pageSize plus pageNumber reaches totalPages, e.g. 5 + 15 >= 20. firstLoad
            // blocks a second trigger while one is running.
            if (activity.firstLoad && activity.pageSize + activity.pageNumber >= activity.totalPages) {
                activity.firstLoad = false;
                // The index advances first, so page 0, already shown, is not added again.
                activity.pageIndex++;

                // Past the last page nothing is added.
                if (activity.pageIndex < activity.numberPages.size()) {
                    activity.numberList.addAll(activity.numberPages.get(activity.pageIndex));
                    activity.numberAdapter.notifyDataSetChanged();
                }
                activity.firstLoad = true;
            }
        }

    }

    public ScrapNumbersScrollListener(ScrapNumbersActivity activity) {
        this.activity = activity;
    }
}
