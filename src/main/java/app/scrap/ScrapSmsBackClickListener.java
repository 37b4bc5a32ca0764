/*
 * Click listener that sends a tap on its view through the SMS screen's onBackPressed.
 */
package app.scrap;

import android.view.View;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

public final class ScrapSmsBackClickListener implements View.OnClickListener {
    public final ScrapSmsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public ScrapSmsBackClickListener(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
