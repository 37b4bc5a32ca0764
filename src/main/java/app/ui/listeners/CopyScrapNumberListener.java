/*
 * Click handler for one CountryRecord row of NumberAdapter: the record's code field is what
 * reaches the clipboard, and the phone_number_copied string is shown as a toast through the
 * adapter's activity.
 */
package app.ui.listeners;

import android.view.View;

import app.model.CountryRecord;

import com.renvatra.virtualnumber.R;

/**
 * Copies a number of the list
 */
public final class CopyScrapNumberListener implements View.OnClickListener {
    public final NumberAdapter adapter;
    public final CountryRecord item;

    public CopyScrapNumberListener(NumberAdapter adapter, CountryRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Copy number and notify user number is copied
     */
    @Override
    public final void onClick(View view) {
        // The value copied is item.code, so the record's code field is what the list treats as the
        // phone number.
        app.util.CountryFlags.copyToClipboard(adapter.activity, item.code);
        app.util.CountryFlags.showToast(adapter.activity, adapter.activity.getString(R.string.phone_number_copied));
    }
}
