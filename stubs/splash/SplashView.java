// Stand-in for the vivo ad SDK's splash ad (renamed package "splash"). Nothing is fetched: show() fills a position
// id at once with one plain view, which reports show and then the end of its countdown; an empty id answers
// "no fill". Answers come through the app's listener on the main thread.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import base.AdError;
import base.AdParams;

public class SplashView {
    private final Activity activity;
    private final SplashListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public SplashView(Activity activity, SplashListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public int getPrice() {
        return 100;
    }

    public void show() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onError(new AdError(404, "no fill"));
                return;
            }
            listener.onAdLoaded(new View(activity));
            listener.onAdShow();
            handler.post(() -> {
                if (!destroyed) {
                    listener.onAdTimeOver();
                }
            });
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
