/*
 * Holds the countries screen as the listener passed to the countries adapter; the class body
 * declares no callback methods.
 */
package app.valdarix;

import app.ui.listeners.CountriesAdapter;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixCountriesActivity;

public final class CountriesAdapterCallback implements CountriesAdapter.CountriesListener {
    public final ValdarixCountriesActivity activity;

    public CountriesAdapterCallback(ValdarixCountriesActivity activity) {
        this.activity = activity;
    }
}
