/*
 * Keeps one Context for the process and stores an integer counter and a premium flag in the
 * private SharedPreferences file "inter_ad". It also holds the banner view that
 * BannerSetupListener creates and configures. The counter and the flag share one file, so
 * clearPrefs resets both.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class AdPrefs {
    @SuppressLint("StaticFieldLeak")
    public static AdPrefs instance;
    public Context context;
    public c.e.b.a.a.h adView;

    public AdPrefs(Context context) {
        this.context = context;
    }

    /**
     * The first context passed in is kept; later calls return that same instance and ignore their
     * argument.
     */
    public static AdPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AdPrefs(context);
        }
        return instance;
    }

    /**
     * For premium users the stored count stays as it is. Otherwise the value is added to it, so a
     * stored 3 plus 2 writes 5, and apply saves it in the background.
     */
    public void incrementCount(int count) {
        if (isPremium()) {
            return;
        }
        int total = getCount() + count;
        this.context.getSharedPreferences("inter_ad", 0).edit().putInt("value", total).apply();
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(this.context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public int getCount() {
        return this.context.getSharedPreferences("inter_ad", 0).getInt("value", 0);
    }

    public boolean isPremium() {
        return this.context.getSharedPreferences("inter_ad", 0).getBoolean("is_user_premium", false);
    }

    public void setPremium() {
        this.context.getSharedPreferences("inter_ad", 0).edit().putBoolean("is_user_premium", true).apply();
    }

    /**
     * After this call getCount returns 0 and isPremium returns false, because the read defaults
     * apply again.
     */
    public void clearPrefs() {
        this.context.getSharedPreferences("inter_ad", 0).edit().clear().apply();
    }
}
