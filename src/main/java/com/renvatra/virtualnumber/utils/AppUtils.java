package com.renvatra.virtualnumber.utils;

import android.util.Log;

public final class AppUtils {

    /**
     * Called at the start of every back press; it only notes the press in the log.
     */
    public static void releaseResources() {
        Log.d("AppUtils", "back pressed");
    }
}
