/*
 * Calls loadSms on the SMSActivity given at construction for every click on the view this listener
 * is set on.
 */
package app.sms.async;

import android.view.View;

import com.renvatra.virtualnumber.activities.global.SMSActivity;

public final class RefreshClickListener implements View.OnClickListener {

    public final SMSActivity activity;

    public RefreshClickListener(SMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadSms();
    }

}
