/*
 * Click listener that reloads the messages by calling the SMS screen's fetchSms on each tap.
 */
package app.scrap;

import android.view.View;

import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

public final class ScrapSmsRefreshClickListener implements View.OnClickListener {
    public final ScrapSmsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.fetchSms();
    }

    public ScrapSmsRefreshClickListener(ScrapSmsActivity activity) {
        this.activity = activity;
    }
}
