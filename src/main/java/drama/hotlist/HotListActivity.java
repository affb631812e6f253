/*
 * Hosts a drama list view and switches between it and an empty message based on each load result.
 * The listener is attached before reloadReversed starts loading, so the first result or error
 * reaches it. A failed load and an empty or null list both show the empty message, and any
 * non-empty list shows the list. An entry statistic is reported on start.
 */
package drama.hotlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.newspringbrush.R;

import app.drama.core.home.widget.DramaListView;

import java.util.List;

import vch.qqf.common.QfqStatistics;

import app.ui.base.BaseActivity2;

/**
 * 短剧列表activity
 */
public class HotListActivity extends BaseActivity2 {

    /**
     * Both views are looked up in onInitData, and toggleEmptyView relies on them being set by
     * then.
     */
    private View emptyView;
    private DramaListView dramaListView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        //上边栏白色背景深色icon
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // Registered before the reload below so no callback is missed.
        dramaListView.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                toggleEmptyView(true);
            }

            @Override
            public void onDataLoaded(List<DPDrama> list) {
                // A null list counts as empty, the same as a list with zero items.
                toggleEmptyView(list == null || list.isEmpty());
            }
        });
        dramaListView.reloadReversed();

        //上报功能入口统计
        QfqStatistics.create("navigation_function")
                .params("function", decodeStr("5paw5Ymn"))
                .send();
    }

    /**
     * Keeps the two views mutually exclusive, with exactly one visible. A visibility is written
     * only when it differs from the target, so repeated calls with the same flag change nothing.
     */
    private void toggleEmptyView(boolean showEmpty) {
        if (showEmpty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }


}
