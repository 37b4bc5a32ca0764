package app.scrap;

import android.widget.Toast;

import c.b.c.p;
import c.b.c.t;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

/**
 * Request failure shows the error in a toast but leaves the spinner visible.
 */
public final class ScrapSmsErrorListener implements p.a_2 {
    public final ScrapSmsActivity activity;

    @Override
    public final void a(t error) {
        ScrapSmsActivity activity = this.activity;
        String msg = "Something wrong:" + error.getMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public ScrapSmsErrorListener(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
