package app.valdarix;

import app.net.proxy.ProxyHurlStack;

import c.b.c.p;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import java.util.ArrayList;

/**
 * Starts a fresh messages load for the current number id.
 */
public final class SmsLoadTask implements Runnable {
    public final ValdarixSmsActivity activity;

    @Override
    public final void run() {
        ValdarixSmsActivity activity = this.activity;
        // The spinner change is posted through runOnUiThread, since views may only be touched on
        // the UI thread.
        activity.runOnUiThread(new SmsShowProgressTask(activity));
        // Each load gets a new list, so a refresh replaces the shown messages rather than
        // extending them.
        activity.messages = new ArrayList<>();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (activity.queue == null) {
            activity.queue = b.u.a_2.I(activity, new ProxyHurlStack());
        }
        String number = String.valueOf(activity.numberId);
        // For example, number id 42 gives the base plus "42/messages/".
        String method = ValdarixSmsActivity.valdarixSmsU().concat(number).concat("/messages/");
        p.b_2 responseListener = new SmsResponseListener(activity);
        p.a_2 errorListener = new SmsErrorListener(activity);
        SmsRequest request = new SmsRequest(activity, 0, method, responseListener, errorListener);
        request.u_2 = new c.b.c.f(10000, 1, 1.0F);
        activity.queue.a(request);
    }

    public SmsLoadTask(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
