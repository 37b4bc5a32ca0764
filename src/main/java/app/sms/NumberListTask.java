/*
 * Downloads a fixed listing page with Jsoup in the background, then on the UI thread turns each
 * number card into a NumberEntry whose link is replaced by CryptoUtil.encrypt output. A non-null
 * callback must be a HomeStatusHandler, because the cast gives access to the home activity. The
 * activity's numbers list is replaced with NumberParcel items, and its adapter, list and error
 * views are updated. Status goes through callback.onStatus: 400 when the fetch fails and 300 when
 * no card survives filtering.
 */
package app.sms;

import android.os.AsyncTask;
import android.view.View;

import app.model.NumberParcel;
import app.sms.async.HomeStatusHandler;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.global.HomeActivity;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NumberListTask extends AsyncTask<Void, Void, Document> {

    public final NumberCallback callback;

    public NumberListTask(NumberCallback ret) {
        callback = ret;
    }

    @Override
    public Document doInBackground(Void... params) {
        Connection conn;
        try {
            conn = Jsoup.connect("https://temporary-phone-number.com/");
            conn.userAgent(UserAgentProvider.get());
            // Checks the referrer before it is set as the Referer header.
            Validate.notNull("http://www.google.com", "Referrer must not be null");
            conn.header("Referer", "http://www.google.com");
            conn.timeout(10000);
            conn.followRedirects(true);
            // An IOException, including the 10-second timeout, reports 400 from the background
            // thread and returns null. onPostExecute then reports 400 again for the null document.
            return conn.get();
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
            List<NumberEntry> numbers = new ArrayList<NumberEntry>();
            for (Element x : doc.select("div.col-sm-6")) {
                NumberEntry entry = new NumberEntry();
                String count = x.getElementsByClass("info-box-number").text();
                String label = x.getElementsByClass("info-box-text").text();
                // For Elements, attr returns the value from the first matching element that has
                // href, or an empty string.
                String link = x.getElementsByClass("info-box").attr("href");
                try {
                    // If encryption throws, link keeps the plain href and the card can still be
                    // kept.
                    link = CryptoUtil.encrypt(link);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The text and attr results are strings, so the empty checks do the real
                // filtering: a card missing its count, label or link is dropped.
                if (count != null && label != null && link != null && !count.equals("") && !label.equals("") && !link.equals("")) {
                    entry.count = count;
                    entry.label = label;
                    entry.link = link;
                    numbers.add(entry);
                }
            }

            if (callback != null) {
                HomeStatusHandler handler = (HomeStatusHandler) callback;
                handler.activity.progressBar.setVisibility(View.INVISIBLE);
                // The list is cleared before adding, so each run replaces the old results; it is
                // cleared even when nothing was found.
                handler.activity.numbers.clear();
                if (numbers.size() > 0) {
                    for (NumberEntry entry : numbers) {
                        NumberParcel item = new NumberParcel();
                        // The fields cross over here: count goes to number, label to countryCode
                        // and the encrypted link to label.
                        item.number = entry.count;
                        item.countryCode = entry.label;
                        item.label = entry.link;
                        handler.activity.numbers.add(item);
                    }
                    handler.activity.adapter.notifyDataSetChanged();
                    // This is checked after the notification, so the error is shown if the adapter
                    // still reports zero items even though entries were added.
                    if (handler.activity.adapter.getItemCount() != 0) {
                        if (handler.activity.errorLayout.getVisibility() == View.VISIBLE) {
                            handler.activity.errorLayout.setVisibility(View.GONE);
                        }
                        if (handler.activity.numbersList.getVisibility() == View.GONE) {
                            handler.activity.numbersList.setVisibility(View.VISIBLE);
                        }
                    } else {
                        HomeActivity.showError(handler.activity, handler.activity.getString(R.string.nothingFound));
                    }
                } else {
                    HomeActivity.showError(handler.activity, handler.activity.getString(R.string.nothingFound));
                }
            }

            // No numbers were found on the page.
            if (numbers.size() == 0) {
                if (callback != null) {
                    callback.onStatus(300);
                }
            }

        } else {
            // This is the null document left by a failed fetch, which was already reported as 400
            // in doInBackground.
            if (callback != null) {
                callback.onStatus(400);
            }
        }
    }
}
