/*
 * Shows a scrolling list of country number records, loaded by a background task and paged in as
 * the user scrolls, with ads for non-premium users. onCreate builds the adapter over numberList,
 * attaches a ScrapNumbersAdapterCallback and a ScrapNumbersScrollListener, and starts a
 * ScrapNumbersFetchTask on a new thread. Each of these helpers receives this activity, so the
 * public list, paging and scroll-count fields are the state they share with it. onResume may load
 * an interstitial, and back navigation shows it if it is ready or finishes the screen otherwise.
 */
package com.renvatra.virtualnumber.activities.scrap;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scrap.ScrapNumbersAdListener;
import app.scrap.ScrapNumbersAdapterCallback;
import app.scrap.ScrapNumbersFetchTask;
import app.scrap.ScrapNumbersScrollListener;
import app.ui.listeners.NumberAdapter;
import app.model.CountryRecord;
import app.model.AdPrefs;
import app.ads.interstitial.InterstitialAdManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ScrapNumbersActivity extends AppCompatActivity implements View.OnClickListener {

    public List<CountryRecord> numbers;
    /**
     * Created at field initialisation so it already exists when onCreate hands it to the adapter
     * as the displayed list.
     */
    public ArrayList<CountryRecord> numberList = new ArrayList<>();
    public List<List<CountryRecord>> numberPages;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public LinearLayoutManager layoutManager;
    public NumberAdapter numberAdapter;
    public AdView bannerAd;
    public AdPrefs userPrefs;

    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    public int pageIndex = 0;

    public boolean firstLoad = true;

    static {
        // Runs once when the class is loaded, before any native method such as scrapNumberU can be
        // called; if the library cannot be found, class initialisation fails.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native-lib, so it has no Java body.
     */
    public static native String scrapNumberU();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);

        // Audience Network is initialised before any AdView is created further down.
        AudienceNetworkAds.initialize(this);
        userPrefs = AdPrefs.getInstance(this);

        numberAdapter = new NumberAdapter(this, numberList);

        numbers = new ArrayList<>();
        recyclerView = findViewById(R.id.home_rv);
        progressBar = findViewById(R.id.home_pb);
        // The refresh icon is hidden and gets no click listener here, so on this screen only the
        // back icon routes clicks to onClick.
        findViewById(R.id.ab_refresh_iv).setVisibility(View.INVISIBLE);

        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.callback = new ScrapNumbersAdapterCallback(this);
        progressBar.setVisibility(View.VISIBLE);
        // The fetch runs on its own thread, keeping network work off the main thread while the
        // progress bar is showing.
        new Thread(new ScrapNumbersFetchTask(this)).start();

        recyclerView.addOnScrollListener(new ScrapNumbersScrollListener(this));

        findViewById(R.id.ab_back_iv).setOnClickListener(this);
        // For premium users bannerAd stays null, which is why onDestroy checks it before
        // destroying.
        if (!userPrefs.isPremium()) {
            bannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.fb_banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            ScrapNumbersAdListener bannerAdListener = new ScrapNumbersAdListener(this);
            AdView.AdViewLoadConfig loadAdConfig = bannerAd.buildLoadAdConfig().withAdListener(bannerAdListener).build();
            bannerAd.loadAd(loadAdConfig);
        }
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

        // The stored count rises on every resume, including the first one after onCreate. With a
        // stored count of 0, resumes one to four reach 1–4 and load nothing, and the fifth reaches
        // 5 and requests an interstitial.
        userPrefs.incrementCount(1);
        if (userPrefs.getCount() > 4 && !userPrefs.isPremium()) {
            InterstitialAdManager manager = InterstitialAdManager.getInstance(this);
            interstitialAd = manager.loadInterstitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        // Called on both paths, whether or not an ad is shown.
        AppUtils.releaseResources();

        // If the interstitial was never requested, is still loading or failed, the screen finishes
        // at once; when the ad is shown, this method does not call finish.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            userPrefs.clearPrefs();
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_refresh_iv:
                progressBar.setVisibility(View.VISIBLE);
                new Thread(new ScrapNumbersFetchTask(this)).start();
                break;

            case R.id.ab_back_iv:
                onBackPressed();
                break;
        }
    }
}
