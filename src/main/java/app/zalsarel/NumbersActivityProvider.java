/*
 * Wraps a CrickNumbersActivity as an ActivityProvider; OpenSmsClickListener casts back to this
 * type to reach the activity.
 */
package app.zalsarel;

import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

public final class NumbersActivityProvider implements NumbersAdapter.ActivityProvider {

    public final CrickNumbersActivity activity;

    public NumbersActivityProvider(CrickNumbersActivity activity) {
        this.activity = activity;
    }
}
