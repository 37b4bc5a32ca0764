/*
 * Volley error callback for the SMS page request: it shows a short toast with "Something wrong:"
 * followed by the error's message.
 */
package app.scrap;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

public final class ScrapSmsErrorListener implements Response.ErrorListener {
    public final ScrapSmsActivity activity;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // When getMessage returns null, string concatenation appends the text "null".
        String msg = "Something wrong:" + error.getMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public ScrapSmsErrorListener(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
