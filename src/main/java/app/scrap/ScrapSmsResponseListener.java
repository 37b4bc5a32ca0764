/*
 * Volley success callback for the SMS page: it wraps the body in table tags, so that any table
 * rows in it are parsed under a tbody, and hands the result to ScrapSmsParseTask on a new thread.
 */
package app.scrap;

import android.widget.Toast;

import com.android.volley.Response;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

public final class ScrapSmsResponseListener implements Response.Listener<String> {
    public final ScrapSmsActivity activity;

    @Override
    public final void onResponse(String body) {
        try {
            String res = "<table>" + body + "</table>";
            (new Thread(new ScrapSmsParseTask(activity, res))).start();
        } catch (Exception exception) {
            String msg = "Something wrong:" + exception.getMessage();
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }

    }

    public ScrapSmsResponseListener(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
