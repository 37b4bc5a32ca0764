/*
 * Volley success callback that turns the countries JSON into CountryEntry items, each with an id,
 * name, count and icon URL, appends them to the activity's countries list and posts
 * CountriesUpdateTask. A missing key or wrong type throws; the error is logged, the progress bar
 * is hidden and a toast is shown, while entries added before the failure stay in the list. A null
 * body is ignored.
 */
package app.valdarix;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import app.model.CountryEntry;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixCountriesActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CountriesResponseListener implements Response.Listener<String> {
    public final ValdarixCountriesActivity activity;

    @Override
    public final void onResponse(String body) {
        if (body != null) {
            try {
                JSONObject res = new JSONObject(body);
                String baseUrl = res.getString("iconBaseUrl");
                JSONArray countries = (JSONArray) res.get("countries");
                int i = 0;

                for (int num = countries.length(); i < num; ++i) {
                    JSONObject country = (JSONObject) countries.get(i);
                    String id = country.getString("id");
                    String name = country.getString("name");
                    // Plain concatenation with no separator added: base "b/" and iconPath "p.png"
                    // give "b/p.png".
                    String iconUrl = baseUrl.concat(country.getString("iconPath"));
                    int count = country.getInt("count");
                    activity.countries.add(new CountryEntry(name, id, iconUrl, count));
                }

                activity.runOnUiThread(new CountriesUpdateTask(activity));
            } catch (Exception exception) {
                Log.d("ValdarixCountries", "getApiResult: " + exception.getLocalizedMessage());
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Something wrong:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    public CountriesResponseListener(ValdarixCountriesActivity activity) {
        this.activity = activity;
    }
}
