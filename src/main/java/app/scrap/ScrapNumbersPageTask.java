/*
 * Runs on the UI thread once scraped numbers are collected: it shuffles the whole list in place,
 * cuts it into pages of ten, appends only the page at pageIndex to the shown list, refreshes the
 * adapter and hides the progress bar.
 */
package app.scrap;

import android.view.View;

import app.model.PagedList;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

import java.util.Collections;
import java.util.List;

public final class ScrapNumbersPageTask implements Runnable {
    public final ScrapNumbersActivity activity;

    @Override
    public final void run() {
        List list = activity.numbers;
        Collections.shuffle(list);
        activity.numberPages = new PagedList<>(list, 10);
        activity.numberList.addAll(activity.numberPages.get(activity.pageIndex));
        activity.numberAdapter.notifyDataSetChanged();
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    public ScrapNumbersPageTask(ScrapNumbersActivity activity) {
        this.activity = activity;
    }
}
