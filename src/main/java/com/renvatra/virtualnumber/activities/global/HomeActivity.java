/*
 * Shows a vertical list of numbers and loads it off the main thread with HomeLoadRunnable, which
 * is handed this activity. The activity creates the list and passes it to NumbersAdapter. Its
 * public fields expose the list, views, adapter and ad state to helper classes, and showError
 * swaps the list for an error panel. Each onResume raises a counter in AdPrefs and, past a
 * threshold for non-premium users, starts an interstitial load whose callback receives the
 * activity. onBackPressed shows the ad if interstitialAd has been set; otherwise it finishes.
 */
package com.renvatra.virtualnumber.activities.global;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.NumbersAdapter;
import app.model.AdPrefs;
import app.model.NumberParcel;
import app.sms.async.ActivityRef;
import app.sms.async.HomeAdEventListener;
import app.sms.async.HomeAdLoadCallback;
import app.sms.async.HomeLoadRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public final static int DEFAULT_STATE = 0;

    /**
     * Created once in onCreate and given to NumbersAdapter, so loaders reach the adapter's data
     * through this activity.
     */
    public List<NumberParcel> numbers;

    /**
     * A null value here decides onBackPressed's branch: null finishes the screen, and non-null
     * shows the ad instead.
     */
    public InterstitialAd interstitialAd;

    public ProgressBar progressBar;

    public RecyclerView numbersList;

    public NumbersAdapter adapter;

    public LinearLayout errorLayout;

    public TextView errorText;

    public AdPrefs prefs;

    /**
     * Only toggles the list and error views and leaves the progress bar untouched; it changes
     * views, so it must run on the main thread.
     */
    public static void showError(HomeActivity activity, String message) {
        activity.numbersList.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.errorText.setText(message);
    }

    @Override
    public void onBackPressed() {
        // Runs before either branch, so resources are released whether the ad shows or the screen
        // closes.
        AppUtils.releaseResources();
        if (interstitialAd != null) {
            // The screen is not finished in this branch, so it stays open behind the ad while the
            // stored ad preferences are cleared.
            interstitialAd.show(this);
            prefs.clearPrefs();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Each tap starts a new loader thread, and a load already running is not cancelled.
        if (id == R.id.ab_refresh_iv)
            new Thread(new HomeLoadRunnable(this)).start();
        else if (id == R.id.ab_back_iv)
            onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        prefs = AdPrefs.getInstance(this);
        progressBar = findViewById(R.id.home_pb);
        numbersList = findViewById(R.id.home_rv);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.error_content);
        // The list must exist before the adapter is built from it on the following lines.
        numbers = new ArrayList<>();
        numbersList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new NumbersAdapter(this, numbers, new ActivityRef(this));
        numbersList.setAdapter(adapter);
        // Started only after the list, adapter and views are assigned, because the runnable gets
        // this activity and can reach those public fields.
        new Thread(new HomeLoadRunnable(this)).start();
        findViewById(R.id.ab_refresh_iv).setOnClickListener(this);
        findViewById(R.id.ab_back_iv).setOnClickListener(this);
        // The banner area is hidden on this screen whether or not ads load.
        findViewById(R.id.banner_parent_ll).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        prefs = AdPrefs.getInstance(this);
        // If incrementCount(1) adds one to a count starting at 0, resumes one to four give counts
        // 1 to 4 and skip the ad. The fifth resume gives 5 and starts a load, and every later
        // resume does the same until the count falls again.
        prefs.incrementCount(1);
        if (prefs.getCount() > 4) {
            if (!prefs.isPremium()) {
                b.u.a_2.z(this, HomeAdEventListener.INSTANCE);
                final c.e.b.a.a.e_2.a_2 builder = new c.e.b.a.a.e_2.a_2();
                final c.e.b.a.a.e_2 adRequest = new c.e.b.a.a.e_2(builder);
                // The ad unit id comes from a string resource, and HomeAdLoadCallback receives
                // this activity to act on the result.
                InterstitialAd.load(this, getString(R.string.app_interstitial_id), adRequest, new HomeAdLoadCallback(this));
            }
        }
    }
}
