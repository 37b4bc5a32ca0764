/*
 * When clicked, copies the CountryInfo item's code to the clipboard through the adapter's
 * activity, then confirms with a toast built from the message_copied string; adapter and item are
 * fixed at construction.
 */
package app.ui.listeners;

import android.view.View;

import app.model.CountryInfo;

import com.renvatra.virtualnumber.R;

public final class CopyMessageListener implements View.OnClickListener {
    public final SmsAdapter adapter;
    public final CountryInfo item;

    public CopyMessageListener(SmsAdapter adapter, CountryInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The value copied is the item's code field, read at click time from the item this
        // listener was created with.
        app.util.CountryFlags.copyToClipboard(adapter.activity, item.code);
        app.util.CountryFlags.showToast(adapter.activity, adapter.activity.getString(R.string.message_copied));
    }
}
