/*
 * On a Volley request failure, passes the numbers screen's progress bar, View.GONE and a
 * "Something wrong:" prefix to StringHelper.buildText, appends the error's message, and shows the
 * result as a short toast.
 */
package app.zalsarel;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

import app.helper.StringHelper;

public final class NumbersErrorListener implements Response.ErrorListener {
    public final CrickNumbersActivity activity;

    public NumbersErrorListener(CrickNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, StringHelper.buildText(activity.progressBar, View.GONE, "Something wrong:").append(error.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }
}
