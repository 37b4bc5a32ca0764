/*
 * Runs on the UI thread after the numbers response is parsed. It shuffles all numbers, splits them
 * into pages of ten, appends the page at pageIndex to the shown list, refreshes the adapter and
 * logs the total count.
 */
package app.zalsarel;

import android.util.Log;
import android.view.View;

import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

import java.util.Collections;

import app.model.PagedList;
import app.helper.StringHelper;

public final class ShuffleNumbersTask implements Runnable {
    public final CrickNumbersActivity activity;

    public ShuffleNumbersTask(CrickNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Shuffling before paging gives each page a random mix rather than the server's order.
        Collections.shuffle(activity.numbers);
        // Pages are rebuilt from the full list on each run; pageIndex picks which page is
        // appended.
        activity.numberPages = new PagedList<>(activity.numbers, 10);
        activity.numberList.addAll(activity.numberPages.get(activity.pageIndex));
        activity.adapter.notifyDataSetChanged();
        int size = activity.numbers.size();
        // The logged size is the full parsed count, not just the page that was appended.
        Log.d("CrickNumbersActivity", StringHelper.buildText(activity.progressBar, View.GONE, "getApiResult: ").append(size).toString());
    }
}
