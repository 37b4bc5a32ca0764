package com.renvatra.virtualnumber.activities;

import com.renvatra.virtualnumber.utils.AppUtils;

/**
 * The back-press call of this package under its short name.
 */
public final class p_2 {

    public static void a() {
        AppUtils.releaseResources();
    }
}
