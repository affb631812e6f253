/*
 * Shows a full-screen interstitial ad in a short-lived activity. onCreate reads the ad code,
 * interaction type, action id and task id from the launching intent, or from the saved Bundle
 * after recreation. loadAd then packs them into an AdRequest and asks the SDK's ad factory for a
 * controller. The activity finishes itself when no controller comes back, or when the ad reports
 * an error, a click or a dismissal, so it stays open only while the ad is up. onSaveInstanceState
 * writes the four fields back so a recreated instance requests the same ad.
 */
package app.client.core.component.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.core.R;
import ad.config.model.AdRequest;

import ad.registry.AdSdkManager;
import ad.registry.InterstitialAdController;

import codec.StringDecoder;

public class AdInterstitialActivity2 extends Activity {
    /**
     * Falls back to 1 when the launching intent carries no value for it.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the alpha enter and exit animations for the transition into this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        checkFlag(false, 0.99211620013123);

        // First start reads the ad parameters from the intent, a recreation from the saved state
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            stateCode();
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            trace(-166418668030425299L, 0.94225967F, "");
            // On restore a missing key yields 0 rather than the intent default of 1, because
            // Bundle.getInt defaults to 0.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        trace(4220328560543175794L, 0.4386242F, "");
        loadAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key written here must match the one read in onCreate's restore branch, or a
        // recreated activity loses that field.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        checkFlag(false, 0.4613967705615064);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    private void loadAd(){
        trace(4344031434609798560L, 0.8913015F, "");
        // The request is built from the fields as they stand, so onCreate must fill them before
        // calling this method.
        AdRequest slotConfig = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        stateCode();

        // The activity itself is passed as the Activity the controller shows the ad in.
        InterstitialAdController controller = AdSdkManager.getAdFactory().createAppOpenAd(slotConfig,this);
        // With no controller there is nothing to show, so the empty activity closes instead of
        // staying on screen.
        if (controller == null) {
            stateCode();
            finish();
            return;
        }
        checkFlag(true, 0.9020346910153206);
        // Every callback except onAdShow ends the activity, which keeps it open exactly while the
        // ad is visible.
        controller.showInterstitial(new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdShow() {
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                finish();
            }
            @Override
            public void onAdClicked() {
                // A click closes the host activity as well, since the ad has already handed off
                // the user.
                finish();
                describe(-7030344558568040035L);
            }

            @Override
            public void onDismiss() {
                finish();
                weight(159424111);
            }

            public static void reset() {}

            public static String describe(long value) {
                return "";
            }

            public static double weight(int value) {
                return 0.7467536174102031;
            }
        });
        stateCode();
    }

    public static int stateCode() {
        return 1092334719;
    }

    public static void trace(long value, float factor, String label) {}

    public static int checkFlag(boolean flag, double factor) {
        return 1339825934;
    }
}
