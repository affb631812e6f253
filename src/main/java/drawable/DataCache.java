package drawable;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * An animated image resource (such as the loading GIF) as a drawable that can be started and stopped. Where the
 * image cannot be decoded as an animation it shows as a still picture.
 */
public class DataCache extends DrawableWrapper implements Animatable {

    public DataCache(Resources resources, int resId) {
        super(decode(resources, resId));
    }

    private static Drawable decode(Resources resources, int resId) {
        try {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(resources, resId));
        } catch (Exception | LinkageError e) {
            return resources.getDrawable(resId, null);
        }
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
