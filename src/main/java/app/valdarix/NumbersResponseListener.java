/*
 * Volley success callback for the numbers request: it reads iconBaseUrl, countryName and the
 * numbers array from the JSON body, appends the items to the activity's numbers list and posts
 * NumbersUpdateTask to the UI thread. A null body is ignored. A JSON error is logged under
 * "ValdarixNumbersActivity", hides the progress bar and shows a toast; items added before it
 * remain in the list.
 */
package app.valdarix;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import app.model.ValdarixNumber;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds ValdarixNumber items from the numbers array. Each gets the shared icon base and the
 * top-level country name.
 */
public final class NumbersResponseListener implements Response.Listener<String> {
    public final ValdarixNumbersActivity activity;

    @Override
    public final void onResponse(String body) {
        if (body != null) {
            try {
                JSONObject res = new JSONObject(body);
                String baseUrl = res.getString("iconBaseUrl");
                String countryName = res.getString("countryName");
                JSONArray numbers = (JSONArray) res.get("numbers");
                int i = 0;

                for (int num = numbers.length(); i < num; ++i) {
                    JSONObject number = (JSONObject) numbers.get(i);
                    // The element's own fields are read by the ValdarixNumber constructor, so any
                    // exception it throws also lands in the catch below.
                    activity.numbers.add(new ValdarixNumber(number, baseUrl, countryName));
                }

                activity.runOnUiThread(new NumbersUpdateTask(activity));
            } catch (Exception exception) {
                Log.d("ValdarixNumbersActivity", "getApiResult: " + exception.getLocalizedMessage());
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Something wrong:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    public NumbersResponseListener(ValdarixNumbersActivity activity) {
        this.activity = activity;
    }
}
