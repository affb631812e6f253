package reward;

import java.lang.reflect.Method;

import callback.AdCallbacks;

/**
 * Tells a red-packet result page that its reward video is over. The page is the anonymous countdown task
 * of RedPacketResultActivity; its public onRewardClosed(boolean, String) closes the page.
 */
public class RewardCallback implements AdCallbacks.RewardVideoCallback {

    private final Runnable host;

    public RewardCallback(Runnable host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        try {
            Method closed = host.getClass().getMethod("onRewardClosed", boolean.class, String.class);
            closed.setAccessible(true);
            closed.invoke(host, success, message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
