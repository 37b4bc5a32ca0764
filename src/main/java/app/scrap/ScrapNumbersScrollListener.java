/*
 * Loads more numbers on downward scrolls: it copies child, item and first-visible counts from the
 * layout manager into the activity, and once the list end is in view it appends the next page of
 * numberPages to numberList and refreshes the adapter.
 */
package app.scrap;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

public class ScrapNumbersScrollListener extends RecyclerView.OnScrollListener {
    public final ScrapNumbersActivity activity;

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward or zero scroll deltas never trigger a page load.
        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
            // Fires when visibleItemCount plus firstVisibleItem reaches totalItemCount, e.g.
            // 5 + 15 >= 20. firstLoad blocks a second trigger while one is running.
            if (activity.firstLoad && activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount) {
                activity.firstLoad = false;
                // The index advances before the bound check, so page 0, already shown by the page
                // task, is not added twice; past the last page nothing is added, but the index
                // still grows on each trigger.
                activity.pageIndex++;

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
