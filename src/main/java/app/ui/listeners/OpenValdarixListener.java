package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.CountryEntry;
import app.valdarix.CountriesAdapterCallback;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;

import java.util.Objects;

public final class OpenValdarixListener implements View.OnClickListener {
    public final CountriesAdapter.CountryViewHolder holder;

    public OpenValdarixListener(CountriesAdapter.CountryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CountriesAdapter adapter = holder.adapter;
        CountriesAdapter.OnCountryClickListener listener = adapter.listener;
        // The country is read from adapter.countries at click time, indexed by holder.getAdapterPosition(), rather
        // than captured when the row is bound.
        CountryEntry country = adapter.countries.get(holder.getAdapterPosition());
        // The adapter's listener must be a CountriesAdapterCallback, otherwise this throws
        // ClassCastException.
        Activity activity = ((CountriesAdapterCallback) listener).activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ValdarixNumbersActivity.class);
        // Only the country's server id, held in code, is passed, under the key country_id.
        intent.putExtra("country_id", country.code);
        activity.startActivity(intent);
    }
}
