/*
 * Contract for showing, updating and cancelling notifications keyed by a long id, and for clearing
 * them all, each call given a Context.
 */
package app.download.listener;

import android.content.Context;

public interface DownloadNotifier {
    void showNotification(Context context, long notificationId);

    void cancelNotification(Context context, long notificationId);

    void updateNotification(Context context, long notificationId);

    void clearNotifications(Context context);
}
