/*
 * Key that combines the app-version signature with the current night-mode bits, so images cached
 * under one theme are not reused under the other. equals, hashCode and the disk digest all cover
 * both parts.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/** Adds the current night mode to a {@link Key}. */
public final class NightModeSignature implements Key {

    private final int nightMode;
    private final Key signature;

    private NightModeSignature(int nightMode, Key signature) {
        this.nightMode = nightMode;
        this.signature = signature;
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        Key signature = AppVersionSignatures.getSignature(context);
        // Masking uiMode keeps only the night bits, for example UI_MODE_NIGHT_YES (0x20) or
        // UI_MODE_NIGHT_NO (0x10).
        int nightMode =
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeSignature(nightMode, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NightModeSignature) {
            NightModeSignature other = (NightModeSignature) o;
            return nightMode == other.nightMode && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, nightMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // The night mode is added as 4 more bytes after the version key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
