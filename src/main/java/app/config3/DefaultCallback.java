/*
 * Singleton ResultCallback that forwards each result flag to ConfigLoader.reloadConfig and hands
 * failures, with itself, to ResultHelper.handleFailure.
 */
package app.config3;

import app.data.loader.core.ConfigLoader;

public final class DefaultCallback implements ResultCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    @Override
    public final void onResult(boolean flag) {
        ConfigLoader.reloadConfig(flag);
    }

    @Override
    public void onFailure(String msg) {
        ResultHelper.handleFailure(this, msg);
    }
}
