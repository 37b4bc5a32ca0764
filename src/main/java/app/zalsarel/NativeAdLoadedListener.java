/*
 * Fills a newly inflated native ad view with a loaded ad's assets and puts it in a number-list ad
 * slot. Each optional asset (body, call to action, icon, price, store, star rating and advertiser)
 * is checked. A missing asset hides its view, and a present one is made visible and bound through
 * StringHelper. The ad is attached only after every asset view is settled. The view then replaces
 * whatever the holder's container held.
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

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NumbersAdapter.AdViewHolder holder;

    public NativeAdLoadedListener(NumbersAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Inflated without a parent; the view joins the layout only when it is added to the
        // container in the last step.
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        StringHelper.setNativeViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        StringHelper.setNativeAssets(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // A null result from the nested bindAdvertiser and bindBody call hides the body view; any
        // other result sets the body text.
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

        // The icon comes from field c_4 of the ad cast to t40. A null icon uses GONE and frees its
        // space, while the other missing assets use INVISIBLE and keep theirs.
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
        // setNativeAd runs last, after every asset view has been filled or hidden.
        adView.setNativeAd(ad);

        // Clearing first means a rebound holder shows only the newest ad instead of stacking
        // several.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
    }
}
