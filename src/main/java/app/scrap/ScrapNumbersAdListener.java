/*
 * Receives the ads SDK's AdListener callbacks for the number list screen, and each of the four
 * callbacks only writes a debug log line tagged "ScrapNumbersActivity"; none of them changes any
 * state.
 */
package app.scrap;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

public class ScrapNumbersAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("ScrapNumbersActivity", "onError: error while loading ads");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("ScrapNumbersActivity", "onAdLoaded: ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("ScrapNumbersActivity", "onAdClicked: click on ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("ScrapNumbersActivity", "onLoggingImpression: ad impression");
    }

    /**
     * The activity argument is accepted but not stored, so these callbacks have no way to reach
     * the screen.
     */
    public ScrapNumbersAdListener(ScrapNumbersActivity activity) {
    }
}
