/*
 * Shows the how-to screen with a back button, a banner for users who are not premium, and an
 * interstitial whose load starts on each resume. onResume reads AdPrefs and either hides the
 * banner container or passes it to AdLoader. It then registers HowToEventListener and requests an
 * interstitial with the app's interstitial unit id, passing a HowToAdLoadCallback built with this
 * activity. onBackPressed shows the interstitial if the interstitialAd field has been set;
 * otherwise it opens HomeActivity and finishes.
 */
package com.renvatra.virtualnumber.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BackClickListener;
import app.billing.HowToAdLoadCallback;
import app.billing.HowToEventListener;
import app.model.AdLoader;
import app.model.AdPrefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.global.HomeActivity;
import com.renvatra.virtualnumber.utils.AppUtils;

public class HowToActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * No code in this class assigns it; onBackPressed uses null to choose between showing the ad
     * and going straight to HomeActivity.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);

        ImageView back = findViewById(R.id.back);
        BackClickListener listener = new BackClickListener(this);
        back.setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        AppUtils.releaseResources();
        // When the ad is shown, this branch neither starts HomeActivity nor finishes the activity.
        if (interstitialAd != null){
            interstitialAd.show(this);
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        AdPrefs premiumManager = AdPrefs.getInstance(this);

        LinearLayout bannerParent = findViewById(R.id.banner_parent_ll);
        FrameLayout bannerFl = findViewById(R.id.howTo_banner_ad_fl);

        // Premium users lose the whole banner parent, not just the frame, so no empty banner space
        // remains.
        if (premiumManager.isPremium()){
            bannerParent.setVisibility(View.GONE);
        } else {
            b.u.a_2.z(premiumManager.context, new AdLoader(premiumManager, bannerFl));
        }

        HowToEventListener howToEventListener = HowToEventListener.instance;
        b.u.a_2.z(this, howToEventListener);

        c.e.b.a.a.e_2.a_2 builder = new c.e.b.a.a.e_2.a_2();

        c.e.b.a.a.e_2 request = new c.e.b.a.a.e_2(builder);
        // Runs on every resume, so each return to this screen starts a new interstitial load.
        InterstitialAd.load(this, this.getString(R.string.app_interstitial_id), request, new HowToAdLoadCallback(this));
    }


}
