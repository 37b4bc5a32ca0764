/*
 * Shows the SMS messages for one phone number, whose id, number and country arrive as intent
 * extras. fetchSms clears the displayed lists and sends a Volley GET through a ProxyHurlStack with
 * custom headers, and ScrapSmsResponseListener and ScrapSmsErrorListener handle the reply. The
 * refresh listener calls fetchSms again, and the scroll listener pages through results using the
 * public fields, because each listener receives this activity. The base URL, referer prefix, host
 * and key come from native methods. The ad and back-button handling follow the same counter rule
 * as the numbers screen.
 */
package com.renvatra.virtualnumber.activities.scrap;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.cache.StringRequest;
import app.net.proxy.ProxyHurlStack;
import app.scrap.ScrapSmsAdListener;
import app.scrap.ScrapSmsBackClickListener;
import app.scrap.ScrapSmsErrorListener;
import app.scrap.ScrapSmsRefreshClickListener;
import app.scrap.ScrapSmsResponseListener;
import app.scrap.ScrapSmsScrollListener;
import app.ui.listeners.SmsAdapter;
import app.model.CountryInfo;
import app.model.AdPrefs;
import app.ads.interstitial.InterstitialAdManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScrapSmsActivity extends AppCompatActivity {

    /**
     * Stays empty if the intent has no extras, and is then sent as-is in the Referer header.
     */
    public String referer = "";
    /**
     * Bundle.getString returns null for a missing "number" extra, which would then appear in the
     * URL as the text "null".
     */
    public String phoneNumber = "";

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public LinearLayoutManager layoutManager;
    public AdView bannerAd;
    public AdPrefs userPrefs;
    /**
     * This is the list the adapter shows, and fetchSms clears it together with messageList.
     */
    public ArrayList<CountryInfo> smsList = new ArrayList<>();
    public List<CountryInfo> messageList;
    public List<List<CountryInfo>> messagePages;
    public SmsAdapter smsAdapter;

    public int visibleItemCount;
    public int firstVisibleItem;
    public int totalItemCount;
    public RequestQueue queue;
    /**
     * Reset to 0 by every fetchSms call, so paging restarts after a refresh.
     */
    public int pageIndex = 0;

    public boolean firstLoad = true;

    static {
        // Must run before any of the native URL and key methods below are called.
        System.loadLibrary("native-lib");
    }

    public static native String baseSmsU();

    public static native String smsBaseReferer();

    public static native String smsHost();

    public static native String key();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sms);

        userPrefs = new AdPrefs(this);

        messageList = new ArrayList<>();


        ImageView mdFlag = findViewById(R.id.md_flag_iv);
        TextView mdNumber = findViewById(R.id.md_number_tv);
        TextView mdCountry = findViewById(R.id.md_country_tv);

        ImageView refresh = findViewById(R.id.ab_refresh_iv);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The id extra is appended to the native referer prefix; String.concat throws
            // NullPointerException if "id" is missing.
            referer = smsBaseReferer().concat(extras.getString("id"));
            String country = extras.getString("country_name");
            phoneNumber = extras.getString("number");
            // If there is no country, the flag and country views keep their layout defaults.
            if (country != null) {
                mdCountry.setText(country);
                mdFlag.setImageResource(app.util.CountryFlags.getFlagResource(country));
            }
            if (phoneNumber != null) {
                mdNumber.setText(phoneNumber);
            }
        }

        recyclerView = findViewById(R.id.sms_rv);
        progressBar = findViewById(R.id.sms_progress_bar);

        ImageView back = findViewById(R.id.ab_back_iv);
        back.setOnClickListener(new ScrapSmsBackClickListener(this));

        smsAdapter = new SmsAdapter(this, smsList);

        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(smsAdapter);

        // Called after the adapter is attached, because fetchSms notifies smsAdapter straight
        // away.
        fetchSms();

        refresh.setOnClickListener(new ScrapSmsRefreshClickListener(this));

        recyclerView.addOnScrollListener(new ScrapSmsScrollListener(this));
        // Premium users get no banner, so bannerAd stays null, which onDestroy handles.
        if (!userPrefs.isPremium()) {
            bannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.fb_banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            ScrapSmsAdListener bannerAdListener = new ScrapSmsAdListener(this);
            AdView.AdViewLoadConfig loadAdConfig = bannerAd.buildLoadAdConfig().withAdListener(bannerAdListener).build();
            bannerAd.loadAd(loadAdConfig);
        }
    }

    public final void fetchSms() {
        // Both lists and the page index are reset before notifying, so the adapter shows an empty
        // list while the request is in flight and does not keep stale positions.
        messageList.clear();
        smsList.clear();
        pageIndex = 0;
        smsAdapter.notifyDataSetChanged();
        // Converts milliseconds to whole seconds, so 12,345,678 ms becomes 12345. Fetches made in
        // different seconds therefore get different URLs.
        long alternate = new Date().getTime() / 1000;
        String url = baseSmsU();
        url += "?key=" + key();
        url += "&phone=" + phoneNumber;
        url += "&alt_x=" + alternate;
        // Only the first call's stack is used. On later calls the queue already exists, and the
        // new stack is not passed to it.
        ProxyHurlStack proxy = new ProxyHurlStack();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (queue == null) {
            queue = Volley.newRequestQueue(this, proxy);
        }
        // An anonymous subclass supplies the headers and parameters, and both listeners receive
        // this activity to act on the result.
        Request<String> stringRequest = new StringRequest(Request.Method.GET, url,
                new ScrapSmsResponseListener(this), new ScrapSmsErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley reads the headers when the request runs, so the current referer value is
                // used at that point.
                Map<String, String> params = new HashMap<>();
                params.put("X-Requested-With", "XMLHttpRequest");
                params.put("Host", smsHost());
                params.put("Referer", referer);
                params.put("Cookie", getString(R.string.cookie));
                return params;
            }

            @Override
            public Map<String, String> getParams() {
                // No body parameters are sent, because the GET carries everything in the query
                // string.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Volley waits 10 s on the first attempt and makes one retry. With a multiplier of 1.0 the
        // retry timeout grows to 10000 + 10000 × 1 = 20000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // Adding the request returns at once, and the listeners run later when the reply or error
        // arrives.
        queue.add(stringRequest);
    }


    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The counter is shared through AdPrefs, so resumes here and on other screens both push it
        // past 4.
        userPrefs.incrementCount(1);
        if (userPrefs.getCount() > 4 && !userPrefs.isPremium()) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance(this);
            interstitialAd = manager.loadInterstitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        // The same rule applies as on the numbers screen: the interstitial is shown only if it has
        // loaded; otherwise the screen finishes.
        AppUtils.releaseResources();
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            userPrefs.clearPrefs();
        } else {
            finish();
        }
    }
}
