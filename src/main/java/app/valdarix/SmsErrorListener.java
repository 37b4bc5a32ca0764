/*
 * Volley error callback for the message request: it hides the progress bar and shows the fixed
 * text "Something wrong" through showToast, so the error's details are not shown.
 */
package app.valdarix;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

public final class SmsErrorListener implements Response.ErrorListener {
    public final ValdarixSmsActivity activity;

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.showToast("Something wrong");
    }

    public SmsErrorListener(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
