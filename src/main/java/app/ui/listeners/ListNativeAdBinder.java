/*
 * Callback a takes a loaded ad and builds its view in a fixed order: inflate native_ad_layout from
 * the adapter's activity, hand the asset ids to StringHelper, fill or hide each optional asset,
 * call setNativeAd, then replace the contents of the SmsAdapter2 holder's adContainer. The holder
 * is captured at construction, so the ad lands in whatever row that holder shows when loading
 * finishes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.a.e.a.t40;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renvatra.virtualnumber.R;

import java.util.Objects;

/**
 * Fills a native ad view with a loaded ad and shows it in the holder's container.
 */
public final class ListNativeAdBinder implements c.e.b.a.a.z.b_2.c_2 {
    public final SmsAdapter2.AdViewHolder holder;

    public ListNativeAdBinder(SmsAdapter2.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(c.e.b.a.a.z.b_2 unifiedNativeAd) {
        // With a null parent, the root's layout_ attributes from the XML are dropped, and the
        // container supplies default layout params at addView.
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater()
                .inflate(R.layout.native_ad_layout, null);
        Objects.requireNonNull(holder.adapter);
        MediaView ad_media_asset = adView.findViewById(R.id.ad_media);
        // Runs before the branches below, each of which reads an asset view back from adView
        // through its getter.
        app.helper.StringHelper.setNativeViews(adView, ad_media_asset,
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        app.helper.StringHelper.setNativeAssets(adView,
                R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        TextView ad_advertiser_assets = (TextView) app.helper.StringHelper.findView(adView, R.id.ad_advertiser);
        // The view returned by bindAdvertiser is passed on to bindBody, and only a null result
        // from bindBody hides the body view.
        if (app.helper.StringHelper.bindBody(unifiedNativeAd,
                app.helper.StringHelper.bindAdvertiser(unifiedNativeAd, ad_advertiser_assets, adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) app.helper.StringHelper.findBodyView(adView, View.VISIBLE))
                    .setText(unifiedNativeAd.b());
        }
        // Missing text assets use INVISIBLE, which keeps their space so the layout does not shift.
        if (unifiedNativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) app.helper.StringHelper.findCtaView(adView, View.VISIBLE))
                    .setText(unifiedNativeAd.c());
        }
        // The icon is read from field c_4 of the concrete t40 type, so this cast requires the ad
        // to have that runtime type.
        t40 ad = (t40) unifiedNativeAd;
        // A missing icon uses GONE instead, so its space collapses.
        if (ad.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            app.helper.StringHelper.setIconImage((ImageView) adView.getIconView(),
                    ad.c_4.b, adView, View.VISIBLE);
        }
        if (unifiedNativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) app.helper.StringHelper.findPriceView(adView, View.VISIBLE))
                    .setText(unifiedNativeAd.f());
        }
        if (unifiedNativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) app.helper.StringHelper.findStoreView(adView, View.VISIBLE))
                    .setText(unifiedNativeAd.h());
        }
        if (unifiedNativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            app.helper.StringHelper.setStarRating(unifiedNativeAd,
                    (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (unifiedNativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            app.helper.StringHelper.setAdvertiserText(unifiedNativeAd,
                    (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // The ad is attached only after every asset view has been filled or hidden.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first means a reused holder that receives another ad still holds exactly one ad
        // view.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(adView);
    }
}
