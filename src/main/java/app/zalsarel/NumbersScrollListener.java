package app.zalsarel;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

import app.number.model.NumberInfo;
import java.util.List;

public class NumbersScrollListener extends RecyclerView.OnScrollListener {
    public final CrickNumbersActivity activity;

    public NumbersScrollListener(CrickNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can trigger the next page.
        if (dy > 0) {
            activity.pageIndex = activity.layoutManager.getChildCount();
            activity.pageSize = activity.layoutManager.getItemCount();
            activity.pageCount = activity.layoutManager.findFirstVisibleItemPosition();
            if (activity.loading) {
                // With the names as they stand, visible child count plus first visible position
                // reaching the total item count (ad rows included) marks the end; for example 6 +
                // 8 >= 14.
                if (activity.pageIndex + activity.pageCount >= activity.pageSize) {
                    activity.loading = false;
                    activity.errorCount++;
                    List<List<NumberInfo>> numberPages = activity.numberPages;
                    // errorCount keeps growing past the last page, but this check stops any read
                    // beyond it.
                    if (activity.errorCount < numberPages.size()) {
                        activity.numberList.addAll(activity.numberPages.get(activity.errorCount));
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.loading = true;
                }
            }
        }
    }
}
