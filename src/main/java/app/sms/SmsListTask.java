package app.sms;

import android.os.AsyncTask;

import c.e.b.a.b.i.j;

import app.sms.async.SmsResultsRunnable;

import com.renvatra.virtualnumber.activities.global.SmsCallback;

import e.a.h.g;
import e.a.h.i;

import java.io.IOException;
import java.util.ArrayList;

public class SmsListTask extends AsyncTask<Void, Void, g> {

    public final ProgressListener callback;
    public final String url;

    public SmsListTask(String input, ProgressListener ret){
        callback = ret;
        url = input;
    }

    @Override
    public g doInBackground(Void... params) {
        e.a.a_2 conn;
        try {
            if (url != null) {
                conn = c.e.b.b.a_2.a(url);
                ((e.a.f.d_2) conn).e(UserAgentProvider.get());
                // Checks the referrer before it is set as the Referer header.
                j.t("http://www.google.com", "Referrer must not be null");
                ((e.a.f.d_2) conn).a.e("Referer", "http://www.google.com");
                ((e.a.f.d_2) conn).d(10000);
                ((e.a.f.d_2) conn).a.h = true;
                return ((e.a.f.d_2) conn).b();
            } else {
                if (callback != null) {
                    callback.onStatus(500);
                }
            }
        } catch (IOException io) {
            if (callback != null) {
                callback.onStatus(400);
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(g doc) {
        if (doc != null) {
            ArrayList<SmsEntry> messages = new ArrayList<SmsEntry>();
            for (i x : doc.S("div.direct-chat-msg")) {
                SmsEntry entry = new SmsEntry();
                String sender = x.M("pull-right").f();
                String text = x.M("direct-chat-text").f();
                String time = x.M("timeago direct-chat-timestamp pull-left").f();
                if (sender != null && text != null && time != null && !sender.equals("") && !text.equals("") && !time.equals("")) {
                    entry.sender = sender.replace("From", "").replace(" ", "");
                    entry.text = text;
                    entry.time = time;
                    messages.add(entry);
                }
            }

            if (callback != null) {
                SmsCallback smsCallback = (SmsCallback) callback;
                smsCallback.activity.runOnUiThread(new SmsResultsRunnable(smsCallback, messages));
            }

            // No messages were found on the page.
            if (messages.size() == 0) {
                if (callback != null) {
                    callback.onStatus(300);
                }
            }

        } else if (url != null) {
            // A null URL has already been reported as 500 by doInBackground.
            if (callback != null) {
                callback.onStatus(400);
            }
        }
    }
}
