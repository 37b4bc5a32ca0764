/*
 * Builds the banner view when its callback runs. It creates a new view inside the shared AdPrefs
 * and sets its unit id from app_banner_id. Next it adds the view to the container, works out a
 * size from the screen's dp width and height, sets that size, and only then calls a(request) on
 * the view. The AdPrefs context must be an Activity, because its window manager supplies the
 * display width.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.renvatra.virtualnumber.R;

public final class BannerSetupListener implements c.e.b.a.a.v.c_2 {
    public final FrameLayout bannerContainer;
    public final AdLoader presenter;

    public BannerSetupListener(AdLoader presenter, FrameLayout bannerContainer) {
        this.presenter = presenter;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public final void a(c.e.b.a.a.v.b_2 status) {
        presenter.manager.adView = new c.e.b.a.a.h(presenter.manager.context);
        AdPrefs prefs = presenter.manager;
        prefs.adView.setAdUnitId(prefs.context.getString(R.string.app_banner_id));
        bannerContainer.addView(presenter.manager.adView);
        AdPrefs bannerPrefs = presenter.manager;
        c.e.b.a.a.e_2 request = new c.e.b.a.a.e_2(new c.e.b.a.a.e_2.a_2());
        // The cast fails with ClassCastException unless AdPrefs was built with an Activity
        // context.
        Display defaultDisplay = ((Activity) bannerPrefs.context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // A width of 1080 pixels at density 3.0 gives 360 dp; the int cast drops any fraction.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        Context context = bannerPrefs.context;
        Resources resources;
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeightDp;
        // The application context's resources are used when it exists. If the context, resources,
        // metrics or configuration is null, the height becomes -1.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            screenHeightDp = Math.round((orientation == orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        c.e.b.a.a.f adSize;
        // Without a screen height the fixed size f.q is used and the width-based formula is
        // skipped.
        if (screenHeightDp == -1) {
            adSize = c.e.b.a.a.f.q;
        } else {
            // Height follows the width, capped at 15% of the screen height (at most 90) and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height;
            // With a width of 800 dp the height is round(800/728*90) = 99. On a 400 dp high screen
            // the cap is round(60) = 60, so the clamped height is 60.
            if (widthDp > 655) {
                height = Math.round(widthDp / 728.0F * 90.0F);
            } else if (widthDp > 632) {
                height = 81;
            } else if (widthDp > 526) {
                height = Math.round(widthDp / 468.0F * 60.0F);
            } else if (widthDp > 432) {
                height = 68;
            } else {
                // With a width of 360 dp on a 640 dp screen, the height is round(56.25) = 56,
                // which stays between 50 and the cap of 90.
                height = Math.round(widthDp / 320.0F * 50.0F);
            }
            int clampedHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new c.e.b.a.a.f(widthDp, clampedHeight);
        }
        adSize.d = true;
        bannerPrefs.adView.setAdSize(adSize);
        // The request is issued last, after the unit id, the parent container and the size are all
        // set.
        bannerPrefs.adView.a(request);
    }
}
