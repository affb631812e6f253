/*
 * Declares binding a native ad to host views, releasing it, and setting a NativeAdListener.
 */
package ad.registry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdRegistrar {
    /**
     * Takes the Activity, the container, three view lists, an AdInteractionListener and a
     * mediation view binder, passing the TTNativeAd and IMediationViewBinder types straight
     * through from the ad library.
     */
    void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder iMediationViewBinder);

    void release();

    void setInteractionListener(NativeAdListener nativeAdListener);

    public interface NativeAdListener {
        @MainThread
        void onAdClicked();

        /**
         * Generic, so each implementation chooses the type of value it passes.
         */
        @MainThread
        <T> void onAdShow(T t);

        @MainThread
        void onError(int i, String str);
    }
}
