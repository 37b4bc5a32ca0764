/*
 * Listens to Facebook ad events for IntroActivity. Only a load error does anything: it writes a
 * debug log line. Clicks, loads and impressions are ignored.
 */
package app.billing;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renvatra.virtualnumber.activities.IntroActivity;

public class FacebookAdListener implements AdListener {

    /**
     * The activity argument is accepted but not stored, so no callback here can reach the screen.
     */
    public FacebookAdListener(IntroActivity activity) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("IntroActivity", "onError: Error while loading face-book ads");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
