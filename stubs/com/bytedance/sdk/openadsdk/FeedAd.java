// Stand-in for the ByteDance CSJ ad SDK's loaded feed ad: a large-image ad (image mode 3) named after its code id,
// with no pictures. Once the app registers its views, the ad counts as shown when its container is attached to a
// window, and a tap on a click view counts as a click. Nothing is fetched or drawn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

class FeedAd implements TTFeedAd {
    private final MediationNativeManager manager;
    private final String codeId;

    FeedAd(MediationNativeManager manager, String codeId) {
        this.manager = manager;
        this.codeId = codeId;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public int getImageMode() {
        return 3;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.singletonList(() -> "");
    }

    @Override
    public String getSource() {
        return "pangle";
    }

    @Override
    public String getTitle() {
        return codeId;
    }

    @Override
    public String getDescription() {
        return codeId;
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, AdInteractionListener listener, IMediationViewBinder binder) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        Runnable show = () -> {
            if (manager.isReady()) {
                manager.markShown();
                listener.onAdShow(this);
            }
        };
        if (container.isAttachedToWindow()) {
            TTAdNative.post(show);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    TTAdNative.post(show);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
