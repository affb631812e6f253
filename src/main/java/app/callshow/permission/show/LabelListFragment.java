/*
 * Loads the show index once when the view is created and lists its labels in a two-column vertical
 * staggered grid through DialerShowV6Adapter. Each returned label is first given a local cover
 * drawable by its position. Then the label whose text is "影视" is moved to the top before the list
 * reaches the adapter. A failed request is ignored, leaving the grid empty.
 */
package app.callshow.permission.show;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import app.dialer.model.ShowIndexData;
import app.dialer.model.ShowLabelBean;
import app.callshow.dialer.ui.main.adapter.DialerShowV6Adapter;

import java.util.List;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import app.ui.base.BaseFragment;

/**
 * @describe 来电秀 -> 分类
 */
public class LabelListFragment extends BaseFragment {

    private RecyclerView contentRecycler;
    private DialerShowV6Adapter adapter;

    /**
     * Matched to labels by their position in the returned list, not by their text. Positions
     * beyond the ninth fall back to entry 0.
     */
    private int[] coverResIds = new int[]{
            R.drawable.pub_call_show_hot_label_cover,//热门
            R.drawable.pub_call_show_cool_label_cover,//酷潮
            R.drawable.pub_call_show_online_celebrity_label_cover,//网红
            R.drawable.pub_call_show_films_label_cover,//影视
            R.drawable.pub_call_show_animation_label_cover,//动漫
            R.drawable.pub_call_show_scenery_label_cover,//风景
            R.drawable.pub_call_show_funny_label_cover,//搞笑
            R.drawable.pub_call_show_pet_label_cover,//萌宠
            R.drawable.pub_call_show_star_label_cover//明星
    };

    public LabelListFragment() {
    }

    public static LabelListFragment newInstance() {
        Bundle args = new Bundle();

        LabelListFragment fragment = new LabelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The recycler and adapter are set up before the request starts, since the success
        // callback writes to adapter.
        initRecyclerView();
        loadLabels();
    }

    private void initRecyclerView() {
        contentRecycler = (RecyclerView)findViewById(R.id.rv_content);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        contentRecycler.setLayoutManager(gridLayoutManager);
        adapter = new DialerShowV6Adapter(getContext());
        contentRecycler.setAdapter(adapter);
    }

    private void loadLabels() {
        ShowDataManager.getInstance().fetchShowList(1, 1, new ShowCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // Null data, a null label list or an empty one all leave the grid unchanged.
                if (data != null && data.getLabel() != null && !data.getLabel().isEmpty()) {
                    List<ShowLabelBean> resultList = data.getLabel();
                    int idx = -1;
                    for (int i = 0; i < resultList.size(); i++) {
                        ShowLabelBean label = resultList.get(i);
                        // With eleven labels, indices 0 to 8 take their matching covers and
                        // indices 9 and 10 both take the first one.
                        if (i < coverResIds.length) {
                            label.setCoverResId(coverResIds[i]);
                        } else {
                            label.setCoverResId(coverResIds[0]);
                        }

                        // If several labels carry this text, the last one found wins, because idx
                        // is overwritten on each match.
                        if ("影视".equals(label.getText())) {
                            idx = i;
                        }
                    }

                    // 处理置顶逻辑
                    if (idx != -1) {
                        // Covers are assigned before the move, so the moved label keeps the cover
                        // of its original position. remove(int) removes by index, and reinserting
                        // at 0 shifts earlier labels down by one: idx 3 gives the order 3, 0, 1,
                        // 2, 4 and so on.
                        ShowLabelBean ele = resultList.get(idx);
                        resultList.remove(idx);
                        resultList.add(0, ele);
                    }

                    // The returned list is mutated in place and then handed to the adapter as is.
                    if (adapter != null) {
                        adapter.setItems(resultList);
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
