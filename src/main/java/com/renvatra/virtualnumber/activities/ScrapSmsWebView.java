/*
 * Shows one number's message page in a WebView whose path is built from the "id" extra, then hides
 * parts of the loaded page and sets the activity title to the number parsed from the URL. Each
 * resume bumps the shared AdPrefs count, and once it is above 4 for a non-premium user an
 * interstitial load starts with ScrapAdLoadCallback holding this activity. Back, whether from the
 * system or from the back icon through BackPressedClickListener, shows interstitialAd when it is
 * set and otherwise finishes. The refresh icon is handed to LoadWebPageClickListener.
 */
package com.renvatra.virtualnumber.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BackPressedClickListener;
import app.billing.EmptyBillingCallback;
import app.billing.LoadWebPageClickListener;
import app.billing.ScrapAdLoadCallback;
import app.model.AdPrefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

public class ScrapSmsWebView extends AppCompatActivity {

    public static final int NONE = 0;

    public String numberId;
    public String phoneNumber;

    public AdPrefs session;
    public WebView webView;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        AppUtils.releaseResources();
        // interstitialAd is never assigned in this class, so it is non-null only if code outside
        // it sets the public field; when it is set, the activity is not finished here.
        if(interstitialAd != null) {
            interstitialAd.show(this);
            // clearPrefs runs only while the count is still above 4 after the ad is shown.
            if(session.getCount() > 4){
                session.clearPrefs();
            }
        } else {
            finish();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // session is first assigned here, not in onCreate, so onBackPressed depends on onResume
        // having run before it reads session.
        session = AdPrefs.getInstance(this);
        // Example: a count of 4 before this resume becomes 5 and passes the check below.
        session.incrementCount(1);

        if(session.getCount() > 4 && !session.isPremium()) {
            b.u.a_2.z(this, EmptyBillingCallback.INSTANCE);

            c.e.b.a.a.e_2.a_2 builder = new c.e.b.a.a.e_2.a_2();
            c.e.b.a.a.e_2 adRequest = new c.e.b.a.a.e_2(builder);

            InterstitialAd.load(this, getString(R.string.app_interstitial_id), adRequest, new ScrapAdLoadCallback(this));
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrap_sms_wv);

        // Without extras, numberId stays null and the loaded path ends with the text null.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            numberId = bundle.getString("id");
            phoneNumber = bundle.getString("number");
        }

        webView = findViewById(R.id.scrap_number_wv);
        // JavaScript must be on both for the page's own scripts and for the javascript: URLs run
        // in onPageFinished.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://numbers-site.example/android/"+numberId);

        webView.setWebViewClient(new PageClient());

        View back = findViewById(R.id.scrapWv_back_iv);
        back.setOnClickListener(new BackPressedClickListener(this));

        View refresh = findViewById(R.id.scrapWv_refresh_iv);
        refresh.setOnClickListener(new LoadWebPageClickListener(this));
    }

    public class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("ScrapNumberWebView", "onPageFinished: " +view);

            // When the title contains this marker, the page is only logged as the server being
            // down: nothing is hidden and the title is left as it was.
            if (view.getTitle().contains(".info | 5")) {
                Log.d("ScrapNumberWebView", "onPageFinished: Server is down");
            } else {
                // Each javascript: load runs its function in the current page, hiding the first h4
                // and then the first th element.
                view.loadUrl("javascript:(function() { document.getElementsByTagName('h4')[0].style.display = 'none'; })()");
                view.loadUrl("javascript:(function() { document.getElementsByTagName('th')[0].style.display = 'none'; })()");
                view.setBackgroundColor(Color.TRANSPARENT);
                view.getSettings().setJavaScriptEnabled(true); // enable javascript
                view.getSettings().setDomStorageEnabled(true);

                if (url.matches(".*android/[\\d].*")) {
                    phoneNumber = url.split("/")[4].split("-")[0];
                    setTitle(phoneNumber);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            view.setBackgroundColor(Color.TRANSPARENT);
            String html = "<html><head><style>body ";
            html += "{    background-color: #cbe6f270;    color:#42c5f4;}";
            html += "</style></head><body><h1 align=\"center\">You don't have internet connection.</h1>";
            html += "<p align=\"center\">Please check WI-FI or Data Mobile connection !</p></body></html>";
            // Replaces whatever failed to load with the inline offline notice built just above.
            view.loadDataWithBaseURL(null, html, "text/html", null, null);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (view.getTitle().contains(".info | 5")) {
                Log.d("ScrapNumberWebView", "shouldOverrideUrlLoading: Server is down");
            } else {
                view.getSettings().setJavaScriptEnabled(true); // enable javascript
                view.getSettings().setDomStorageEnabled(true);
                view.setBackgroundColor(Color.TRANSPARENT);
                if (url.matches(".*android/[\\d].*")) {
                    // Same parsing as in onPageFinished, but only the title is set here;
                    // phoneNumber is updated once the page finishes.
                    setTitle(url.split("/")[4].split("-")[0]);
                    Log.d("ScrapNumberWebView", "shouldOverrideUrlLoading: if:" + url);
                } else {
                    Log.d("ScrapNumberWebView", "shouldOverrideUrlLoading: else:" + url);
                }
            }
            // Returning false lets this WebView load every URL itself, whichever branch ran above.
            return false;
        }
    }
}
