/*
 * Draw feed fragment that requests content type 3 from the SDK and leaves initialisation, widget
 * creation and lifecycle forwarding to TTBaseFragment.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        formatLabel(0.12156143742228609, "mowexifj", -2137169921);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean showCloseButton() {
        // The close button appears only when this fragment is hosted by DrawLiveActivity.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // The 0 set here is overwritten in createDrawWidget by the argument offset, which
        // newInstance leaves absent, so the offset ends up 0 either way.
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(3);
        formatLabel(0.9010503608523073, "", -1812294701);
        return drawParams;
    }

    public static int getRetryLimit(long p1) {
        return -631565176;
    }

    public static void reportScreen(String p1) {
    }

    public static String formatLabel(double p1, String p2, int p3) {
        return "";
    }
}
