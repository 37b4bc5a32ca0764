package app.sms;

import android.os.AsyncTask;

import c.e.b.a.b.i.j;

import app.model.NumberParcel;
import app.sms.async.HomeStatusHandler;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.global.HomeActivity;

import e.a.h.g;
import e.a.h.i;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NumberListTask extends AsyncTask<Void, Void, g> {

    public final NumberCallback callback;

    public NumberListTask(NumberCallback ret) {
        callback = ret;
    }

    @Override
    public g doInBackground(Void... params) {
        e.a.a_2 conn;
        try {
            conn = c.e.b.b.a_2.a("https://temporary-phone-number.com/");
            ((e.a.f.d_2) conn).e(UserAgentProvider.get());
            // Checks the referrer before it is set as the Referer header.
            j.t("http://www.google.com", "Referrer must not be null");
            ((e.a.f.d_2) conn).a.e("Referer", "http://www.google.com");
            ((e.a.f.d_2) conn).d(10000);
            ((e.a.f.d_2) conn).a.h = true;
            return ((e.a.f.d_2) conn).b();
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
            List<NumberEntry> numbers = new ArrayList<NumberEntry>();
            for (i x : doc.S("div.col-sm-6")) {
                NumberEntry entry = new NumberEntry();
                String count = x.M("info-box-number").f();
                String label = x.M("info-box-text").f();
                String link = x.M("info-box").e("href");
                try {
                    link = CryptoUtil.encrypt(link);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (count != null && label != null && link != null && !count.equals("") && !label.equals("") && !link.equals("")) {
                    entry.count = count;
                    entry.label = label;
                    entry.link = link;
                    numbers.add(entry);
                }
            }

            if (callback != null) {
                HomeStatusHandler handler = (HomeStatusHandler) callback;
                handler.activity.progressBar.setVisibility(4);
                handler.activity.numbers.clear();
                if (numbers.size() > 0) {
                    for (NumberEntry entry : numbers) {
                        NumberParcel item = new NumberParcel();
                        item.number = entry.count;
                        item.countryCode = entry.label;
                        item.label = entry.link;
                        handler.activity.numbers.add(item);
                    }
                    handler.activity.adapter.a.b();
                    if (handler.activity.adapter.a() != 0) {
                        if (handler.activity.errorLayout.getVisibility() == 0) {
                            handler.activity.errorLayout.setVisibility(8);
                        }
                        if (handler.activity.numbersList.getVisibility() == 8) {
                            handler.activity.numbersList.setVisibility(0);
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
            if (callback != null) {
                callback.onStatus(400);
            }
        }
    }
}
