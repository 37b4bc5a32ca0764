/*
 * When clicked, copies the NumberParcel's getNumber() value to the clipboard through
 * NumbersAdapter's activity and confirms with a phone_number_copied toast; NumbersAdapter creates
 * one per bound number row.
 */
package app.ui.listeners;

import android.view.View;

import app.model.NumberParcel;

import com.renvatra.virtualnumber.R;

public final class CopyNumberListener implements View.OnClickListener {
    public final NumbersAdapter adapter;
    public final NumberParcel item;

    public CopyNumberListener(NumbersAdapter adapter, NumberParcel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Each click reads getNumber() again from the item captured at bind time.
        app.util.CountryFlags.copyToClipboard(adapter.activity, item.getNumber());
        app.util.CountryFlags.showToast(adapter.activity, adapter.activity.getString(R.string.phone_number_copied));
    }
}
