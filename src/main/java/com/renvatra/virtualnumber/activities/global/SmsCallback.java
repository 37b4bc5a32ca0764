package com.renvatra.virtualnumber.activities.global;

import app.sms.ProgressListener;
import app.sms.async.SmsErrorRunnable;

/**
 * Hands every state of an SMS load to SmsErrorRunnable on the activity's UI thread.
 */
public final class SmsCallback implements ProgressListener {

    public final SMSActivity activity;

    public SmsCallback(SMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int currentState) {
        activity.runOnUiThread(new SmsErrorRunnable(this, currentState));
    }
}
