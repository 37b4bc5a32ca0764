/*
 * Volley success callback for the message request: it reads the messages array from the JSON body,
 * appends one SmsMessage per element to the list SmsLoadTask just created, and posts SmsUpdateTask
 * to the UI thread. Any parse error hides the progress bar and shows a toast asking for a refresh;
 * a null body does nothing.
 */
package app.valdarix;

import android.view.View;

import com.android.volley.Response;

import app.model.SmsMessage;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SmsResponseListener implements Response.Listener<String> {
    public final ValdarixSmsActivity activity;

    @Override
    public final void onResponse(String body) {
        if (body != null) {
            try {
                JSONObject res = new JSONObject(body);
                JSONArray messages = (JSONArray) res.get("messages");
                int i = 0;

                for (int count = messages.length(); i < count; ++i) {
                    JSONObject message = (JSONObject) messages.get(i);
                    activity.messages.add(new SmsMessage(message));
                }

                activity.runOnUiThread(new SmsUpdateTask(activity));
            } catch (Exception exception) {
                activity.progressBar.setVisibility(View.GONE);
                activity.showToast("Something wrong refresh the page");
            }
        }

    }

    public SmsResponseListener(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
