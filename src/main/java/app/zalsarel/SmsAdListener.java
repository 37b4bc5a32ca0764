/*
 * Ad listener for com.facebook.ads that only writes a debug log line, tagged ScrapSms, for each of
 * its four ad events; the constructor ignores its CrickSmsActivity argument.
 */
package app.zalsarel;

import android.util.Log;

import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

public class SmsAdListener implements com.facebook.ads.AdListener {
    public SmsAdListener(CrickSmsActivity crickSmsActivity) {
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("ScrapSms", "onAdLoaded: ad loaded");
    }

    /**
     * The error's details are not logged.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        Log.d("ScrapSms", "onError: error while loading ads");
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        Log.d("ScrapSms", "onAdClicked: click on ad");
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        Log.d("ScrapSms", "onLoggingImpression: ad impression");
    }
}
