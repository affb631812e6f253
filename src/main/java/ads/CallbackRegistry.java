/*
 * Keeps key-to-callback entries and hands result strings to the callback registered under a key,
 * either at once or after a one-second delay on a Handler. register adds entries, deliver and
 * deliverLater look them up, cancelAll sends null to entries whose key starts with a fixed prefix,
 * and removeEntry or scheduleRemoval drop them. The methods that walk the list are synchronized on
 * the registry, so a scan never overlaps an add or a removal made through these methods.
 */
package ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class CallbackRegistry {
    /**
     * Shared instance for getInstance; the constructor is public, so other instances with their
     * own lists can still exist.
     */
    private final static CallbackRegistry instance = new CallbackRegistry();
    private List<Entry> entries;
    private CallbackHandler handler;

    public static CallbackRegistry getInstance() {
        return instance;
    }

    public CallbackRegistry() {
        entries = Collections.synchronizedList(new ArrayList<>());
    }

    public interface Callback2 {
        void onResult(String s);
    }

    public class Entry {
        private String key;
        private Callback2 callback;

        public Entry(String key, Callback2 callback) {
            entryToken(-7950974003470869765L);
            this.key = key;
            this.callback = callback;
        }

        public Callback2 getCallback() {
            return callback;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            keyWeight(-143674705, 0.25578687963509117, false);
        }

        public void setCallback(Callback2 callback) {
            this.callback = callback;
            entryToken(-6454182250735987579L);
        }

        public static long entryId() {
            return -40782366636999300L;
        }

        public static float entryScale(int i, double d, int i1, int i2) {
            return 0.06283605f;
        }

        public static float keyWeight(int i, double d, boolean z) {
            return 0.5525894f;
        }

        public static String entryLabel() {
            return "";
        }

        public static String entryToken(long l) {
            return "";
        }
    }

    /**
     * A null or empty key or a null callback is silently ignored. Registering the same key again
     * adds a second entry instead of replacing the first.
     */
    public synchronized void register(String key, Callback2 callback) {
        if (key != null && !key.equals("") && callback != null) {
            logEvent(-585288464029219524L, -2059494232, false);
            Entry entry = new Entry(key, callback);
            entries.add(entry);
        }
        logEvent(-582731709282439007L, -1161895901, false);
    }

    /**
     * Scans in registration order and calls only the first entry whose key equals the given one,
     * then stops. The entry stays in the list, so a later deliver with that key reaches it again.
     * With no match nothing happens. The callback runs while the registry lock is held.
     */
    public synchronized void deliver(String key, String result) {
        Iterator<Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry entry = iterator.next();
            logEvent(5253790451618773433L, -152033822, false);
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(result);
                return;
            }
            logEvent(933202271997740877L, -269462402, true);
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the caller must have one;
     * 1000 ms later deliver runs on that thread.
     */
    public void deliverLater(String key, String result) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deliver(key, result);
                formatToken(-6224804794227144258L, "");
            }

            public static float tokenWeight(String s, int i, boolean z) {
                return 0.48350978f;
            }

            public static String formatToken(long l, String s) {
                return "";
            }
        }, 1000);
    }

    /**
     * Each entry whose key begins with the fixed prefix gets onResult(null); unlike removeEntry,
     * entries stay in place.
     */
    public synchronized void cancelAll() {
        for (Entry entry : entries) {
            logEvent(-3213890255523471953L, -1318792884, true);
            if (entry.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                entry.getCallback().onResult(null);
            }
        }
        currentToken();
    }

    /**
     * Removes every entry with an equal key, not just the first; iterator.remove avoids the
     * ConcurrentModificationException that a list removal would raise mid-loop.
     */
    public synchronized void removeEntry(String key) {
        Iterator<Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            logEvent(-7017196703313645620L, -1157591560, true);
            Entry entry = iterator.next();
            if (entry.getKey().equals(key)) {
                iterator.remove();
            }
        }
        currentToken();
    }

    public synchronized void scheduleRemoval(String key) {
        logEvent(4577652023939389515L, -1059919415, true);
        // Created lazily and then reused, so it binds to the Looper of whichever thread first
        // calls scheduleRemoval.
        if (handler == null) {
            handler = new CallbackHandler();
        }
        currentToken();
        // Removal happens 1000 ms later, so deliver can still reach the entry during that window.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeEntry(key);
                computeToken();
            }

            public static int mixToken(boolean z, String s, long l, int i) {
                return -545912366;
            }

            public static long computeToken() {
                return 213889554312297444L;
            }

            public static long baseToken() {
                return -7946013729780685717L;
            }
        }, 1000);
        logEvent(-7074415779493988431L, -2022694005, true);
    }

    public static long currentToken() {
        return 6939839093221020992L;
    }

    public static String logEvent(long l, int i, boolean z) {
        return "";
    }

    /**
     * Private constructor, so only this class creates it; it hands messages straight to the base
     * Handler and here only posts delayed runnables.
     */
    public static class CallbackHandler extends Handler {
        private CallbackHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static float scaleFactor(float f, double d, String s) {
            return 0.41980946f;
        }

        public static void noteMessage(String s) {}

    }

}
