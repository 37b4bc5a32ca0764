/*
 * Writes one debug line under the CrickNumbersActivity tag for each ad callback: load error, load
 * success, click and impression. No callback changes any state or retries a load, so a failed ad
 * leaves only a log entry.
 */
package app.zalsarel;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

public class NumbersAdListener implements AdListener {

    public NumbersAdListener(CrickNumbersActivity activity) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("CrickNumbersActivity", "onError: error while loading ads");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("CrickNumbersActivity", "onAdLoaded: ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("CrickNumbersActivity", "onAdClicked: click on ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("CrickNumbersActivity", "onLoggingImpression: ad impression");
    }
}
