/*
 * Writes the new ringtone URI into device-specific secondary-slot settings chosen by Build.BRAND,
 * alongside the standard default ringtone that the caller sets. Each brand block is independent
 * and swallows its own exceptions; a fallback key lookup runs only when no block recorded success.
 */
package ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class VendorRingtoneSetter {

    /**
     * Returns false only when the fallback step throws; otherwise true, even when a brand write
     * failed. A null URI is stored as an empty string, while the block using RingtoneManager
     * passes the URI itself.
     */
    public static boolean setVendorRingtone(Context context, Uri newRingtoneUri, String ringtonePath) {
        ContentResolver contentResolver = context.getContentResolver();

        String ringtoneUriString = newRingtoneUri == null ? "" : newRingtoneUri.toString();
        boolean vendorWriteSucceed = false;

        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sim2", ringtoneUriString);
                vendorWriteSucceed = true;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sim2", ringtoneUriString);
                vendorWriteSucceed = true;
            } catch (Exception ignored) {
            }
        }

        String brand = Build.BRAND;
        // Unlike the other blocks, this one sets the flag even if its writes throw, so the
        // fallback is skipped for these brands either way.
        if (brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(contentResolver, "ringtone2", ringtoneUriString);
                Settings.System.putString(contentResolver, "ringtone2_path", ringtonePath);
            } catch (Exception ignored) {
            }
            vendorWriteSucceed = true;
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(contentResolver, "ringtone2", ringtoneUriString);
                vendorWriteSucceed = true;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", ringtoneUriString);
                vendorWriteSucceed = true;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, newRingtoneUri);
                vendorWriteSucceed = true;
            } catch (Exception ignored) {
            }
        }

        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sound_slot_1", ringtoneUriString);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_2", ringtoneUriString);
                vendorWriteSucceed = true;
            } catch (Exception ignored) {
            }
        }

        // Runs only when no brand block set the flag, and writes only if getSimRingtoneKey yields
        // a non-empty key.
        if (!vendorWriteSucceed) {
            try {
                String settingKey = getSimRingtoneKey(context);
                if (!TextUtils.isEmpty(settingKey)) {
                    Settings.System.putString(contentResolver, settingKey, ringtoneUriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private static String getSimRingtoneKey(Context context){
        return null;
    }
}
