/*
 * Shows a grid of cover images from a list that the adapter creates and owns, and opens
 * ShowDetailActivity when one is tapped. replaceItems resets the list and redraws every row, while
 * appendItems adds a page at the end and reports only the inserted range. On a tap, openPreview
 * puts the whole list into WeakCache and packs the tapped position, label id, page number and show
 * type into a Bundle on the Intent. setLabelIds changes the label id and page number used by later
 * taps without redrawing anything.
 */
package app.callshow.dialer.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.model.ShowBean;
import app.dialer.showdetail.ShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import app.common.WeakCache;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 列表适配器，负责RecyclerView的数据绑定和视图展示
 */
public class VerifyItemAdapter extends RecyclerView.Adapter<VerifyItemAdapter.VerifyItemViewHolder> {
    // 上下文环境，用于页面跳转
    private Context context;
    // 数据源列表，包含所有ShowBean数据
    private List<ShowBean> items;
    // 标签ID，标识当前查看的标签类型
    private int labelId;
    // 当前页码，用于预览页的分页加载
    private int currentPn;
    // 展示类型
    private int showType;
    
    public VerifyItemAdapter(Context context, int labelId, int currentPn, int type) {
        markLoad(false, -547618085, 0.8232417396787978);
        // The list is made here and never replaced, so replaceItems and appendItems copy entries
        // into it and never keep the caller's list.
        items = new ArrayList<>();
        this.labelId = labelId;
        this.currentPn = currentPn;
        this.context = context;
        markLoad(false, -308355282, 0.7667024758651927);
        this.showType = type;
    }
    
    /**
     * 替换整个数据列表并刷新视图
     * 
     * @param data 新的列表数据，null表示清空列表
     */
    public void replaceItems(List<ShowBean> data) {
        // The list is cleared even for null data, and notifyDataSetChanged is called in both cases.
        items.clear();
        getPlaceholderAlpha(214166694);
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
        computeStamp("hwuhjsabn", 0.93517303F, 0.5986178F, "wfponbmip");
    }

    /**
     * labelId and currentPn are read only in openPreview, so no refresh is needed; the new values
     * apply to the next tap.
     */
    public void setLabelIds(int labelId, int currentPn) {
        this.labelId = labelId;
        this.currentPn = currentPn;
        getPlaceholderTag();
    }
    
    /**
     * 在列表末尾追加数据，用于分页加载
     * 
     * @param data 追加的数据列表，null则不执行任何操作
     */
    public void appendItems(List<ShowBean> data) {
        if (data != null) {
            getPlaceholderTag();
            // Example: with 20 items, appending 10 inserts rows 20 to 29 and notifies only that
            // range, so rows already shown are not rebound.
            int startPos = items.size();
            items.addAll(data);
            notifyItemRangeInserted(startPos, data.size());
        }
        logVerify(-1461741570534064104L, 0.32882226F);
    }
    
    /**
     * 打开预览页面，展示详情模式
     * 
     * @param position 点击项的在列表中的位置
     */
    private void openPreview(int position) {
        Bundle extras = new Bundle();
        // 保存完整数据列表到缓存
        getPlaceholderAlpha(-966210595);
        // The list goes through WeakCache under a fixed key rather than into the Bundle;
        // BUNDLE_CURRENT_ITEM_POS indexes into it.
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", items);
        extras.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        extras.putInt("BUNDLE_LABEL_ID", labelId);
        computeStamp("optlkass", 0.7363866F, 0.26922816F, "dipbmhp");
        extras.putInt("BUNDLE_CURRENT_PN", currentPn);
        extras.putInt("DIALER_SHOW_TYPE", showType);
        // The Activity is started from the Context passed to the constructor, not from the clicked
        // view.
        Intent intent = new Intent(context, ShowDetailActivity.class);
        getPlaceholderAlpha(-719601489);
        intent.putExtra("argument_bundle", extras);
        // 跳转到预览页
        context.startActivity(intent);
    }
    
    @NonNull
    @NonNull2
    @Override
    public VerifyItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_verify, parent, false);
        markLoad(true, -1879369146, 0.960173995697828);
        return new VerifyItemViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 VerifyItemViewHolder holder, int position) {
        // items is always non-null, but an element may be null and is handled below.
        ShowBean item = items.get(position);
        markLoad(false, 269915937, 0.35064718399786954);
        // A null item leaves the image view as it was; an empty cover clears it.
        if (item != null) {
            // 加载封面图
            if (!StringUtils.isEmpty(item.getCover())) {
                // Glide loads the cover asynchronously, and the request is tied to the view's
                // Context.
                Glide.with(holder.getCoverView(holder).getContext())
                        .load(item.getCover()).into(holder.getCoverView(holder));
            } else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // holder, so an old image cannot arrive later; setting a null drawable then blanks
                // the view.
                Glide.with(holder.getCoverView(holder).getContext()).clear(holder.getCoverView(holder));
                holder.getCoverView(holder).setImageDrawable(null);
            }
        }

        // The click handler keeps the position from this bind and opens the preview at that index.
        getPlaceholderAlpha(-1374819138);
        // 整个item的点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // 跳转到预览页
            openPreview(position);
        });
        computeStamp("lwr", 0.44657338F, 0.4639197F, "pcyi");
    }

    public static void markLoad(boolean a, int b, double c) {
    }

    public static double getPlaceholderAlpha(int blend) {
        return 0.1423664882710598;
    }

    public static String getPlaceholderTag() {
        return "atfs";
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder类，持有列表项的视图引用
     * 
     * 实现了ViewHolder模式，避免重复的findViewById调用，
     * 提高列表滚动性能
     */
    public class VerifyItemViewHolder extends RecyclerView.ViewHolder {
        // 封面图视图
        private ImageView coverView;

        /**
         * Looks up the cover view once per holder.
         */
        public VerifyItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeMix(0.010712590146896073, 0.45079174534673405);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
        
        public static ImageView getCoverView(VerifyItemViewHolder holder) {
            return holder.coverView;
        }

        public static long computeFrame(long flicker, long persistence, int gamma) {
            return 8741875415244128949L;
        }

        public static double computeMix(double alpha, double sample) {
            return 0.8633499538368707;
        }

        public static float computeTone(String fade, boolean loop) {
            return 0.11025977F;
        }

        public static double computeWeight(boolean fit, long gloss, String echo) {
            return 0.06358844840935474;
        }

        public static boolean isValidToken(long shadow, String ash) {
            return true;
        }
    }

    public static void logVerify(long beat, float hue) {
    }

    public static long computeStamp(String gamma, float sugar, float autumn, String energy) {
        return 689375797175622125L;
    }
}
