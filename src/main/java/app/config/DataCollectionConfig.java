/*
 * Works out once, in the constructor, whether Firebase data collection is on by default for one
 * named instance. A value stored in that instance's preferences wins. Otherwise the manifest
 * meta-data key is used. If neither is set, or the package cannot be looked up, the result is
 * true.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.settings.Settings;

public class DataCollectionConfig {

    public final SharedPreferences prefs;

    public final Settings settings;
    public final Context context;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String name, Settings settings) {
        // Starting at true means every fallback path ends with collection enabled.
        boolean enabled = true;
        // from API 24 on, the preferences live in device protected storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Device protected storage can be read before the user unlocks the device. The
            // reassigned context is also the one stored and used for the manifest lookup.
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        // The file name is scoped by the given name.
        this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + name, Context.MODE_PRIVATE);
        this.settings = settings;
        // A stored value takes priority even when the manifest says otherwise.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            // The default true here never applies, because contains was checked just above.
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData would not be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        // A manifest only overrides the default when it actually contains the key.
                        // A missing bundle or a missing key keeps true.
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // keep the default
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
