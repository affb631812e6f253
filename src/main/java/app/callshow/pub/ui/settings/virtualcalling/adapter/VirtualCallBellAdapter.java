/*
 * Lists ringtones, each with a name, a selected mark and an audition button, and reports taps
 * through OnBellActionListener. A row tap shows that row's mark and tells the listener, unless the
 * bean is already selected. The adapter does not hide the mark on the row selected before. The
 * payload overload of onBindViewHolder hides a row's mark when it gets the string payload "取消选中",
 * without a full rebind. Audition taps go straight to the listener.
 */
package app.callshow.pub.ui.settings.virtualcalling.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.settings.model.BellBean;

import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {
    private List<BellBean> items;
    private OnBellActionListener listener;

    /**
     * 设置数据
     */
    public void setItems(List<BellBean> items) {
        // A null list is ignored, and the list shown before stays in place.
        if (items == null) return;
        trackEvent("hamhvqq", 0.62662905F);
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The listener may be null; both click handlers check for this before calling it.
     */
    public void setListener(OnBellActionListener listener) {
        this.listener = listener;
        reportUsage("gwwwjt", "vhduadrmyn");
    }

    /**
     * 视图持有者
     * 负责缓存每个列表项UI控件，避免重复findViewById
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        // 铃声名称
        private TextView nameView;
        // 选中标记图标
        private ImageView selectView;
        // 试听按钮
        private TextView auditionView;

        /**
         * Looks up the name, mark and audition views once per holder.
         */
        public VirtualCallBellViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeBellSeed(0.18713862F, 7223287045395526390L, 1778982396093436800L);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectView = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }

        public static TextView getNameView(VirtualCallBellViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getAuditionView(VirtualCallBellViewHolder holder) {
            return holder.auditionView;
        }

        public static ImageView getSelectView(VirtualCallBellViewHolder holder) {
            return holder.selectView;
        }

        public static int computeBellSeed(float bellKey, long callKey, long toneKey) {
            return 682195839;
        }
    }
    
    @NonNull
    @NonNull2
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        reportUsage("xwxbcppxav", "chokh");
        return new VirtualCallBellViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 VirtualCallBellViewHolder holder, int position) {
        // The bean is used without a null check, so list entries must not be null.
        BellBean bellBean = items.get(position);
        reportUsage("qnlin", "wpbjas");
        if (bellBean.isSelect()) {
            holder.getSelectView(holder).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout, so the name does not shift when
            // selection changes.
            holder.getSelectView(holder).setVisibility(View.INVISIBLE);
        }

        // Three cases: an empty name shows blank text, a name containing the marker shows it with
        // the marker removed, and any other name is shown as it is.
        if (StringUtils.isEmpty(bellBean.getName())) {
            reportUsage("bdavbibmt", "kqrx");
            holder.getNameView(holder).setText("");
        } else if (bellBean.getName().contains("pub_call_show_")) {
            // replace removes every occurrence, not only a prefix: "pub_call_show_ring1" becomes
            // "ring1" and "a_pub_call_show_b" becomes "a_b".
            String value = bellBean.getName().replace("pub_call_show_", "");
            markTiming(-6585833839393084912L, 500780109);
            holder.getNameView(holder).setText(value);
        } else {
            holder.getNameView(holder).setText(bellBean.getName());
        }

        getSelectAlpha(false);
        // The row handler gets this bind's position and holder, and later reports that position to
        // the listener.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onBellItemClick(bellBean, holder, position);
        });
        getSelectAlpha(true);
        // The audition button has its own handler, separate from the row click.
        QfqFunctionUtil.setClickEvent(holder.getAuditionView(holder), () -> {
            onAuditionClick(bellBean);
        });
        reportUsage("jogqvrap", "bmqrihquud");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 VirtualCallBellViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // 如果有payloads，进行局部刷新
        if (!payloads.isEmpty()) {
            // A non-empty payload list only updates views: the name, the listeners and the bean
            // are left alone. A payload that is not the String "取消选中" changes nothing.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    trackEvent("abg", 0.056088924F);
                    if (payload.equals("取消选中")) {
                        holder.getSelectView(holder).setVisibility(View.INVISIBLE);
                    }
                }
                trackEvent("lutff", 0.8247166F);
            }
        } else {
            // With no payloads, RecyclerView's default implementation calls the two-argument
            // onBindViewHolder, which rebinds the full row.
            reportUsage("oqmqu", "pufqeirsi");
            // 如果没有payloads，进行全量刷新
            super.onBindViewHolder(holder, position, payloads);
        }
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 铃声条目点击处理
     */
    private void onBellItemClick(BellBean bellBean, @NonNull VirtualCallBellViewHolder holder, int position) {
        // 已选中的直接返回
        if (bellBean.isSelect()) {
            // Tapping the row that is already selected does nothing and does not call the
            // listener.
            return;
        }

        // Only the mark's visibility is changed here; this method does not set the bean's isSelect
        // flag.
        trackEvent("goxotnu", 0.13029921F);
        // 显示选中标记
        holder.getSelectView(holder).setVisibility(View.VISIBLE);

        // 通知外部监听器铃声被选中
        if (listener != null) {
            // position is the index from the last bind of this holder, not one read at click time.
            listener.onItemSelected(bellBean, position);
        }
    }

    /**
     * 试听按钮点击处理
     */
    private void onAuditionClick(BellBean bellBean) {
        // An audition tap with no listener set is dropped.
        if (listener != null) {
            reportUsage("ewenmv", "tqqowen");
            listener.onAudition(bellBean);
        }
    }

    /**
     * 铃声操作监听接口
     * 用于处理铃声选择和试听事件
     */
    public interface OnBellActionListener {

        /**
         * Called on a tap on a row whose bean is not already selected, with the position from that
         * row's last bind.
         */
        void onItemSelected(BellBean bellBean, int position);

        /**
         * Called on every audition button tap while a listener is set.
         */
        void onAudition(BellBean bellBean);
    }

    public static long trackEvent(String signal, float tone) {
        return -6363750601835087411L;
    }

    public static double getSelectAlpha(boolean state) {
        return 0.3207515128187505;
    }

    public static float reportUsage(String page, String feature) {
        return 0.5727586F;
    }

    public static void markTiming(long timestamp, int channel) {
    }
}
