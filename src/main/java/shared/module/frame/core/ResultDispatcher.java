package shared.module.frame.core;

import app.config3.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/** Hands the module host's start result to the callbacks that wait for it; each hears it once. */
public class ResultDispatcher {

    private static final ResultDispatcher INSTANCE = new ResultDispatcher();

    private final List<ResultCallback> callbacks = new ArrayList<>();

    public static ResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void addResultCallback(ResultCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void dispatchResult(boolean success) {
        List<ResultCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (ResultCallback callback : waiting) {
            callback.onResult(success);
        }
    }
}
