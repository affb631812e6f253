/*
 * Inflates the subclass's layout and keeps its root, so this class's findViewById searches only
 * inside it. It then fills the name, builds menuItems and attaches an adapter that reads that list
 * directly. Order matters: rootView is set before the view hook runs, and the list is built before
 * the adapter is attached. Taps pass the item's key back through onMenuItemClick, which finds the
 * item's position and asks the coin center's handler.
 */
package lib.core.usercenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import java.util.ArrayList;
import java.util.List;

import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.MenuItem2;
import app.ui.holder.InfoViewHolder;
import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.Base64Utils;

/**
 * Base of the user-center tabs: the user's name and a list of menu items (the coin center's menu, to which a
 * subclass adds its own in initMenuItems); a tap goes to onMenuItemClick, which the coin center's click handler
 * answers first. The layout holds tv_name and recyclerView.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    /**
     * List positions are both the adapter positions and the index passed to the click handler.
     */
    public List<MenuItem2> menuItems = new ArrayList<>();
    private View rootView;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must be assigned before the hook below, since findViewById returns null until then.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return rootView;
    }

    public void onCreateView(Bundle savedInstanceState) {
        // A layout without tv_name just skips the name. The list view below is not checked, so the
        // layout must contain recyclerView.
        TextView name = (TextView) findViewById(cn.braretro.content.R.id.tv_name);
        if (name != null) {
            name.setText(CoinCenterViewModel.getInstance().getAccountName());
        }
        // The menu is built before the adapter is created, so the first item count already
        // includes it.
        initMenuItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = menuItems.get(position);
                holder.bindInfo(item.title, item.iconRes, item.subtitle);
                // The key is passed rather than the position, and onMenuItemClick looks the
                // position up again from the key.
                holder.itemView.setOnClickListener(v -> onMenuItemClick(item.key));
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        });
    }

    /** The coin center's menu; subclasses add theirs after calling this. */
    public void initMenuItems() {
        // Clearing first lets a repeated call rebuild the list instead of appending duplicates.
        menuItems.clear();
        CoinCenterViewModel viewModel = CoinCenterViewModel.getInstance();
        viewModel.buildMenuItems(getActivity());
        // The value is read right after buildMenuItems. A null value leaves the list empty for a
        // subclass to fill.
        if (viewModel.getItemsLiveData().getValue() != null) {
            menuItems.addAll(viewModel.getItemsLiveData().getValue());
        }
    }

    /** True when the tap was handled. */
    public boolean onMenuItemClick(String key) {
        CoinCenterViewModel.ItemClickHandler handler = CoinCenterViewModel.getInstance().getClickHandler();
        // With no handler the search is skipped and the result is false. With duplicate keys the
        // first match wins; for keys [a, b, a], key a gives index 0.
        for (int i = 0; handler != null && i < menuItems.size(); i++) {
            if (menuItems.get(i).key.equals(key)) {
                return handler.onItemClick(i, menuItems.get(i));
            }
        }
        return false;
    }

    public String localize(String textBase64) {
        return Base64Utils.decodeStr(textBase64);
    }

    public View findViewById(int id) {
        // This is null before onCreateView has inflated the layout.
        return rootView == null ? null : rootView.findViewById(id);
    }
}
