/*
 * Checks the order in which DataCollectionConfig settles its flag: with nothing set it is enabled,
 * a false in the application's manifest metadata turns it off, and a true stored in
 * device-protected preferences then turns it back on over that metadata.
 */
package com.renvatra.virtualnumber;

import android.app.Application;
import android.os.Bundle;

import app.config.DataCollectionConfig;
import app.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest extends AppTest {
    private static final String KEY = "firebase_data_collection_default_enabled";

    @Test
    public void storedValueWinsOverManifestAndDefaultIsEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionConfig(app, "app", new Settings()).dataCollectionEnabled);

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // Robolectric's mutable package info lets the test put metadata on the running
        // application, and each new DataCollectionConfig reads it when built.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionConfig(app, "app", new Settings()).dataCollectionEnabled);

        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app", 0)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(new DataCollectionConfig(app, "app", new Settings()).dataCollectionEnabled);
    }
}
