/*
 * Holds one HomeActivity reference, fixed at construction because the field is final.
 */
package app.sms.async;

import com.renvatra.virtualnumber.activities.global.HomeActivity;

public final class ActivityRef {

    public final HomeActivity activity;

    public ActivityRef(HomeActivity activity) {
        this.activity = activity;
    }

}
