/*
 * Holds the number list screen as the listener handed to the number adapter; the class body
 * declares no callback methods of its own.
 */
package app.scrap;

import app.ui.listeners.NumberAdapter;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

public final class ScrapNumbersAdapterCallback implements NumberAdapter.ScrapNumbersAdapterListener {
    public final ScrapNumbersActivity activity;

    public ScrapNumbersAdapterCallback(ScrapNumbersActivity activity) {
        this.activity = activity;
    }
}
