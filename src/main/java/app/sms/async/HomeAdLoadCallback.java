package app.sms.async;

import android.util.Log;

import com.renvatra.virtualnumber.activities.global.HomeActivity;

public class HomeAdLoadCallback extends c.e.b.a.a.x.b_2 {

    public final HomeActivity activity;

    public HomeAdLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.a.a.l loadError) {
        Log.i("HomeActivity", loadError.b);

        // Clearing the reference on failure means a stale ad is never kept after a failed load.
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        HomeActivity homeActivity = this.activity;
        homeActivity.interstitialAd = (c.e.b.a.a.x.a_2) loadedAd;
        Log.i("HomeActivity", "onAdLoaded");

        // Registers the callback that later clears this reference or finishes the activity.
        this.activity.interstitialAd.b(new HomeInterstitialCallback(this));
    }



}
