/*
 * Glide cache key for a media-store item; two keys are equal when mime type, modification date and
 * orientation all match.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A {@link Key} identifying a media file by its mime type, date modified and orientation.
 */
public class MediaStoreSignature implements Key {
    @NonNull
    private final String mimeType;
    private final long dateModified;
    private final int orientation;

    public MediaStoreSignature(
            @Nullable String mimeType, long dateModified, int orientation) {
        // A null mime type is stored as "", so equals, hashCode and the digest never meet null.
        this.mimeType = mimeType != null ? mimeType : "";
        this.dateModified = dateModified;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MediaStoreSignature that = (MediaStoreSignature) o;

        if (dateModified != that.dateModified) {
            return false;
        }
        if (orientation != that.orientation) {
            return false;
        }
        return mimeType.equals(that.mimeType);
    }

    @Override
    public int hashCode() {
        int result = mimeType.hashCode();
        // Folds the 64-bit date into an int the same way Long.hashCode does, by XOR of its high
        // and low halves.
        result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
        result = 31 * result + orientation;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The 12 bytes hold the 8-byte date followed by the 4-byte orientation; the mime type
        // bytes, encoded with Key.CHARSET, are added after them.
        final ByteBuffer buffer = ByteBuffer.allocate(12);
        messageDigest.update(
                buffer.putLong(dateModified).putInt(orientation).array());
        messageDigest.update(mimeType.getBytes(CHARSET));
    }
}
