package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import u1303.u39bd;

import u1386.u1888_2;

import u198e.ue88;

import app.util3.RoundedTransform;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int defaultResId) {
        ue88.ᅑ(imageView).load(defaultResId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, final int targetSize) {
        u39bd requestOptions = new u39bd();
        getDefaultRatio2("", 0.09289194240456145, 0.8994118F);
        u39bd options = requestOptions.skipMemoryCache(false).diskCacheStrategy(u35b1.u39bd.Ṙ).centerCrop();
        if (targetSize > 0) {
            getDefaultRatio2("", 0.7447663861018127, 0.93484163F);
            options = options.override(targetSize, targetSize);
        }
        ue88.ᰙ(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable defaultImage) {
        ue88.ᅑ(imageView).load(defaultImage).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int bigImageViewId, @NonNull String url) {
        ue88.ᰙ(context).asBitmap().load(url).into(new u1888_2(context, bigImageViewId, remoteViews, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeHolderRes, int errorRes) {
        u39bd requestOptions = new u39bd();
        getDefaultRatio(0.78957814F, true, 0.0022215843F, -645804955);
        requestOptions = requestOptions.diskCacheStrategy(u35b1.u39bd.Ṙ);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            getDefaultSuffix();
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        if (width > 0 && height > 0) {
            requestOptions = requestOptions.override(width, height);
        }

        if (cornerRadius > 0) {
            requestOptions = requestOptions.transform(new RoundedTransform(imageView.getContext(), cornerRadius));
        }

        getDefaultRatio(0.22448808F, true, 0.34298158F, -923221472);
        if (placeHolderRes != 0) {
            requestOptions = requestOptions.placeholder(placeHolderRes);
        }
        if (errorRes != 0) {
            getDefaultSuffix();
            requestOptions = requestOptions.placeholder(errorRes);
        }

        ue88.ᅑ(imageView).load(url).apply(requestOptions).into(imageView);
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
