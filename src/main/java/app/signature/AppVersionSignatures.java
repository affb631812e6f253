/*
 * Builds and caches, per package name, a Glide Key derived from the installed app's versionCode,
 * so cached images can be tied to the app version. On a cache miss, getSignature reads PackageInfo
 * and wraps the version string in an ObjectKey.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Produces a Key that uniquely identifies an application install by using the application's
 * versionCode as reported by android in the application's PackageInfo.
 */
public final class AppVersionSignatures {

    /**
     * Keyed by package name; entries live until clearCache is called.
     */
    private static final ConcurrentMap<String, Key> SIGNATURE_CACHE =
            new ConcurrentHashMap<String, Key>();
    private static final String TAG = "AppVersionSignature";

    private AppVersionSignatures() {
    }

    @NonNull
    private static String getVersionString(@Nullable PackageInfo packageInfo) {
        // A missing PackageInfo yields a random UUID, so that key matches no other signature.
        // Because the key is cached, it stays the same for the life of the process.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @VisibleForTesting
    public static void clearCache() {
        SIGNATURE_CACHE.clear();
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionCode = getVersionString(packageInfo);
        return new ObjectKey(versionCode);
    }

    @Nullable
    private static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Logged and swallowed; the caller gets null and falls back to a UUID.
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();

        Key result = SIGNATURE_CACHE.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads may both miss and create keys. putIfAbsent keeps the first stored key
            // and the other thread returns that one, so every caller sees the same key.
            Key toPut = SIGNATURE_CACHE.putIfAbsent(packageName, result);
            if (toPut != null) {
                result = toPut;
            }
        }
        return result;
    }
}
