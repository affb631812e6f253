package app.client.core.component.ad.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.model.VideoAdData;

/**
 * The see-through cover a page opens while the ad it asked for gets ready: it closes itself when the ad is due,
 * adConfig.time seconds after it opened.
 */
public class AdVideoActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoAdData data = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof VideoAdData) {
                    data = (VideoAdData) extras.get(key);
                }
            }
        }
        handler.postDelayed(this::finish, data == null ? 0 : data.adConfig.time * 1000L);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
