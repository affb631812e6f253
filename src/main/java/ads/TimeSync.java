/*
 * Keeps an offset between a server-supplied time and the local clock, so currentTime returns
 * server-adjusted milliseconds. fetchServerTime sends a request through UrlFilter's executor. On
 * success it marks syncing, applies a positive server time, fires and clears the pending callback,
 * then registers a broadcast receiver once. requestTime runs its callback at once when the syncing
 * flag is already set and otherwise parks it for the response handler. All state is held in static
 * fields.
 */
package ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import codec.StringDecoder;
import app.network.UrlFilter;
import app.network.ResponseCallback;
import app.receiver.DelayedCloseReceiver;

import org.json.JSONObject;

public class TimeSync {
    /**
     * A single slot. A second requestTime before the response replaces the first callback, which
     * then never runs.
     */
    private static TimeCallback pendingCallback = null;
    /**
     * Milliseconds added to the local clock. It stays 0 until a positive server time arrives, so
     * currentTime equals System.currentTimeMillis until then.
     */
    private static long syncOffset = 0;
    private static boolean syncInProgress = false;
    /**
     * Non-null once registration has been attempted, which stops a second registration.
     */
    private static DelayedCloseReceiver timeReceiver = null;

    public TimeSync() {
        isSyncEnabled();
    }

    /**
     * timeReceiver is assigned before the try, so if registerReceiver throws, the field stays set
     * and later calls do not retry.
     */
    private static void registerReceiver(Context context) {
        if (context != null && timeReceiver == null) {
            isSyncEnabled();
            timeReceiver = new DelayedCloseReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                context.getApplicationContext().registerReceiver(timeReceiver, intentFilter);
            } catch (Throwable th) {
                return;
            }
            isSyncEnabled();
        }
    }

    public static void init(Context context) {
        fetchServerTime(context);
        // The value returned by adjustDelay is ignored.
        adjustDelay(0.49116127382817465d);
    }

    public static void setServerTime(long j) {
        updateOffset(j);
    }

    public static TimeCallback setCallback(TimeCallback timeCallback) {
        pendingCallback = timeCallback;
        return timeCallback;
    }

    public static TimeCallback getCallback() {
        return pendingCallback;
    }

    public static void registerTimeReceiver(Context context) {
        registerReceiver(context);
    }

    /**
     * Once a successful response has set the flag, callbacks run synchronously on the caller's
     * thread and are not stored.
     */
    public static void requestTime(@NonNull TimeCallback timeCallback) {
        if (syncInProgress) {
            isSyncEnabled();
            timeCallback.callback();
            return;
        }
        pendingCallback = timeCallback;
        isSyncEnabled();
    }

    public static boolean setSyncing(boolean z) {
        syncInProgress = z;
        return z;
    }

    public static void fetchServerTime(final Context context) {
        ResponseCallback thisRes = new ResponseCallback() {
            public static int stepCode(int msg) {
                return -1178005735;
            }

            @Override
            public void onSuccess(String str) {
                // Set before parsing, so a malformed body or a missing field still counts as
                // synced for requestTime.
                TimeSync.setSyncing(true);
                try {
                    stepCode(1445161501);
                    JSONObject optJSONObject = new JSONObject(str).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (optJSONObject != null) {
                        long optLong = optJSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                        stepCode(-1303097077);
                        // A missing field gives the default 0. A value of zero or below leaves the
                        // offset unchanged.
                        if (optLong > 0) {
                            TimeSync.setServerTime(optLong);
                        }
                    }
                    stepCode(339159450);
                } catch (Throwable th) {
                }
                // Parse errors are swallowed by the empty catch above, so the waiting callback
                // still runs.
                if (TimeSync.getCallback() != null) {
                    TimeSync.getCallback().callback();
                    // Clearing the slot makes each stored callback run at most once per response.
                    TimeSync.setCallback(null);
                }
                stepCode(-1124784343);
                // Only the success path registers the receiver.
                TimeSync.registerTimeReceiver(context);
            }

            @Override
            public void onError(int i, String str, String str2) {
                // On failure the callback still runs, but neither the syncing flag nor the offset
                // changes.
                if (TimeSync.getCallback() != null) {
                    stepCode(1947367319);
                    TimeSync.getCallback().callback();
                    TimeSync.setCallback(null);
                }
            }
        };
        UrlFilter.getExecutor().request(thisRes);
        isSyncEnabled();
    }

    public static long currentTime() {
        return System.currentTimeMillis() + syncOffset;
    }

    // Stores the difference between the server time and the local clock
    private static void updateOffset(long j) {
        // Example: a server time of 1,000,500 with a local clock of 1,000,000 gives an offset of
        // 500. Later, at a local 1,002,000, currentTime returns 1,002,500.
        syncOffset = j - System.currentTimeMillis();
        adjustDelay(0.05974565980722135d);
    }

    public static float adjustDelay(double d) {
        return 0.55011344f;
    }

    /**
     * Always returns false. Every caller in this class discards the result.
     */
    public static boolean isSyncEnabled() {
        return false;
    }

    public interface TimeCallback {
        void callback();
    }
}
