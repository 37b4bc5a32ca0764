/*
 * Runnable posted to the UI thread when fetching the number list throws; it hides the progress bar
 * with INVISIBLE, which keeps its layout space.
 */
package app.scrap;

import android.view.View;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

public final class ScrapNumbersHideProgressTask implements Runnable {
    public final ScrapNumbersActivity activity;

    @Override
    public final void run() {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }

    public ScrapNumbersHideProgressTask(ScrapNumbersActivity activity) {
        this.activity = activity;
    }
}
