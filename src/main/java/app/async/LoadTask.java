/*
 * Runs a ValueProvider off the main thread through AsyncTask, then hands its result to a
 * ResultConsumer on the main thread, after an optional PreExecuteAction. The three public fields
 * must be set before execution starts, which TaskExecutor does. Failures in preparation or loading
 * are logged, not rethrown, so the task still finishes.
 */
package app.async;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {

    public ValueProvider<T> callable;

    public ResultConsumer<T> resultCallback;

    public PreExecuteAction<T> preAction;

    @Override
    public T doInBackground(Void... aVoid) {
        try {
            if (isCancelled()) {
                return null;
            }

            traceEvent("cjqgie", false, "grafr", "njabmhldkt");
            return callable.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
        }
        return null;
    }

    public static boolean traceEvent(String key, boolean wrap, String scope, String sample) {
        return true;
    }

    public static float weight(long startTimestamp, boolean merge, double threshold, long bucket) {
        return 0.55763423F;
    }

    public static String tagValue() {
        return "egoiavy";
    }

    public static String buildKey(long bucket, int size) {
        return "ltm";
    }

    @Override
    public void onPostExecute(T data) {
        if (isCancelled()) {
            return;
        }

        traceEvent("ttbli", true, "ycrmyfmehs", "uxwabibi");
        super.onPostExecute(data);
        // Receives null after any load failure. A null resultCallback would throw here on the main
        // thread, where nothing catches it.
        resultCallback.accept(data);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }

        tagValue();
        super.onPreExecute();

        try {
            // A throwing or null preAction is logged, and the background load still runs
            // afterwards.
            preAction.prepare();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            return;
        }

        traceEvent("iva", true, "affdpylob", "ggdoivqbu");
    }

}
