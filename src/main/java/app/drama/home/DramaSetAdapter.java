/*
 * Adapts a list of DramaItem objects for a grid with two view types. Items whose id starts with
 * ks_drama_ use an entry layout and open DramaUnlockActivity with the number after that prefix.
 * All other items show a cover, text and count, and open DramaDetailActivity with their groupId
 * and the constructor's category. setItems replaces the data and addItems appends to it.
 */
package app.drama.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import app.drama.detail2.DramaDetailActivity;
import zaldevex.ui.DramaUnlockActivity;

import java.util.ArrayList;
import java.util.List;

import model.DramaItem;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaViewHolder> {

    /**
     * Created on the first setItems or addItems call. Until then getItemCount reports 0.
     */
    private List<DramaItem> items;

    /**
     * 跳转短剧组
     */
    private void openSet(DramaItem dramaItem) {
        DramaDetailActivity.launch(dramaItem.groupId, category);
    }
    
    /**
     * 按短剧ID打开
     */
    private void openDrama(DramaViewHolder holder, int position) {
        // The id must be ks_drama_ followed by digits, or Long.valueOf throws
        // NumberFormatException. The fragment builds such ids from its config value.
        DramaUnlockActivity.start(holder.itemView.getContext(), Long.valueOf(items.get(position).id.replace("ks_drama_", "")));
    }

    /**
     * 设置短剧数据
     */
    public void setItems(List<DramaItem> list) {
        // The list passed in must be non-null, since addAll would throw on null. Its elements are
        // copied into this adapter's own list.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加短剧数据
     */
    public void addItems(List<DramaItem> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Appends the new items, then redraws the whole list rather than only the inserted range.
        items.addAll(list);
        notifyDataSetChanged();
    }

    private String category;

    /**
     * 初始化短剧列表
     */
    public DramaSetAdapter(String category) {
        // Stored once and passed unchanged to every detail launch.
        this.category = category;
    }

    /**
     * 获取视图类型
     */
    @Override
    public int getItemViewType(int position) {
        String id = items.get(position).id;
        // Type 1 is the value the fragment's span lookup gives a full row. Null or empty ids fall
        // back to type 0.
        if (!TextUtils.isEmpty(id) && id.startsWith("ks_drama_")) {
            return 1;
        }
        return 0;
    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 创建视图控制器
     */
    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DramaViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry,
                            parent, false));
        } else {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // Skips binding for a position past the end of the list.
        if (items.size() <= position) {
            return;
        }
        // 绑定数据
        if (holder.getItemViewType() == 1) {
            // Only the position is captured, so openDrama reads whatever item is at that index at
            // click time.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDrama(holder, position);

            });
        } else {
            DramaItem dramaItem = items.get(position);
            QfqImageUtil.load(holder.coverView, dramaItem.coverUrl, 0, 0,
                    QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            holder.titleView.setText(dramaItem.id);
            // count is boxed and formatted with a pattern stored as Base64, which is decoded on
            // every bind.
            holder.infoView.setText(String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), Integer.valueOf(dramaItem.count)));

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openSet(dramaItem);
            });
        }
    }

    public class DramaViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            // 绑定视图控件
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
