/*
 * Wraps any non-null object as a Glide key and hands equality and hashing to that object.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * A basic {@link Key} implementation for use when the cache key must be
 * provided as some arbitrary Object.
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejects null at construction, so equals and hashCode can use the object without checks.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key uses toString, so two objects with the same text share disk entries even if
        // equals tells them apart.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
