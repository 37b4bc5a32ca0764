/*
 * Routes every click on its view to SMSActivity.onBackPressed, making the view act like the system
 * back key.
 */
package app.sms.async;

import android.view.View;

import com.renvatra.virtualnumber.activities.global.SMSActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SMSActivity activity;

    public BackClickListener(SMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
