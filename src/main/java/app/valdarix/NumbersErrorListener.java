/*
 * Volley error callback for the numbers request: it hides the progress bar with GONE and shows a
 * short toast of "Something wrong:" plus the error's message, which prints as "null" when there is
 * no message.
 */
package app.valdarix;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;

public final class NumbersErrorListener implements Response.ErrorListener {
    public final ValdarixNumbersActivity activity;

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something wrong:" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public NumbersErrorListener(ValdarixNumbersActivity activity) {
        this.activity = activity;
    }
}
