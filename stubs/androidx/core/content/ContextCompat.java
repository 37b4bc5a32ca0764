// Stand-in for AndroidX Core's ContextCompat.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    /**
     * This stub has no version check; ContextCompat returns null below API 24.
     */
    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
