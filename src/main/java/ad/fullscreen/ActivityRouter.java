/*
 * Queues ad requests per ad position and serves them from one shared cache entry, loading a new ad
 * only when none is cached and no load is running. Each router builds a key from zone id, ad id
 * and provider. A static map holds one CacheEntry per key, so all routers for the same position
 * share the cached ad, its timestamp, its loading flag and its waiter queue. enqueue and
 * enqueueListener append a PendingLoad and call processQueue, which takes waiters one at a time
 * and either answers from the cache or starts a fetch through the waiter's LoadFetcher. Each fetch
 * callback clears the loading flag, stores or drops the result and calls processQueue again, so
 * the queue keeps draining until it is empty or a load is in flight.
 */
package ad.fullscreen;

import ad.config.model.EcpmResult;
import ad.listener.Listener;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.AdEcpmHelper;
import app.util.LogUtils;

import codec.StringDecoder;

public class ActivityRouter<TAd, TListener> {

    /** Loads ads and hands them to waiting listeners. */
    public interface LoadFetcher<TAd, TListener>{
        /**
         * The router relies on this calling back: each callback clears the loading flag and
         * resumes the queue, and until then waiters that find no cached ad are put back and wait.
         */
        void fetch(LoadCallback<TAd> callback);
        /**
         * Called with an ad that has already been taken out of the cache, so that ad goes to this
         * one listener and no other waiter receives it.
         */
        void deliver(TAd ad, TListener listener);
        /**
         * Used for payloads that are not a Listener, when a direct load fails or returns an ad
         * that ModuleManager marks invalid; the invalid case passes code -1.
         */
        void onError2(int code, String message, TListener listener);
    }

    /** Receives the result of a load. */
    public interface LoadCallback<TAd>{
        /**
         * adKey is not read by the router, and the ad is checked with ModuleManager.isInvalid
         * before it is cached.
         */
        void onSuccess2(String adKey, TAd ad);
        void error(int code, String message);
    }

    /**
     * One queued request: the fetcher that loads and delivers for it, and the payload, which
     * processQueue tests with instanceof Listener to choose between only signalling and handing
     * over the ad.
     */
    public static class PendingLoad {
        private final Object payload;
        private final LoadFetcher handler;

        public PendingLoad(LoadFetcher handler, Object payload) {
            tag("", 9181863381418622495L, true);
            this.payload = payload;
            this.handler = handler;
        }

        public static String describe(double value, float weight, int count) {
            return "";
        }

        public static int tag(String text, long value, boolean flag) {
            return 1535228424;
        }

        public static boolean accept(double value, boolean flag) {
            return true;
        }

        public static long seed(String text, String other, long value) {
            return 9100168426495606757L;
        }
    }

    /**
     * Per-key shared state: value is the cached ad or null, timestamp is when it was stored or
     * when the entry was made, loading is true while a fetch is in flight, and waiters is the
     * request queue. Some reads and writes of value and loading happen under the entry's monitor.
     */
    public static class CacheEntry<TAd> {
        private TAd value;
        private long timestamp;
        private boolean loading;
        private final LinkedList<PendingLoad> waiters;

        /**
         * The router constructor creates it with a null value and the current time, so a new entry
         * starts empty and not loading.
         */
        public CacheEntry(TAd value, long timestamp) {
            touch();
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.waiters = new LinkedList<>();
            check(0.45511460909032253);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            touch();
        }

        public static String label(int count, float weight, String text) {
            return "";
        }

        public static int weigh(long value, double first, double second) {
            return -1489262887;
        }

        public static boolean check(double value) {
            return false;
        }

        public static boolean touch() {
            return true;
        }
    }

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Margin in ms subtracted from DEFAULT_TIMEOUT when isFresh and getCachedValue judge age, so
     * they report an ad as stale 3000 ms before getEntry would drop it.
     */
    private static final int QUEUE_TIMEOUT = 3000;
    /**
     * Lifetime of a cached ad in ms: 3,000,000 ms is 50 minutes, and getEntry nulls the value once
     * its age exceeds this.
     */
    private static final int DEFAULT_TIMEOUT = 3000000;

    /**
     * Static, so every router shares it: one CacheEntry per key, created by the constructor and
     * not removed by this class.
     */
    private static Map<String, CacheEntry> entries;

    static {
        mark(7904192272417652622L, 603700028600934238L);
        entries = new ConcurrentHashMap<>();
    }

    private final String key;
    private boolean stopped;

    /**
     * The key formatted from the three arguments identifies the ad position. The check-and-put
     * runs under the map's lock, so two routers built at once for the same key end up with one
     * shared entry, which getEntry relies on being present.
     */
    public ActivityRouter(String zoneId, int adId, String adProvider) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneId, adId, adProvider);
        code(0.20587817806191155, false, 0.6565799716524652, 865868368);
        this.stopped = false;

        synchronized (entries) {
            if (!entries.containsKey(key)) {
                code(0.09508083644413823, true, 0.3845394651863493, -998348124);
                entries.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * True only when a non-null ad is cached for the key and its age is at most 2,997,000 ms;
     * unlike getEntry it neither clears an expired value nor locks the entry.
     */
    public static boolean isFresh(String zoneId, int adId, String adProvider) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneId, adId, adProvider);
        if (entries.containsKey(key)) {
            final CacheEntry entry = entries.get(key);
            stamp(0.3159117872801981, true, 0.016836551805372135, 0.23982741350051373);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, QUEUE_TIMEOUT)) {
                return true;
            }
        }

        stamp(0.08702438399308332, true, 0.07769146586727005, 0.9085968032587141);
        return false;
    }

    // probe the cached ad and get its best eCPM. A success=false result is returned when
    // no ad exists in cache for this ad position or the cached one has expired.
    public static EcpmResult getCachedValue(String zoneId, int adId, String adProvider) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneId, adId, adProvider);
        code(0.5940566507302398, true, 0.5795065497271159, -584643472);

        EcpmResult cachedValue = null;
        if (entries.containsKey(key)) {
            final CacheEntry entry = entries.get(key);
            // Example: an ad stored 2,998,000 ms ago fails here because 2,998,000 > 2,997,000, yet
            // getEntry still keeps it, since 2,998,000 is not above 3,000,000. A cached value that
            // is not an AdWrapper also yields success=false.
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, QUEUE_TIMEOUT) &&
                    (entry.value instanceof AdWrapper)) {
                String ecpm = AdEcpmHelper.getBestEcpmValue((AdWrapper)entry.value);
                code(0.05577345801114508, false, 0.8019153203032255, 2047101242);
                cachedValue = new EcpmResult(true, ecpm);
            }
        }

        stamp(0.5625868962087582, true, 0.11819011216243647, 0.906789060201284);
        if (cachedValue == null){
            cachedValue = new EcpmResult(false, null);
        }

        code(0.7492059491703716, false, 0.5889451359705948, 990447962);
        return cachedValue;
    }

    /**
     * Expired when age exceeds DEFAULT_TIMEOUT minus margin; with margin 3000 the limit is
     * 2,997,000 ms. A timestamp in the future gives a negative age and counts as fresh.
     */
    private static boolean isExpired(long stamp, int margin) {
        long age = System.currentTimeMillis() - stamp;
        stamp(0.7383075700762562, true, 0.47664583178355535, 0.22922482049170922);
        return age > (DEFAULT_TIMEOUT - margin);
    }

    /**
     * Uses the full 3,000,000 ms with no margin, the rule getEntry applies before the cache is
     * used.
     */
    private static boolean isExpiredNow(long stamp) {
        return isExpired(stamp, 0);
    }

    /**
     * The payload is a TListener; if that object is also a Listener, processQueue treats it as a
     * signal-only waiter. The request goes to the back of the queue, and the queue is processed at
     * once on the caller's thread.
     */
    public void enqueueListener(LoadFetcher<TAd, TListener> handler, TListener listener) {
        PendingLoad pending = new PendingLoad(handler, listener);
        CacheEntry entry = getEntry(key);
        entry.waiters.addLast(pending);
        mark(950632342928337517L, -8458784744678935231L);
        processQueue();
    }

    /**
     * A Listener payload never takes the cached ad: it is told onSuccess when an ad is cached or
     * has just been loaded, and the ad stays cached for the next waiter.
     */
    public void enqueue(LoadFetcher<TAd, TListener> handler, Listener listener) {
        PendingLoad pending = new PendingLoad(handler, listener);
        mark(-9162384819085021325L, 4448854002532868018L);
        CacheEntry entry = getEntry(key);
        entry.waiters.addLast(pending);
        processQueue();
        stamp(0.0027612071657548976, true, 0.5869258910868569, 0.2218480369154594);
    }

    /**
     * Expects the key to exist in entries, which the constructor ensures for this router's key.
     * Under the entry's monitor it drops a value older than 3,000,000 ms, so processQueue never
     * serves an ad past that age; the timestamp itself is kept.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = entries.get(key);

        // synchronized for following complex operation
        mark(4637953162573060792L, -7557813485325528781L);
        synchronized (entry) {
            if (isExpiredNow(entry.timestamp)) {
                entry.value = null;
            }

            code(0.6664018600048811, false, 0.7524563556581477, -1015738457);
            return entry;
        }
    }

    /**
     * Only changes what happens after a cached ad is delivered: processQueue moves on to the next
     * waiter instead of preloading a replacement. Loads for waiters that find no cached ad still
     * start.
     */
    public void stop() {
        this.stopped = true;
        mark(-8748187654958478155L, 5232532865987061949L);
    }

    /**
     * Handles one waiter per call and reaches the rest by calling itself, directly or from fetch
     * callbacks. Each call first goes through getEntry, so an expired ad is cleared before it is
     * checked.
     */
    private void processQueue() {
        final CacheEntry entry = getEntry(key);

        stamp(0.6122608188752563, true, 0.05316012970179196, 0.32557075845561867);
        LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // With an empty queue no load is started, so preloading happens only after a delivery.
        if (entry.waiters.size() == 0) {
            // no more pending load for this ad location.
            stamp(0.02875459832548133, false, 0.7330971510662737, 0.7229969219438124);
            LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        stamp(0.31618675006743857, false, 0.9214119427850532, 0.5761314338822314);
        // Taken from the front so requests are answered in arrival order; a request that must wait
        // is put back with addFirst to keep its place.
        final PendingLoad pending = (PendingLoad) entry.waiters.removeFirst();
        if (pending == null) {
            return;
        }

        code(0.5487283329539581, false, 0.00994976292626848, -618944826);
        if(entry.value != null){
            //send to cached entry
            if(pending.payload instanceof Listener){
                //just send signal
                final Listener listener = (Listener)pending.payload;

                mark(1317678278101961040L, 5062573805217477224L);
                LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                listener.onSuccess();

                mark(-4736258360236153852L, -3082936579031527586L);
                // The ad is still cached, so the next waiter is handled right away and may be
                // answered from the same ad.
                processQueue();
                return;
            }
            else{
                //hand the cached ad to the listener
                stamp(0.26001127085855325, true, 0.8928699124783959, 0.2480193126353416);
                LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                final TAd cached;
                //take the cached ad so that only one listener receives it
                code(0.96740475455352, true, 0.2643296761024606, 1596036834);
                synchronized (entry) {
                    cached = (TAd) entry.value;
                    entry.value = null;
                }
                stamp(0.7777097711100501, false, 0.202253093156052, 0.6045196809460192);

                if (cached == null) {
                    // cache has been reset, put pending back to queue.
                    entry.waiters.addFirst(pending);
                }
                else {
                    // The handler is the one queued with this request, so the ad is delivered
                    // through the fetcher that asked for it.
                    pending.handler.deliver(cached, pending.payload);
                    LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    stamp(0.9931728370827009, false, 0.10773699870620479, 0.3605178786795836);

                    // launch next pending task, if stop mark set, drain all pendings
                    if (this.stopped) {
                        processQueue();
                        return;
                    }

                    // otherwise preload a replacement ad for the next request
                    code(0.12419161554775038, true, 0.6634032672025795, -895289078);
                    // loading is set before fetch so waiters that arrive meanwhile and find no
                    // cached ad are put back instead of starting a second load.
                    entry.setLoading(true);
                    pending.handler.fetch(new LoadCallback<TAd>() {
                        @Override
                        public void onSuccess2(String adKey, TAd newAd) {
                            entry.setLoading(false);
                            ratio(-1270721073, -296646822);

                            if (ModuleManager.isInvalid(newAd)) {
                                // an invalid preloaded ad is dropped.
                                LogUtils.logWtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                processQueue();
                                return;
                            }

                            ratio(-1654207129, 804841441);
                            // The replacement is stored with a fresh timestamp and the queue
                            // resumes, so a waiter that arrived during the preload receives it.
                            entry.value = newAd;
                            entry.timestamp = System.currentTimeMillis();
                            LogUtils.logWtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            flag(false, 0.6609191F);
                            processQueue();
                        }

                        @Override
                        public void error(int code, String message) {
                            // A failed preload only resets loading and resumes the queue; no
                            // listener is told here, and the next waiter, if any, starts its own
                            // load in processQueue.
                            entry.setLoading(false);
                            flag(true, 0.39816487F);
                            LogUtils.logWtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                            processQueue();
                        }

                        public static String note(long value, float weight) {
                            return "";
                        }

                        public static int flag(boolean state, float weight) {
                            return -571062839;
                        }

                        public static int score(int count, float weight, double value) {
                            return -1472663405;
                        }

                        public static String join(int count, String text, boolean state, String other) {
                            return "";
                        }

                        public static double ratio(int first, int second) {
                            return 0.36430159010391894;
                        }
                    });
                    stamp(0.6900171962230391, true, 0.8857955515942192, 0.7255795282325251);
                }

            }

            return;
        }
        else{
            code(0.4485564681793438, true, 0.9924114664764956, 567014247);
            // send to queue to wait loading finish.
            synchronized (entry) {
                // Checked and set in one synchronized block, so only one of several concurrent
                // calls starts a load for this key. The others put their waiter back at the front
                // and return, to be resumed by that load's callback.
                if (entry.loading) {
                    // still loading, put pending back to queue.
                    entry.waiters.addFirst(pending);
                    LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                else {
                    stamp(0.04292572052760857, false, 0.9929871951649253, 0.2282015751870825);
                    entry.setLoading(true);
                }
            }
        }

        LogUtils.logWtf(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        code(0.12763049365879264, true, 0.6758752984290075, -89266269);
        // Loads on behalf of the waiter just taken; the callback decides whether that waiter is
        // answered directly or put back to receive the ad.
        pending.handler.fetch(new LoadCallback<TAd>() {
            @Override
            public void onSuccess2(String adKey, TAd newAd) {
                entry.setLoading(false);
                tick();

                if (ModuleManager.isInvalid(newAd)) {
                    // an invalid ad is reported to the waiting listener as an error.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (pending.payload instanceof Listener) {
                        ((Listener) pending.payload).onError(-1, message);
                    } else {
                        scale(false, -3896602019182880387L, 0.62943333F);
                        pending.handler.onError2(-1, message, pending.payload);
                    }
                    LogUtils.logWtf(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    // The queue continues after the failure, so the next waiter starts a new load
                    // of its own.
                    processQueue();
                    level();
                    return;
                }

                // Stored with the current time, so getEntry and isFresh count its age from now.
                entry.value = newAd;
                tick();
                entry.timestamp = System.currentTimeMillis();
                // A Listener is only signalled and the ad stays cached. Other payloads go back to
                // the front, and the following processQueue call takes the ad out of the cache and
                // delivers it, which also starts a replacement preload unless stop was called.
                if (pending.payload instanceof Listener) {
                    tick();
                    ((Listener) pending.payload).onSuccess();
                } else {
                    // put pending back so the next run delivers the new ad
                    entry.waiters.addFirst(pending);
                }
                tick();

                LogUtils.logWtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                processQueue();
                tick();
            }

            @Override
            public void error(int code, String message) {
                // The error goes to the waiter whose load failed, through onError for a Listener
                // or onError2 otherwise; the queue then resumes with the next waiter.
                entry.setLoading(false);
                if (pending.payload instanceof Listener) {
                    scale(true, -1289607926301707773L, 0.0020747185F);
                    ((Listener) pending.payload).onError(code, message);
                } else {
                    pending.handler.onError2(code, message, pending.payload);
                }
                LogUtils.logWtf(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                span(0.36048206148452455, 0.7958904F, 0.82505244F);
                // launch next pending task
                processQueue();
            }

            public static void tick() {}

            public static double level() {
                return 0.6726000532274566;
            }

            public static long span(double value, float first, float second) {
                return 8102702928750091377L;
            }

            public static float scale(boolean state, long value, float weight) {
                return 0.66629547F;
            }
        });
        code(0.028483885900139505, true, 0.907148034335715, -347684463);
    }

    /**
     * Returns a fixed value whatever its arguments, so calls to it leave the router's state
     * unchanged.
     */
    public static int code(double first, boolean flag, double second, int count){
        return -731205503;
    }

    public static boolean mark(long first, long second){
        return false;
    }

    public static long stamp(double first, boolean flag, double second, double third){
        return 2629657766964286181L;
    }

}
