/*
 * Holds the message screen as the listener passed to the SMS adapter; the class body declares no
 * callback methods.
 */
package app.valdarix;

import app.ui.messages.SmsAdapter;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

public final class SmsAdapterCallback implements SmsAdapter.SmsListener {
    public final ValdarixSmsActivity activity;

    public SmsAdapterCallback(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
