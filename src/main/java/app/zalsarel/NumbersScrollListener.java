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
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
            if (activity.loading) {
                // Visible child count plus first visible position reaching the total item count
                // (ad rows included) marks the end; for example 6 + 8 >= 14.
                if (activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount) {
                    activity.loading = false;
                    activity.pageIndex++;
                    List<List<NumberInfo>> numberPages = activity.numberPages;
                    // pageIndex keeps growing past the last page, but this check stops any read
                    // beyond it.
                    if (activity.pageIndex < numberPages.size()) {
                        activity.numberList.addAll(activity.numberPages.get(activity.pageIndex));
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.loading = true;
                }
            }
        }
    }
}
