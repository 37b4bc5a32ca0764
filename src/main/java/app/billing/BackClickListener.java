/*
 * Turns a click on whatever view it is attached to into HowToActivity's back handling, so that
 * view behaves like the system back button.
 */
package app.billing;

import android.view.View;

import com.renvatra.virtualnumber.activities.HowToActivity;

public final class BackClickListener implements View.OnClickListener {
    public final HowToActivity activity;

    public BackClickListener(HowToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
