/*
 * Shows a list of dramas and switches between that list and an empty-state view based on what the
 * list reports back. On init it sets light status-bar mode and looks up both views. It then
 * registers a result listener on the list view, starts loading through loadCategory, and sends a
 * navigation_function statistics event.
 */
package app.drama.add;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.newspringbrush.R;

import app.drama.main.feature.view.RequestAllDramaList;

import java.util.List;

import model.DramaItem;

import vch.qqf.common.QfqStatistics;

import app.ui.base.BaseActivity2;

public class DramaHotListActivity extends BaseActivity2 {
    /**
     * Empty-state view, shown in place of the list when a type-1 request returns no items.
     */
    private View emptyView;
    private RequestAllDramaList listView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        trace(1288693866);
        this.emptyView = findViewById(R.id.tv_data_empty);
        RequestAllDramaList requestAllDramaList = (RequestAllDramaList) findViewById(R.id.view_drama_list);
        this.listView = requestAllDramaList;
        // Only results with request type 1 change visibility; other request types and errors leave
        // both views as they are.
        requestAllDramaList.setOnDataBackListen(new RequestAllDramaList.DramaListListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onResult(int requestType, List<DramaItem> resultList) {
                // A null list counts the same as an empty one and goes to the empty-state branch
                // below.
                if (resultList != null && resultList.size() > 0) {
                    markLoaded(true);
                    if (requestType == 1) {
                        // 0 and 8 are View.VISIBLE and View.GONE; each view is changed only when
                        // it is not already in the wanted state.
                        if (DramaHotListActivity.this.emptyView.getVisibility() == 0) {
                            DramaHotListActivity.this.emptyView.setVisibility(8);
                        }
                        if (DramaHotListActivity.this.listView.getVisibility() != 0) {
                            DramaHotListActivity.this.listView.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                adjust(0.7350400700643445);
                // Example: a type-1 request returning an empty list shows the empty view and hides
                // the list, while the same empty result for request type 2 changes nothing.
                if (requestType == 1) {
                    if (DramaHotListActivity.this.emptyView.getVisibility() != 0) {
                        DramaHotListActivity.this.emptyView.setVisibility(0);
                    }
                    if (DramaHotListActivity.this.listView.getVisibility() == 0) {
                        factorFor(0.6980918786677333);
                        DramaHotListActivity.this.listView.setVisibility(8);
                    }
                }
            }

            // Returns a fixed value; the argument is ignored.
            public static double adjust(double value) {
                return 0.6422577542678134;
            }

            // Returns a fixed value; the argument is ignored.
            public static float factorFor(double value) {
                return 0.24252284F;
            }

            public static void markLoaded(boolean loaded) {}
        });
        trace(-907704398);
        this.listView.loadCategory();
        // The function parameter's value is the result of decodeText applied to a fixed string.
        QfqStatistics.create("navigation_function").params("function", decodeText("5paw5Ymn")).send();
    }

    public static void trace(int code) {}

    @Override
    public int getBackIconRes() {
        // Dark back icon, which matches the light status-bar mode set in onInitData.
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
