/*
 * Runs by hand, from an activity, the androidx.startup initializers listed as meta-data of the
 * InitializationProvider. Each meta-data key whose value equals the library's androidx_startup
 * string is taken as a class name. If that class implements Initializer, it is handed to the
 * library's own AppInitializer.
 */
package sdk.support.core.init.startup;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;

/** Runs the androidx.startup initializers that the manifest names (each runs once per process). */
public class AppInitializer {

    @SuppressWarnings("unchecked")
    public static void init(Activity activity) {
        Context context = activity.getApplicationContext();
        try {
            // Without GET_META_DATA, metaData comes back null and nothing runs.
            Bundle metaData = context.getPackageManager().getProviderInfo(
                    new ComponentName(context, InitializationProvider.class), PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return;
            }
            String startup = context.getString(androidx.startup.R.string.androidx_startup);
            androidx.startup.AppInitializer initializer = androidx.startup.AppInitializer.getInstance(context);
            for (String name : metaData.keySet()) {
                if (startup.equals(metaData.getString(name))) {
                    Class<?> component = Class.forName(name);
                    if (Initializer.class.isAssignableFrom(component)) {
                        initializer.initializeComponent((Class<? extends Initializer<Object>>) component);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // A missing provider or class is only logged; any initializers already run stay run,
            // and the rest of the loop is skipped.
            e.printStackTrace();
        }
    }
}
