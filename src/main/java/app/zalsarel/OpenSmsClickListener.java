/*
 * Opens CrickSmsActivity for the clicked number row, passing its country as "country_name" and its
 * number as "number" in the intent extras.
 */
package app.zalsarel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.number.model.NumberInfo;

import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

public final class OpenSmsClickListener implements View.OnClickListener {
    public final NumbersAdapter adapter;
    public final NumberInfo number;

    public OpenSmsClickListener(NumbersAdapter adapter, NumberInfo number) {
        this.adapter = adapter;
        this.number = number;
    }

    @Override
    public final void onClick(View view) {
        // The starting activity comes from the adapter's activityProvider, which must be a
        // NumbersActivityProvider or the cast throws.
        Activity activity = ((NumbersActivityProvider) adapter.activityProvider).activity;
        Intent i = new Intent(activity, CrickSmsActivity.class);
        i.putExtra("country_name", number.country);
        i.putExtra("number", number.number);
        activity.startActivity(i);
    }
}
