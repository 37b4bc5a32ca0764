/*
 * Starts SMSActivity for one number row when it is clicked. The activity comes from the adapter's
 * clickHandler, and the row's label, countryCode and number travel in a Bundle under the keys id,
 * country_name and number. requireNonNull throws before any intent is built if that activity is
 * null.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.NumberParcel;

import com.renvatra.virtualnumber.activities.global.SMSActivity;

import java.util.Objects;

public final class OpenSmsListener implements View.OnClickListener {
    public final NumbersAdapter adapter;
    public final NumberParcel item;

    public OpenSmsListener(NumbersAdapter adapter, NumberParcel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The activity is read from clickHandler at click time rather than from the adapter's own
        // activity field.
        Activity activity = adapter.clickHandler.activity;
        Objects.requireNonNull(activity);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.label);
        bundle.putString("country_name", item.countryCode);
        bundle.putString("number", item.getNumber());
        Intent intent = new Intent(activity, SMSActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
