/*
 * Downloads the page at url in the background and collects each chat-message block into an
 * SmsEntry. The list is handed to the activity by posting an SmsResultsRunnable on its UI thread.
 * A non-null callback must be an SmsCallback, because the cast is needed to reach its activity.
 * Status codes go through callback.onStatus: 500 for a null url, 400 for a failed fetch and 300
 * when no message is kept.
 */
package app.sms;

import android.os.AsyncTask;

import app.sms.async.SmsResultsRunnable;

import com.renvatra.virtualnumber.activities.global.SmsCallback;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;

public class SmsListTask extends AsyncTask<Void, Void, Document> {

    public final ProgressListener callback;
    public final String url;

    public SmsListTask(String input, ProgressListener ret){
        callback = ret;
        url = input;
    }

    @Override
    public Document doInBackground(Void... params) {
        Connection conn;
        try {
            if (url != null) {
                conn = Jsoup.connect(url);
                conn.userAgent(UserAgentProvider.get());
                // Checks the referrer before it is set as the Referer header.
                Validate.notNull("http://www.google.com", "Referrer must not be null");
                conn.header("Referer", "http://www.google.com");
                conn.timeout(10000);
                conn.followRedirects(true);
                // An IOException reports 400 here; the null result then leads to a second 400 in
                // onPostExecute because url is set.
                return conn.get();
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
    public void onPostExecute(Document doc) {
        if (doc != null) {
            ArrayList<SmsEntry> messages = new ArrayList<SmsEntry>();
            for (Element x : doc.select("div.direct-chat-msg")) {
                SmsEntry entry = new SmsEntry();
                String sender = x.getElementsByClass("pull-right").text();
                String text = x.getElementsByClass("direct-chat-text").text();
                String time = x.getElementsByClass("timeago direct-chat-timestamp pull-left").text();
                // A block is dropped unless its sender, text and time are all non-empty.
                if (sender != null && text != null && time != null && !sender.equals("") && !text.equals("") && !time.equals("")) {
                    // The "From" label and every space are removed, so "From 12 34" becomes
                    // "1234".
                    entry.sender = sender.replace("From", "").replace(" ", "");
                    entry.text = text;
                    entry.time = time;
                    messages.add(entry);
                }
            }

            if (callback != null) {
                SmsCallback smsCallback = (SmsCallback) callback;
                // The runnable is posted even when messages is empty, so the activity always
                // receives the list.
                smsCallback.activity.runOnUiThread(new SmsResultsRunnable(smsCallback, messages));
            }

            // No messages were found on the page.
            if (messages.size() == 0) {
                // 300 is reported after the runnable is posted, so an empty list reaches the
                // activity as well as this status.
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
