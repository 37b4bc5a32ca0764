package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.CountryRecord;
import app.scrap.ScrapNumbersAdapterCallback;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

import java.util.Objects;

/**
 * Opens the SMS screen for a number of the list
 */
public final class OpenScrapSmsListener implements View.OnClickListener {
    public final NumberAdapter adapter;
    public final CountryRecord item;

    public OpenScrapSmsListener(NumberAdapter adapter, CountryRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Open sms activity
     */
    @Override
    public final void onClick(View v) {
        // The adapter's callback must be a ScrapNumbersAdapterCallback with a non-null activity,
        // otherwise the click throws before anything starts.
        Activity activity = ((ScrapNumbersAdapterCallback) adapter.callback).activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ScrapSmsActivity.class);
        // Extras go straight on the intent, with no Bundle; number carries item.code and
        // country_name carries item.flagUrl.
        intent.putExtra("id", item.name);
        intent.putExtra("country_name", item.flagUrl);
        intent.putExtra("number", item.code);
        activity.startActivity(intent);
    }
}
