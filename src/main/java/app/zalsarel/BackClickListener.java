/*
 * Turns a click on its view into the SMS screen's onBackPressed call, so the control acts like the
 * system back key.
 */
package app.zalsarel;

import android.view.View;

import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final CrickSmsActivity activity;

    public BackClickListener(CrickSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
