/*
 * Static steps for binding a native ad into a NativeAdView and for starting text builders.
 * setNativeViews and setNativeAssets register child views, found by resource ID, on the ad view.
 * The bind, find and set methods later read those registered views back through the ad view's
 * getters, so they must run after registration or the getter has no view to act on. Each
 * visibility argument goes to the registered view, not to a view passed in.
 */
package app.helper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shared steps of the native ad binders and of the log and toast texts. The int arguments are
 * the visibility given to the view.
 */
public final class StringHelper {

    public static StringBuilder startText(String text) {
        return new StringBuilder(text);
    }

    /**
     * The visibility is applied before the builder is made, so the view changes even if the caller
     * ignores the returned builder.
     */
    public static StringBuilder buildText(View view, int visibility, String text) {
        view.setVisibility(visibility);
        return new StringBuilder(text);
    }

    /**
     * The media view is passed in directly, while the other three are looked up under adView; an
     * ID with no matching descendant registers null.
     */
    public static void setNativeViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int ctaId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(ctaId));
    }

    public static void setNativeAssets(NativeAdView adView, int iconId, int priceId, int starsId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    public static View findView(NativeAdView adView, int id) {
        return adView.findViewById(id);
    }

    /**
     * Registers the advertiser view and fills the headline; returns the ad view for bindBody.
     */
    public static NativeAdView bindAdvertiser(NativeAd ad, TextView advertiserView, NativeAdView adView) {
        // Needs setNativeViews first, because the headline view is read back from adView and cast
        // to TextView.
        adView.setAdvertiserView(advertiserView);
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        return adView;
    }

    /**
     * The body text, or null when the ad has none; runs after bindAdvertiser on the same view.
     */
    public static String bindBody(NativeAd ad, NativeAdView adView) {
        return ad.getBody();
    }

    /**
     * Each of these find methods sets the visibility on the view registered for one asset and
     * returns that same view for the caller to fill.
     */
    public static View findBodyView(NativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View findCtaView(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static View findPriceView(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    public static View findStoreView(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    /**
     * The drawable goes to iconView, but the visibility goes to whichever view setNativeAssets
     * registered as the icon view.
     */
    public static void setIconImage(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    /**
     * getStarRating is unboxed with floatValue, so a null rating throws NullPointerException;
     * callers reach this only for ads that have a rating.
     */
    public static void setStarRating(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    /**
     * As with the icon, the text goes to the passed view and the visibility goes to the registered
     * advertiser view.
     */
    public static void setAdvertiserText(NativeAd ad, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
