/*
 * Receives the ads SDK's AdListener callbacks for the SMS screen, and each of the four callbacks
 * only writes a debug log line tagged "ScrapSms"; none of them changes any state.
 */
package app.scrap;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

public class ScrapSmsAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("ScrapSms", "onError: error while loading ads");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("ScrapSms", "onAdLoaded: ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("ScrapSms", "onAdClicked: click on ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("ScrapSms", "onLoggingImpression: ad impression");
    }

    /**
     * The activity argument is accepted but not stored, so these callbacks cannot reach the
     * screen.
     */
    public ScrapSmsAdListener(ScrapSmsActivity activity) {
    }
}
