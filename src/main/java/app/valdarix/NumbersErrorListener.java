package app.valdarix;

import android.view.View;
import android.widget.Toast;

import c.b.c.p;
import c.b.c.t;

import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;

/**
 * Request-failure callback for the numbers list. It hides the spinner and shows the error message
 * in a short toast.
 */
public final class NumbersErrorListener implements p.a_2 {
    public final ValdarixNumbersActivity activity;

    @Override
    public final void a(t error) {
        ValdarixNumbersActivity activity = this.activity;
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something wrong:" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public NumbersErrorListener(ValdarixNumbersActivity activity) {
        this.activity = activity;
    }
}
