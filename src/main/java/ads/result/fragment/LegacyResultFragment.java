package ads.result.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.result.RequestCodeHolder;
import app.result.ResultCallback;

public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(-1868495054);
        SparseArray<ResultCallback> callbacks = RequestCodeHolder.callbacks;
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            logStep(3295311);
            callback.onActivityResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ResultCallback callback) {
        RequestCodeHolder.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
        logStep(1747223788);
    }

    public static void logStep(int index) {
    }
}
