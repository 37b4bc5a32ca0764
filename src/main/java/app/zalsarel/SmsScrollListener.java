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
        // Only downward scrolls can append a page.
        if (dy > 0) {
            activity.pageCount = activity.layoutManager.getChildCount();
            activity.pageSize = activity.layoutManager.getItemCount();
            activity.pageIndex = activity.layoutManager.findFirstVisibleItemPosition();
            if (activity.loading) {
                // Here pageCount holds the child count and pageIndex the first visible position,
                // the reverse of the numbers listener; for example 5 + 15 >= 20 appends.
                if (activity.pageCount + activity.pageIndex >= activity.pageSize) {
                    activity.loading = false;
                    activity.errorCount++;
                    List<List<CountryInfo>> smsPages = activity.smsPages;
                    // errorCount still increments past the last page; this bound keeps get from
                    // reading beyond it.
                    if (activity.errorCount < smsPages.size()) {
                        activity.smsItems.addAll(activity.smsPages.get(activity.errorCount));
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.loading = true;
                }
            }
        }
    }
}
