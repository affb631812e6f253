/*
 * Top bar of the drama home screen. It inflates its tab layout and, once bindTabClicks is called,
 * opens the hot list, search or followed-drama screens. When the app info enables it, one more tab
 * opens a red packet group chat through the ad service. The constructors only build the view, so
 * no tab reacts to taps until bindTabClicks has run.
 */
package app.drama.module.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import app.drama.follow.LocalDramaFollowActivity;
import app.drama.switchmap.DramaSourceTypes;
import drama.hotlist.HotListActivity;
import app.drama.module.feature.ui.search.DramaSearchActivity;

import ads.sdk.ServiceManager;

import navigation.NavigationRequest;

import app.util4.ToastUtil;

import annotation.NonNull2;
import annotation.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class DramaHomeToolbar extends LifecycleFrameLayout {

    public DramaHomeToolbar(@NonNull @NonNull2 Context context) {
        this(context, null);
    }

    public DramaHomeToolbar(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
        labelFor(true, "osxfb");
    }

    public DramaHomeToolbar(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so the layout is inflated once per view and attached
     * directly as this view's children.
     */
    public DramaHomeToolbar(@NonNull @NonNull2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        reserveFloats(0.7982685F, "uyy", "plgsl", 0.68777746F);
        inflate(context, R.layout.view_drama_home_toolbar, this);
    }

    private void openSearchActivity() {
        getContext().startActivity(new Intent(getContext(), DramaSearchActivity.class));
    }

    private void openNewHotActivity() {
        getContext().startActivity(new Intent(getContext(), HotListActivity.class));
    }

    private void openRedPacketGroupChat() {
        ServiceManager.getInstance();
        // Builds the target from the ad service's base URL plus a fixed path and hands it to
        // loadAd with the current context; afterwards a navigation_function statistics event is
        // sent.
        ServiceManager.getAdService().loadAd(getContext(), new NavigationRequest().setTarget(ServiceManager.getAdService().getBaseUrl() + "luckygroup/chat/list2"));
        QfqStatistics.create("navigation_function").params("function", decodeText("6aKG57qi5YyF")).send();
        measureOffset(true, 756308465, "cije", 0.5893794415113264);
    }

    private void openFollowDrama(String followUrl, DramaSourceTypes.SourceTypeEnum sourceTypeEnum) {
        // followUrl is the value captured when bindTabClicks last ran. While it is null or empty,
        // a tap only shows a please-wait toast, so callers should call bindTabClicks again once
        // the URL is known.
        if (TextUtils.isEmpty(followUrl)) {
            measureRatio("gban", -216220812, 0.4448682949983943);
            ToastUtil.showToast("数据加载中,请稍后点击");
            return;
        }
        LocalDramaFollowActivity.start(getContext(), sourceTypeEnum, followUrl);
        reserveFloats(0.5103004F, "ifuuye", "njcmsr", 0.15816289F);
    }

    /**
     * Each call wires the handlers anew with the given sourceType and followUrl, which the follow
     * tab keeps until the next call.
     */
    public void bindTabClicks(DramaSourceTypes.SourceTypeEnum sourceType, String followUrl) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openNewHotActivity());
        measureRatio("cfgmpkiwd", 145703480, 0.48896148823123164);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearchActivity());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowDrama(followUrl, sourceType));
        measureRatio("shrvyqudug", -1047989980, 0.20079869669186412);
        // The red packet tab is made visible and clickable only when enabled; otherwise its
        // visibility stays as the layout sets it.
        if (ServiceManager.getAppInfo().isRedPacketEnabled()) {
            TextView tvRedPacket = findViewById(R.id.tv_tab_red_packet_group);
            tvRedPacket.setVisibility(VISIBLE);
            QfqFunctionUtil.setClickEvent(tvRedPacket, () -> openRedPacketGroupChat());
        }
    }

    public static void reserveFloats(float value1, String name1, String name2, float value2) {}
    public static float measureRatio(String key, int value, double ratio) { return 0.26903957F; }
    public static String labelFor(boolean flag, String name) { return "frbvacyla"; }
    public static float measureOffset(boolean flag, int value, String name, double ratio) { return 0.38886583F; }
}
