/*
 * Parses the numbers API response. It reads the "numeros" array, adds a NumberInfo built from each
 * element to the activity's numbers list, and then posts ShuffleNumbersTask to the UI thread to
 * shuffle, page and show them. Any exception during parsing is logged under the getApiResult
 * prefix and reported in a toast.
 */
package app.zalsarel;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.number.model.NumberInfo;
import app.helper.StringHelper;

public final class NumbersResponseListener implements Response.Listener<String> {
    public final CrickNumbersActivity activity;

    public NumbersResponseListener(CrickNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String result) {
        // A null body is ignored: nothing is parsed and no toast is shown.
        if (result != null) {
            try {

                JSONObject jsonData = new JSONObject(result);
                JSONArray my_array;
                // A missing key makes get throw JSONException and a non-array value makes the cast
                // throw; both end in the catch below.
                my_array = (JSONArray) jsonData.get("numeros");
                int count = my_array.length();

                for (int i = 0; i < count; i++) {
                    JSONObject o = null;
                    o = (JSONObject) my_array.get(i);
                    // Numbers added before a failing element stay in the list, because the catch
                    // does not undo any additions.
                    activity.numbers.add(new NumberInfo(o));
                }

                activity.runOnUiThread(new ShuffleNumbersTask(activity));
            } catch (Exception e) {
                String errorMessage = e.getLocalizedMessage();
                Log.d("CrickNumbersActivity", StringHelper.startText("getApiResult: ").append(errorMessage).toString());
                Toast.makeText(activity, StringHelper.buildText(activity.progressBar, View.GONE, "Something wrong:").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
