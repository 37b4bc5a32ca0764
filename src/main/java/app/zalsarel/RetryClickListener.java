/*
 * Calls the SMS screen's loadSms again when its view is clicked, so a retry control can fetch the
 * messages anew.
 */
package app.zalsarel;

import android.view.View;

import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final CrickSmsActivity activity;

    public RetryClickListener(CrickSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadSms();
    }
}
