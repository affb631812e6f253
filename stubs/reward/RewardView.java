// Stand-in for the vivo ad SDK's reward video (renamed package "reward"). Nothing is fetched: show() loads, and a
// position id fills at once (onAdReady) while an empty one answers "no fill"; show(Activity) reports show, reward
// and close. Answers come through the app's listener on the main thread.
package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import base.AdError;
import base.AdParams;

public class RewardView {
    private final AdParams params;
    private final RewardListener listener;
    private boolean ready;

    public RewardView(Activity activity, AdParams params, RewardListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public int getPrice() {
        return 100;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onError(new AdError(404, "no fill"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                return;
            }
            ready = false;
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
