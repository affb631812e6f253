/*
 * Shows a grid of dramas for the home tab and, when remote config supplies an id, mixes in one
 * extra entry that leads elsewhere. onCreateView asks ConfigLoader for config, and its callback
 * stores that id in theatricalId. showDrawWidget, but only once DPSdk has started, loads history,
 * builds the list through initViews and binds the toolbar. When list data arrives, the first
 * drama's id is remembered, and the extra entry is inserted only if theatricalId is already set at
 * that moment. onFragmentVisible refreshes the latest-history view each time ConfigLoader's
 * refresh flag is found raised.
 */
package zaldevex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.finedrama.newspringbrush.R;

import app.drama.module.widget.DramaHomeToolbar;
import com.ellatia.client.drama.widget.DramaHistoryView;
import com.ellatia.client.drama.widget.LatestDramaHistoryView;
import app.drama.switchmap.DramaSourceTypes;
import app.drama.core.home.widget.DramaListView;

import java.util.List;

import org.json.JSONObject;

import config.ConfigLoader;

/**
 * 短剧首页
 */
public class DramaApiHomeFragment extends TTBaseFragment {

    private DramaListView dramaList;
    private View emptyView;

    /**
     * Id of the first drama in the last non-empty load; it stays 0 until then, and the toolbar
     * receives it only when positive.
     */
    private long selectedDramaId;
    /**
     * Read from config; null or empty means no extra entry is inserted into loaded data.
     */
    private String theatricalId;
    private DramaHistoryView historyView;

    public static DramaApiHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The method reference routes loaded config to onTheatricalInfo, which only records the
        // id; nothing is redrawn from it.
        ConfigLoader.getInstance().load(this::onTheatricalInfo);

    }

    @Override
    public void showDrawWidget() {
        // Without a successful SDK start nothing on the page is set up, so the list, empty view
        // and history stay unbound.
        if (DPSdk.isStartSuccess()) {
            historyView = findViewById(R.id.view_history);
            historyView.loadHistory(getSourceType());

            historyView.bindLifecycle(getViewLifecycleOwner());

            initViews();

            DramaHomeToolbar toolbar = findViewById(R.id.view_drama_home_toolbar);
            // Zero or a negative id becomes null, so the toolbar gets no drama id until one has
            // been recorded.
            toolbar.bindTabClicks(getSourceType(), selectedDramaId > 0 ? String.valueOf(selectedDramaId) : null);
        }
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        // Three spans per row: ordinary items take one span each, so three sit side by side, while
        // type 1 items take all three and fill a row alone.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = dramaList.getItemType(position);
                if (type == 1) {
                    return 3;
                }
                return 1;
            }
        });
        dramaList.setLayoutManager(layoutManager);

        dramaList.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                // A failed load is shown the same way as an empty one.
                showEmptyState(true);
            }

            @Override
            public void onDataLoaded(List<DPDrama> dramas) {
                if (dramas == null || dramas.isEmpty()) {
                    showEmptyState(true);
                } else {
                    // Taken before the extra entry is inserted; the insertion index is at least 1
                    // here, so position 0 is always a loaded drama.
                    selectedDramaId = dramas.get(0).id;
                    showEmptyState(false);
                    if (!TextUtils.isEmpty(theatricalId)) {
                        // insert the Kuaishou drama entry at position 12 at most
                        DPDrama ksEntry = new DPDrama();
                        // DramaListAdapter recognises the entry by this title prefix alone and
                        // later strips it to recover the id; the id -99 plays no part there.
                        ksEntry.title = "ks_drama_" + theatricalId;
                        ksEntry.id = -99;

                        // Index is the list size capped at 12: with 5 dramas the entry goes last
                        // at index 5; with 20 it lands at index 12, the first slot of the fifth
                        // row of three.
                        dramas.add(dramas.size() > 12 ? 12 : dramas.size(), ksEntry);
                    }
                }
            }
        });
        // The listener is attached first so it is in place when this load reports back.
        dramaList.reloadReversed();
    }

    private DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * Each view's visibility is changed only when it differs from the target, so repeated calls
     * with the same flag change nothing.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }

            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }

            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onTheatricalInfo(JSONObject jsonObject) {
        // A null config clears the id; a missing key yields optString's empty default, which the
        // insertion check treats like null.
        theatricalId = jsonObject == null ? null : jsonObject.optString("kstheatricalID");
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The flag is cleared before refreshing, so later visibility changes skip the refresh
        // until ConfigLoader is marked again.
        if (visible && ConfigLoader.getInstance().isNeedRefresh()) {
            ConfigLoader.getInstance().setNeedRefresh(false);
            ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history))
                    .showLatest(getSourceType());
        }
    }
}
