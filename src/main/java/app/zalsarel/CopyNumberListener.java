/*
 * Copies a number row's phone number to the clipboard when clicked and shows a confirmation toast;
 * NumbersAdapter makes one per bound number row.
 */
package app.zalsarel;

import android.view.View;

import com.renvatra.virtualnumber.R;

import app.number.model.NumberInfo;
import app.util.CountryFlags;

public final class CopyNumberListener implements View.OnClickListener {
    public final NumbersAdapter adapter;
    public final NumberInfo number;

    public CopyNumberListener(NumbersAdapter adapter, NumberInfo number) {
        this.adapter = adapter;
        this.number = number;
    }

    @Override
    public final void onClick(View view) {
        // The toast comes after the copy, so it shows only if copyToClipboard returns without
        // throwing.
        CountryFlags.copyToClipboard(adapter.activity, number.number);
        CountryFlags.showToast(adapter.activity, adapter.activity.getString(R.string.phone_number_copied));
    }
}
