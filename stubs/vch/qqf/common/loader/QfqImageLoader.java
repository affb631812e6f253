// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): a plug-in interface that the app implements.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void preload(Context context, String url, int targetSize);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeholderRes, int errorRes);
}
