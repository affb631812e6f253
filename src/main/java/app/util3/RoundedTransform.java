/*
 * Glide calls transform to round each bitmap by a pixel radius fixed at construction. equals,
 * hashCode and updateDiskCacheKey all derive from the class name and that radius, so Glide's
 * caches tell transforms with different radii apart and reuse results of equal ones.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A Glide transformation that rounds a picture's corners by a radius in dp. */
public class RoundedTransform extends BitmapTransformation {

    private final int radiusPx;

    public RoundedTransform(Context context, int radiusDp) {
        // Converts dp to px, rounding to nearest: 8 dp at density 2.75 gives 22.0 + 0.5 = 22.5,
        // truncated to 22.
        radiusPx = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedTransform && ((RoundedTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return RoundedTransform.class.getName().hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must change whenever equals would, or cached disk results of another radius would be
        // reused.
        messageDigest.update((RoundedTransform.class.getName() + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
