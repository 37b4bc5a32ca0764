/*
 * Runs on the UI thread after countries are parsed: it logs the count, gives the adapter the
 * activity's countries list itself rather than a copy, refreshes it and hides the progress bar.
 */
package app.valdarix;

import android.util.Log;
import android.view.View;

import app.ui.listeners.CountriesAdapter;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixCountriesActivity;

public final class CountriesUpdateTask implements Runnable {
    public final ValdarixCountriesActivity activity;

    @Override
    public final void run() {
        Log.d("ValdarixCountries", "getApiResult: " + activity.countries.size());
        CountriesAdapter adapter = activity.adapter;
        adapter.countries = activity.countries;
        adapter.notifyDataSetChanged();
        activity.progressBar.setVisibility(View.GONE);
    }

    public CountriesUpdateTask(ValdarixCountriesActivity activity) {
        this.activity = activity;
    }
}
