/*
 * Holds the numbers screen as the listener passed to the number adapter; the class body declares
 * no callback methods.
 */
package app.valdarix;

import app.ui.messages.NumberAdapter;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;

public final class NumbersAdapterCallback implements NumberAdapter.NumberListener {
    public final ValdarixNumbersActivity activity;

    public NumbersAdapterCallback(ValdarixNumbersActivity activity) {
        this.activity = activity;
    }
}
