// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): image loading through the loader the app
// registers (BaseApplication registers app.ads.loader.GlideImageLoader); nothing is loaded before one is set.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int cornerRadius) {
        load(imageView, url, width, height, cornerRadius, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeholderRes) {
        if (imageLoader != null && imageView != null) {
            imageLoader.load(imageView, url, width, height, cornerRadius, placeholderRes, placeholderRes);
        }
    }
}
