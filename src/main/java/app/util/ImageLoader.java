/*
 * Loads an image URL into an ImageView with Glide, keeping both the fetched data and the
 * transformed result in Glide's disk cache so later loads can skip the network.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载，统一对外接口
 */
public class ImageLoader {


    /**
     * Returns false whatever value is passed.
     */
    public static boolean isEnabled(boolean value) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static void loadInto(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        isReady();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void logStep(int a, double b, long c, long d) {}

}
