/*
 * Live preview fragment whose widget appears only after the SDK's live service reports a live
 * state. Its draw params request content type 2 on channel type 1, with the channel name and
 * follow control hidden.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        isPreviewEnabled();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean showCloseButton() {
        // The close button is shown only when the host is LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public boolean shouldRegisterLiveListener() {
        // Makes TTBaseFragment.onReady register a live listener instead of showing the widget;
        // each report of true then rebuilds the widget through showDrawWidget.
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true);
        logMetrics(0.68954575F, 0.8566093344895025);
        return params.hideFollow(true);
    }

    public static boolean isPreviewEnabled() {
        return true;
    }

    public static float scaleRatio(float p1) {
        return 0.767707F;
    }

    public static void logMetrics(float p1, double p2) {
    }
}
