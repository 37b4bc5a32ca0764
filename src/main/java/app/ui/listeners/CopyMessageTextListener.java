/*
 * When clicked, copies the NumberExtra item's countryCode to the clipboard through SmsAdapter2's
 * activity, then shows the message_copied toast; both adapter and item are captured once in the
 * constructor.
 */
package app.ui.listeners;

import android.view.View;

import app.model.NumberExtra;

import com.renvatra.virtualnumber.R;

public final class CopyMessageTextListener implements View.OnClickListener {
    public final SmsAdapter2 adapter;
    public final NumberExtra item;

    public CopyMessageTextListener(SmsAdapter2 adapter, NumberExtra item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The toast on the next line runs only after the copy call returns, using the same
        // activity for context.
        app.util.CountryFlags.copyToClipboard(adapter.activity, item.countryCode);
        app.util.CountryFlags.showToast(adapter.activity, adapter.activity.getString(R.string.message_copied));
    }
}
