/*
 * On a failed SMS request, hides the progress bar and shows the generic "Something wrong" message
 * through the activity's showToast; the error details are not shown.
 */
package app.zalsarel;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

public final class SmsErrorListener implements Response.ErrorListener {
    public final CrickSmsActivity activity;

    public SmsErrorListener(CrickSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.showToast("Something wrong");
    }
}
