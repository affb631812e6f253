package app.wechat;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.config3.ResultCallback;
import app.sdk.core.login.LoginManager;

/**
 * Hands the outcome of a WeChat sign-in or mini-program return (WxEntryActivity tells LoginManager) to the pages
 * that wait for it, for as long as they are bound.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    private final Map<FragmentActivity, Consumer<Boolean>> listeners = new HashMap<>();
    private final ResultCallback loginCallback = new ResultCallback() {
        @Override
        public void onResult(boolean flag) {
            deliver(flag);
        }

        @Override
        public void onFailure(String msg) {
            deliver(false);
        }
    };

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void bind(FragmentActivity activity, Consumer<Boolean> listener) {
        LoginManager.getInstance().addResultCallback(loginCallback);
        listeners.put(activity, listener);
    }

    public void unbind(FragmentActivity activity) {
        listeners.remove(activity);
    }

    private void deliver(boolean success) {
        for (Consumer<Boolean> listener : new ArrayList<>(listeners.values())) {
            listener.accept(success);
        }
    }
}
