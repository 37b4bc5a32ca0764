/*
 * Lists numbers fetched by one GET to the URL returned by native crickNumberU, sent through a
 * Volley queue built on ProxyHurlStack. The response and error listeners, the adapter's
 * NumbersActivityProvider and NumbersScrollListener all receive this activity. The public fields
 * are therefore the state they can share: numberList backing the adapter, numbers, numberPages,
 * pageIndex, loading and the scroll counters. Non-premium users get a banner, and once the shared
 * AdPrefs count passes 4 an interstitial is requested on each resume and shown on back when
 * loaded.
 */
package com.renvatra.virtualnumber.activities.zalsarel;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.cache.StringRequest;

import app.zalsarel.NumbersActivityProvider;
import app.zalsarel.NumbersAdListener;
import app.zalsarel.NumbersAdapter;
import app.zalsarel.NumbersErrorListener;
import app.zalsarel.NumbersResponseListener;
import app.zalsarel.NumbersScrollListener;
import app.model.AdPrefs;
import app.ads.interstitial.InterstitialAdManager;
import app.net.proxy.ProxyHurlStack;
import app.number.model.NumberInfo;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrickNumbersActivity extends AppCompatActivity
    implements View.OnClickListener {

    /**
     * Native call; the static block below loads native-lib when the class initialises, before any
     * instance method can call this.
     */
    public static native String crickNumberU();

    public boolean loading = true;
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    public int pageIndex = 0;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ProgressBar progressBar;
    public NumbersAdapter adapter;

    public ArrayList<NumberInfo> numberList = new ArrayList<>();
    public List<NumberInfo> numbers;
    public List<List<NumberInfo>> numberPages;

    public AdPrefs session;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RequestQueue queue;

    static {
        System.loadLibrary("native-lib");
    }

    public final void loadNumbers() {
        progressBar.setVisibility(View.VISIBLE);
        // A reload starts numbers afresh but leaves numberList and pageIndex as they are, so what
        // the list shows after a reload depends on the response listener.
        numbers = new ArrayList<>();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (queue == null) {
            queue = Volley.newRequestQueue(this, new ProxyHurlStack());
        }
        Request<String> request = new StringRequest(Request.Method.GET, crickNumberU(),
            new NumbersResponseListener(this), new NumbersErrorListener(this)){
            // Both overrides return empty maps, so no extra headers are sent; in Volley getParams
            // only feeds request bodies, so for this GET it adds nothing.
            @Override public Map<String, String> getHeaders() {
                return new HashMap<>();
            }

            @Override public Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // Set the retry policy
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // With the policy set above, the first attempt times out at 10 s and the single retry at
        // 20 s (10000 + 10000 × 1.0) before NumbersErrorListener is called.
        queue.add(request);
    }

    @Override public void onBackPressed() {
        AppUtils.releaseResources();
        // Shows only an ad that has finished loading, then clears the prefs with no count check;
        // otherwise the screen simply finishes.
        if(interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            session.clearPrefs();
        } else {
            finish();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crick_number);

        session = AdPrefs.getInstance(this);
        adapter = new NumbersAdapter(this, numberList);

        recyclerView = findViewById(R.id.cna_rv);
        progressBar = findViewById(R.id.cna_pb);
        // Refresh is hidden and never given this listener, so only the back icon reaches onClick
        // from this screen.
        findViewById(R.id.ab_refresh_iv).setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.activityProvider = new NumbersActivityProvider(this);

        // Must stay after progressBar is found, since loadNumbers shows it straight away.
        loadNumbers();

        recyclerView.addOnScrollListener(new NumbersScrollListener(this));

        findViewById(R.id.ab_back_iv).setOnClickListener(this);

        if(!session.isPremium()) {
            // adView stays null for premium users, which is why onDestroy checks it.
            adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.fb_banner_container);

            // Add the ad view to your activity layout
            adContainer.addView(adView);

            // Request an ad
            adView.loadAd();

            NumbersAdListener adListener = new NumbersAdListener(this);

            // This second load carries the config with NumbersAdListener attached.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_refresh_iv: {
                loadNumbers();
                break;
            }
            case R.id.ab_back_iv: {
                onBackPressed();
                break;
            }
        }
    }

    @Override public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        session.incrementCount(1);

        if(session.getCount() > 4 && !session.isPremium()) {
            // Runs on every qualifying resume, replacing any interstitial held from an earlier
            // one.
            interstitialAd = InterstitialAdManager.getInstance(this).loadInterstitialAd();
        }
    }
}
