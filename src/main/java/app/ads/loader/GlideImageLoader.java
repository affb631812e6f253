/*
 * Implements the ad library's image loading on top of Glide. Resource and drawable loads go
 * straight into an ImageView. URL loads build RequestOptions from size limits, corner radius and
 * fallback images before loading into the view. preload fills Glide's caches without showing
 * anything, and one overload draws a URL image into a notification's RemoteViews.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.Glide;

import app.util3.RoundedTransform;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int defaultResId) {
        Glide.with(imageView).load(defaultResId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, final int targetSize) {
        RequestOptions requestOptions = new RequestOptions();
        getDefaultRatio2("", 0.09289194240456145, 0.8994118F);
        // Keeps memory caching on and caches both source and transformed data on disk with
        // DiskCacheStrategy.ALL, so later loads of this URL can reuse the cached data; centerCrop
        // sets how the image is cropped to the requested size.
        RequestOptions options = requestOptions.skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop();
        // A targetSize of 0 or less leaves the size to Glide; otherwise the image is decoded as a
        // square, e.g. 200 gives 200x200.
        if (targetSize > 0) {
            getDefaultRatio2("", 0.7447663861018127, 0.93484163F);
            options = options.override(targetSize, targetSize);
        }
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable defaultImage) {
        Glide.with(imageView).load(defaultImage).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int bigImageViewId, @NonNull String url) {
        // NotificationTarget puts the bitmap into the bigImageViewId view of remoteViews and posts
        // the notification again under notificationId, so the id, notification and views passed
        // must belong together.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, bigImageViewId, remoteViews, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeHolderRes, int errorRes) {
        RequestOptions requestOptions = new RequestOptions();
        getDefaultRatio(0.78957814F, true, 0.0022215843F, -645804955);
        requestOptions = requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        // ImageView reports Integer.MAX_VALUE when no maximum is set, so the check below applies
        // only a real, finite limit.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            getDefaultSuffix();
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // This override comes after the max-size one and replaces it, because the later override
        // call wins; e.g. a max of 300x300 with width 120 and height 80 decodes at 120x80.
        if (width > 0 && height > 0) {
            requestOptions = requestOptions.override(width, height);
        }

        // Rounded corners are added only for a positive radius, using the view's context.
        if (cornerRadius > 0) {
            requestOptions = requestOptions.transform(new RoundedTransform(imageView.getContext(), cornerRadius));
        }

        getDefaultRatio(0.22448808F, true, 0.34298158F, -923221472);
        // Zero means no resource here, which matches Android, where 0 is never a valid resource
        // id; the same holds for errorRes below.
        if (placeHolderRes != 0) {
            requestOptions = requestOptions.placeholder(placeHolderRes);
        }
        if (errorRes != 0) {
            getDefaultSuffix();
            requestOptions = requestOptions.error(errorRes);
        }

        Glide.with(imageView).load(url).apply(requestOptions).into(imageView);
    }

    public static float getDefaultRatio(float value, boolean flag, float other, int count) {
        return 0.21457553F;
    }

    public static int getDefaultRatio2(String key, double value, float other) {
        return 1910028634;
    }

    public static double getDefaultRatio0() {
        return 0.958242551637545;
    }

    public static String getDefaultSuffix() {
        return "";
    }

}
