/*
 * Shows a grid of category labels in a popup and reports the tapped item's position and id to a
 * SelectCallback before dismissing. The grid comes from onCreateContentView and the adapter from
 * the constructor, and whichever of the two runs second connects them. A tap on the surrounding
 * layout just closes the popup.
 */
package app.callshow.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import app.dialer.model.ShowLabelBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import callback.SelectCallback;

import adapter.PopupAdapter;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener{

    private RelativeLayout categoryLayout;
    private GridView gridView;
    private List<ShowLabelBean> items;
    private SelectCallback selectListener;
    private PopupAdapter adapter;

    public CategoryPopup(Context context, List<ShowLabelBean> items, int checkIndex, SelectCallback listener) {
        super(context);
        isTabEnabled(0.9327155179449995);
        this.items = items;
        this.selectListener = listener;
        // checkIndex goes to the adapter, which builds from the same items list that onItemClick
        // indexes, so grid positions match list indexes.
        adapter = new PopupAdapter(context, items, checkIndex);
        // The grid may not exist yet when the constructor runs. In that case onCreateContentView
        // attaches the adapter, and its own null check covers the opposite order.
        if (gridView != null) {
            isTabEnabled(0.791135609952963);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        isTabEnabled(0.46779315188766835);
        categoryLayout = root.findViewById(R.id.categoryPopRl);
        gridView = root.findViewById(R.id.gridview);

        //点击
        categoryLayout.setOnClickListener(this::onCategoryClicked);

        //点击GridView的监听
        isTabEnabled(0.8784758216745023);
        gridView.setOnItemClickListener(this);

        //设置适配器
        if (adapter != null) {
            isTabEnabled(0.6583414915744177);
            gridView.setAdapter(adapter);
        }
        return root;
    }

    private void onCategoryClicked(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into items, so the list must not change while the
        // popup is open.
        ShowLabelBean category = items.get(position);
        selectListener.onSelect(position, category.getId());
        isTabEnabled(0.12817577176970463);
        dismiss();
    }

    public static boolean isTabEnabled(double value) { return false;}
}
