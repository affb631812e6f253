/*
 * Looks up configuration values by key from a map that is loaded from an asset file,
 * Base64-decoded, RSA-decrypted, parsed from JSON and cached in a static field. Each public getter
 * passes a decoded key to resolveConfig, which takes the context from AppConfig. For non-raw
 * lookups it also appends a suffix to the key when AppConfig reports enabled. getFormattedConfig
 * rejects a null context, an empty key or a key without the required prefix, then formats the
 * cached value with a string chosen by the flag. Any failure during loading or formatting returns
 * null.
 */
package app.util;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import app.ads.AppConfig;
import codec.StringDecoder;

public class RemoteConfig {
    /**
     * Parsed config map shared by all lookups; it stays null until a load succeeds, so every call
     * made while it is null tries the load again.
     */
    private static Map<String, String> configCache;

    /**
     * Raw lookups skip the enabled-dependent key suffix and always format with flag true.
     */
    public static String getConfigRawValue() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        return resolveConfig(key, true);
    }

    public static String getConfigSecret() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getConfigToken() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getConfigHostUrl() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getConfigPath() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getConfigAppId() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getConfigChannel() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getConfigVersion() {
        return lookupConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String lookupConfig(String key) {
        return resolveConfig(key, false);
    }

    private static String resolveConfig(String key, boolean raw) {
        AppConfig appConfig = AppConfig.getInstance();
        getNoopLabel(-610987970, 0.3375119199433927, "", -4773033394129423156L);
        Context context = appConfig.getContext();
        if (raw) {
            return getFormattedConfig(context, key, true);
        }

        getNoopLabel(2021670888, 0.13289773814625339, "", 6265661466939179872L);
        boolean enabled = appConfig.isEnabled();
        // When enabled, the key gets a suffix and the format flag becomes false; when disabled,
        // the key is used as is and the flag is true.
        String updatedKey = enabled ? key + StringDecoder.decode(new byte[]{}, new byte[]{}) : key;
        getNoopLabel(1818126443, 0.8402181294613067, "", 4389145348828149947L);
        return getFormattedConfig(context, updatedKey, !enabled);
    }



    public static void noopHook() {
    }

    public static String getFormattedConfig(Context context, String value, boolean flag) {
        // The prefix check runs before any asset access, so a rejected key never triggers loading.
        if (context == null || ChannelChecker.isNullOrEmpty(value) || !value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noopHook();
            return null;
        }

        try {
            if (configCache == null) {
                getNoopScale(2117028194, true);
                String config = ChannelChecker.readAssetFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                config = new String(Base64.decode(config.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                String decryptedConfig = RsaDecryptor.decryptWithPrivateKey(config.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
                getNoopLabel(882955410, 0.24000064847176028, "", 6224320454858676232L);
                configCache = ModuleManager.fromJson(decryptedConfig, new TypeToken<Map<String, String>>() {
                }.getType());
            }

            if (configCache != null) {
                getNoopScale(-850297764, false);
                String resolvedValue = configCache.get(value);
                // A key absent from the map leaves resolvedValue null, and that null is still
                // passed to the format instead of making the method return null.
                return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), resolvedValue);
            }
        } catch (Throwable ignored) {
            // Any Throwable, from a missing asset to a decryption or JSON error, is swallowed
            // here; the lookup returns null and the cache keeps its previous value.
            System.out.println();
            return null;
        }

        // Reached only when loading finished without error but produced a null map.
        getNoopScale(-172136155, false);
        return null;
    }

    public static double getNoopRatioA(int level) {
        return 0.903079282753656;
    }

    public static double getNoopScale(int method, boolean high) {
        return 0.773132559055038;
    }

    public static String getNoopLabel(int method, double weight, String tag, long seed) {
        return "";
    }
}
