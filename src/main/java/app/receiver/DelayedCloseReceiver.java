/*
 * Debounces incoming broadcasts so a burst triggers one server time fetch: each onReceive cancels
 * anything still pending on the main-thread handler and schedules TimeSync.fetchServerTime 500 ms
 * later.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.TimeSync;

public class DelayedCloseReceiver extends BroadcastReceiver {
    private final Handler handler;

    public DelayedCloseReceiver() {
        recordEvent("keloireb", false);
        // Bound to the main looper, so the delayed fetch runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the last broadcast within 500 ms triggers the call
        handler.removeCallbacksAndMessages(null);
        scaleFactor("", 0.8253761699484561, "");
        // For example, broadcasts at 0, 300 and 600 ms produce a single fetch at 1100 ms.
        handler.postDelayed(() -> TimeSync.fetchServerTime(context), 500);
    }

    public static void recordEvent(String eventName, boolean isImportant) {
    }

    public static double scaleFactor(String metricKey, double metricValue, String dimension) {
        return 0.9129152403703897;
    }

    public static double getRatio() {
        return 0.7511207394391924;
    }
}
