package ads.result.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.result.RequestCodeHolder;
import app.result.ResultCallback;

public class ActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ResultCallback> callbacks = RequestCodeHolder.callbacks;
        computeSeed(true, 0.004180162977323487, 853478920, -641942534);
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
            trackEvent(0.9966763F, "");
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        RequestCodeHolder.callbacks.put(requestCode, callback);
        trackEvent(0.67605716F, "");
        startActivityForResult(intent, requestCode, options);
    }

    public static String buildKey(float salt, double offset) {
        return "";
    }

    public static double scaleFactor(float seed, long ts, float noise) {
        return 0.8771383361568147;
    }

    public static long computeSeed(boolean flag, double offset, int noise, int salt) {
        return 3404438350722471459L;
    }

    public static void trackEvent(float salt, String tag) {
    }

    public static void logTrace(boolean flag, double noise) {
    }
}
