/*
 * Fills SMSActivity's message list from a list of SmsEntry results and shows it; an empty result,
 * or an adapter that still reports no rows, ends in the nothingFound error instead.
 */
package app.sms.async;

import android.view.View;

import app.model.NumberExtra;
import app.sms.SmsEntry;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.global.SMSActivity;
import com.renvatra.virtualnumber.activities.global.SmsCallback;

import java.util.List;

public final class SmsResultsRunnable implements Runnable {

    public final SmsCallback callback;

    public final List results;

    public SmsResultsRunnable(SmsCallback callback, List results) {
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final void run() {
        // Cleared before the size check, so each run replaces the previous messages rather than
        // appending to them.
        callback.activity.messages.clear();

        callback.activity.progressBar.setVisibility(View.GONE);
        if (results.size() > 0) {
            // The raw list is cast unchecked; an element that is not an SmsEntry throws
            // ClassCastException here.
            for (SmsEntry entry : (List<SmsEntry>) results) {
                // Sender, text and time are stored in NumberExtra's number, countryCode and label
                // fields.
                NumberExtra extra = new NumberExtra();
                extra.number = entry.sender;
                extra.countryCode = entry.text;
                extra.label = entry.time;
                callback.activity.messages.add(extra);
            }

            callback.activity.adapter.notifyDataSetChanged();
            if (callback.activity.adapter.getItemCount() != 0) {
                if (callback.activity.errorLayout.getVisibility() == View.VISIBLE) {
                    callback.activity.errorLayout.setVisibility(View.GONE);
                }

                if (callback.activity.smsList.getVisibility() == View.GONE) {
                    callback.activity.smsList.setVisibility(View.VISIBLE);
                }
                return;
            }
        }

        SMSActivity activity = callback.activity;
        SMSActivity.showError(activity, activity.getString(R.string.nothingFound));
    }


}
