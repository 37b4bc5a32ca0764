/*
 * Copies the code field of a row's CountryInfo to the clipboard when the row's view is clicked,
 * then shows a confirmation toast.
 */
package app.zalsarel;

import android.view.View;

import com.renvatra.virtualnumber.R;

import app.model.CountryInfo;
import app.util.CountryFlags;

public final class CopyMessageClickListener implements View.OnClickListener {
    public final SmsAdapter adapter;
    public final CountryInfo message;

    public CopyMessageClickListener(SmsAdapter adapter, CountryInfo message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's activity is the context for both the clipboard copy and the toast that
        // follows it.
        CountryFlags.copyToClipboard(adapter.activity, message.code);
        CountryFlags.showToast(adapter.activity, adapter.activity.getString(R.string.message_copied));
    }
}
