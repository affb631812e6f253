// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): debounced clicks and keyed throttling.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import ui.listeners.DebouncedClickListener;

public class QfqFunctionUtil {

    private static final Map<String, Long> LAST_RUN = new HashMap<>();

    /** Runs the action on each tap, ignoring taps that follow the last one too closely. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                action.run();
            }
        });
    }

    /** Runs the action at once, unless the same key ran it less than the given time ago. */
    public static synchronized void throttle(String key, Runnable action, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_RUN.get(key);
        if (last != null && now - last < intervalMillis) {
            return;
        }
        LAST_RUN.put(key, now);
        action.run();
    }

    /** Runs the action on each tap of the view, at most once within the given time. */
    public static void throttle(View view, Runnable action, long intervalMillis) {
        if (view == null) {
            return;
        }
        String key = "view@" + System.identityHashCode(view);
        view.setOnClickListener(v -> throttle(key, action, intervalMillis));
    }
}
