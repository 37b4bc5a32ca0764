/*
 * Starts a message load for the current number: it posts SmsShowProgressTask, replaces messages
 * with a new empty list, creates the request queue on first use and queues a GET whose listeners
 * fill that list or report failure.
 */
package app.valdarix;

import app.net.proxy.ProxyHurlStack;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import java.util.ArrayList;

public final class SmsLoadTask implements Runnable {
    public final ValdarixSmsActivity activity;

    @Override
    public final void run() {
        activity.runOnUiThread(new SmsShowProgressTask(activity));
        // A fresh list on each run keeps a refresh from appending onto the previous results.
        activity.messages = new ArrayList<>();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (activity.queue == null) {
            activity.queue = Volley.newRequestQueue(activity, new ProxyHurlStack());
        }
        String number = String.valueOf(activity.numberId);
        // The URL is the valdarixSmsU base, then the number id, then "/messages/"; for id 42 that
        // is the base followed by "42/messages/".
        String method = ValdarixSmsActivity.valdarixSmsU().concat(number).concat("/messages/");
        Response.Listener<String> responseListener = new SmsResponseListener(activity);
        Response.ErrorListener errorListener = new SmsErrorListener(activity);
        SmsRequest request = new SmsRequest(activity, Request.Method.GET, method, responseListener, errorListener);
        // 10 second first timeout and one retry; with multiplier 1.0, Volley adds the current
        // timeout to itself, so the retry waits 20 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        activity.queue.add(request);
    }

    public SmsLoadTask(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
