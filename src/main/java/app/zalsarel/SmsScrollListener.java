/*
 * Appends the next page of SMS entries when the list is scrolled down to its end. It copies the
 * child count, total item count and first visible position from the activity's layoutManager into
 * the activity's own fields. The activity's loading flag guards the append. Pages come from
 * smsPages, which LoadFirstSmsPageTask builds.
 */
package app.zalsarel;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

import app.model.CountryInfo;
import java.util.List;

public class SmsScrollListener extends RecyclerView.OnScrollListener {
    public final CrickSmsActivity activity;

    public SmsScrollListener(CrickSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls, where dy is positive, are checked, so scrolling up never loads a
        // page.
        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
            if (activity.loading) {
                // For example, 5 visible rows from position 15 of 20 rows append the next page.
                if (activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount) {
                    // loading is cleared for the append and set back right after it, whether or
                    // not a page was added.
                    activity.loading = false;
                    activity.pageIndex++;
                    List<List<CountryInfo>> smsPages = activity.smsPages;
                    // pageIndex still increments past the last page; this bound keeps get from
                    // reading beyond it.
                    if (activity.pageIndex < smsPages.size()) {
                        activity.smsItems.addAll(activity.smsPages.get(activity.pageIndex));
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.loading = true;
                }
            }
        }
    }
}
