/*
 * Volley error callback for the countries request: it hides the progress bar with GONE and shows a
 * short toast of "Something wrong:" plus the error's message, which prints as "null" when there is
 * no message.
 */
package app.valdarix;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixCountriesActivity;

public final class CountriesErrorListener implements Response.ErrorListener {
    public final ValdarixCountriesActivity activity;

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something wrong:" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public CountriesErrorListener(ValdarixCountriesActivity activity) {
        this.activity = activity;
    }
}
