/*
 * Binds a loaded native ad into an SMS-list ad slot. It inflates the native ad layout, registers
 * its asset views through StringHelper, then checks each optional asset in turn. Present assets
 * are made visible and filled, and absent ones are hidden. After the ad is attached, the new view
 * replaces the contents of the holder's adLayout.
 */
package app.zalsarel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.a.e.a.t40;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renvatra.virtualnumber.R;

import app.helper.StringHelper;

public final class SmsNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SmsAdapter.AdViewHolder holder;

    public SmsNativeAdLoadedListener(SmsAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The holder's adapter supplies the activity whose inflater builds the view, with no
        // parent until it is added below.
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        StringHelper.setNativeViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        StringHelper.setNativeAssets(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // The body view is hidden when the chained bindAdvertiser and bindBody call returns null,
        // and otherwise gets the ad's body text.
        if (StringHelper.bindBody(ad, StringHelper.bindAdvertiser(ad, (TextView) StringHelper.findView(adView, R.id.ad_advertiser), adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StringHelper.findBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) StringHelper.findCtaView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }

        // The icon is read from field c_4 of the ad cast to t40. Only the icon falls back to GONE;
        // the other missing assets stay INVISIBLE and keep their layout space.
        if (((t40) ad).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            StringHelper.setIconImage((ImageView) adView.getIconView(), ((t40) ad).c_4.b, adView, View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StringHelper.findPriceView(adView, View.VISIBLE)).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StringHelper.findStoreView(adView, View.VISIBLE)).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StringHelper.setStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            StringHelper.setAdvertiserText(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Attaching the ad comes after all asset views are set.
        adView.setNativeAd(ad);
        // Emptying adLayout before adding keeps a recycled holder from showing an older ad next to
        // the new one.
        holder.adLayout.removeAllViews();
        holder.adLayout.addView(adView);
    }
}
