package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/** Reads an image from the app's assets; null when there is none. */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    public static Drawable loadDrawable(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Drawable.createFromStream(in, assetName);
        } catch (Exception e) {
            return null;
        }
    }
}
