/*
 * Splash screen that draws under a transparent status bar and fills a one-entry SKU list. It then
 * starts two independent paths: ConnectSplashBillingTask on a new thread, and OpenIntroRunnable
 * posted 1500 ms later on this thread's looper. Both receive this activity, so skuList, session
 * and billingClient are public for them; billingClient is not assigned in this class.
 */
package com.renvatra.virtualnumber.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.f;
import c.b.a.a.g;
import app.billing.ConnectSplashBillingTask;
import app.billing.OpenIntroRunnable;
import app.model.AdPrefs;

import com.android.billingclient.api.Purchase;
import com.renvatra.virtualnumber.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity implements g {

    public static final int NONE = 0;

    public List<String> skuList;
    public AdPrefs session;

    public c.b.a.a.b_2 billingClient;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Below Lollipop the translucent-status flag is set; from Lollipop on it is cleared and
        // the bar is painted transparent instead, while the layout flags on the next line apply at
        // every level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //make fully Android Transparent Status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_splash);

        session = AdPrefs.getInstance(this);
        skuList = new ArrayList<>();
        skuList.add("ma_sms_plans_01");

        new Thread(new ConnectSplashBillingTask(this)).start();
        // The delay runs whether or not the billing thread has finished.
        new Handler(Looper.myLooper()).postDelayed(new OpenIntroRunnable(this), 1500);
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
       final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();

        if (on) {
            winParams.flags |= bits;
        }
        else {
            winParams.flags &= ~bits;
        }

        // Writing the attributes back is what applies the changed flags to the window.
        win.setAttributes(winParams);
    }

    /**
     * Empty: anything passed to this method is ignored.
     */
    @Override public void d(f billingResult, List<Purchase> list) {
    }

    @Override public void onResume() {
        super.onResume();

        // Only counts the visit; the count is shared through AdPrefs with the screens that gate
        // interstitials on it.
        session.incrementCount(1);
    }
}
