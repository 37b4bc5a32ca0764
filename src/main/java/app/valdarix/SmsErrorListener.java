package app.valdarix;

import android.view.View;

import c.b.c.p;
import c.b.c.t;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

/**
 * Request failure hides the spinner and shows a generic toast without the error details.
 */
public final class SmsErrorListener implements p.a_2 {
    public final ValdarixSmsActivity activity;

    @Override
    public final void a(t error) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.showToast("Something wrong");
    }

    public SmsErrorListener(ValdarixSmsActivity activity) {
        this.activity = activity;
    }
}
