/*
 * Shows label groups in a vertical list. When the view is created it first builds the RecyclerView
 * with a LabelGroupAdapter, then asks the ShowDataManager singleton for label groups. A non-null
 * result list is handed to the adapter through setLabelGroups, and a failed request shows a short
 * toast. The order in onCreateView matters: the callback writes into the adapter made by
 * initRecyclerView.
 */
package app.callshow.permission.show;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.model.LabelGroupList;

import app.dialer.ShowCallback;
import app.dialer.ShowDataManager;

import app.ui.base.BaseFragment;

public class ListFragment extends BaseFragment {
    private LabelGroupAdapter adapter;
    private RecyclerView recyclerView;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadList();
    }
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelGroupAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }
    private void loadList() {
        fetchList();
    }
    private void fetchList() {
        ShowDataManager.getInstance().fetchLabelGroups(new ShowCallback<LabelGroupList>() {
            @Override
            public void onSuccess(LabelGroupList bean) {
                // A null response or a null list is ignored, so the list keeps its current
                // content.
                if (bean == null || bean.getList() == null) {
                    return;
                }
                // The callback may run after the view is gone; the adapter check keeps it from
                // dereferencing null.
                if (adapter != null) {
                    adapter.setLabelGroups(bean.getList());
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
    /**
     * The arguments bundle is empty; nothing is read back from it in this class.
     */
    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
