/*
 * Binds a list of ShowBean items to cards in a RecyclerView, each with a cover, a title and a like
 * count, and gives every card the same height derived from the screen width. Clicking a card opens
 * ShowDetailActivity with the whole list, the clicked position and the current label and page.
 * Clicking the like icon or the count toggles the like through ShowDataManager and reports the
 * show id to an optional listener. The list is held by reference, so its owner changes it and then
 * notifies the adapter. A "点赞刷新" payload refreshes only the like icon and count.
 */
package app.dialer.showdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import app.dialer.ShowDataManager;

import app.dialer.model.ShowBean;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    /**
     * Held by reference, not copied. A null list counts as empty in getItemCount and is skipped
     * during binding.
     */
    private List<ShowBean> items;
    /**
     * Taken from the parent in onCreateViewHolder. Binding and onItemClicked use it, so they rely
     * on a holder having been created first.
     */
    private Context context;

    private int itemHeight;
    private RequestOptions itemOptions;

    /**
     * Used only when opening the detail screen, together with currentPage; it is changed through
     * setLabelAndPage.
     */
    private int labelId = 1; //当前标签id
    private int sourceType;
    private int currentPage = 1; //当前页码，默认为1

    public ShowSubAdapter(List<ShowBean> list) {
        this.items = list;


        // Covers load at half the screen width by itemHeight. On a 1080 px wide screen, wp is 540
        // and hp is 1080 × 0.432 × 261 / 162 = 751.68, cut to 751; itemHeight keeps the same value
        // for sizing the card.
        int wp = (int) (ScreenUtils.getScreenWidth() / 2f);
        int hp = itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);


        // Shared by every cover load: the image is scaled to the card size with 8 px rounded
        // corners, the same rounded background shows while loading or on error, and there is no
        // memory caching and no animation.
        itemOptions = new RequestOptions()
                .override(wp, hp)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true) // 跳过内存缓存
                .dontAnimate(); // 禁用动画
    }

    /**
     * Sets the label and page that a card click passes on. Binding does not use them, so this can
     * be called at any time before a click.
     */
    public void setLabelAndPage(int label, int pn) {
        labelId = label;
        currentPage = pn;
    }

    @Override
    @NonNull
    @NonNull2
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {

        context = parent.getContext();
        //创建一个新视图
        View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        //将视图封装于一个ViewHolder并返回
        return new ShowSubViewHolder2(view);
    }

    /**
     * Partial bind: any non-empty payload list skips the full bind. Only the "点赞刷新" string updates
     * the like icon and count; any other payload leaves the card unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ShowSubViewHolder2 holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        //不为空值则要进行局部刷新
        if (!payloads.isEmpty()) {

            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("点赞刷新")) {
                    //获取数据对应的自身item
                    if (items != null) {
                        ShowBean showBean = items.get(position);
                        if (showBean != null && showBean.getStar() != null) {

                            if (showBean.getStar().isIslike()) {
                                //设置图标
                                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                            } else {
                                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                            }

                            // Shows the count in units of ten thousand with two decimals, using
                            // the default locale: 12345 becomes 1.2345 and is shown as "1.23w".
                            holder.likeCountText.setText(String.format("%.2f", (showBean.getStar().getCount() / 10000.0)) + "w");
                        }
                    }
                }
            }
        }
        //为空则进行全局刷新
        else {
            // With no payloads, the base implementation forwards to the two-argument
            // onBindViewHolder below, which does a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    /**
     * 为每个item的数据进行视图设置
     *
     * @param holder   封装item的视图容器
     * @param position 数据集合的索引值，对应每个item
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ShowSubViewHolder2 holder, int position) {

        // Every card gets the fixed height computed in the constructor, replacing the height set
        // in the layout.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.height = itemHeight;
        holder.itemView.setLayoutParams(lp);


        if (items != null) {
            //根据索引位置从实体类集合中找到对应的对象
            ShowBean showBean = items.get(position);
            //如果对象不为空，对控件进行内容设置
            if (showBean != null) {


                if (!QfqStringUtil.isStringEmpty(showBean.getDetailcover())) {
                    Glide.with(context).load(showBean.getDetailcover()).apply(itemOptions).into(holder.coverImage);
                } else {
                    // Clearing stops any pending load and removes the image a recycled holder
                    // showed for an earlier item.
                    Glide.with(context).clear(holder.coverImage);
                }

                if (QfqStringUtil.isStringEmpty(showBean.getTitle())) {
                    holder.titleText.setText("");
                } else {
                    holder.titleText.setText(showBean.getTitle() + "");
                }

                // Without star data, the count shows "0" and the icon shows the unliked state, so
                // a recycled view does not keep the previous item's values.
                if (showBean.getStar() != null) {
                    //计算出点赞值
                    holder.likeCountText.setText(String.format("%.2f", (showBean.getStar().getCount() / 10000.0)) + "w");
                    //设置图标
                    if (showBean.getStar().isIslike()) {
                        Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                    } else {
                        Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                    }
                } else {
                    //计算出点赞值
                    holder.likeCountText.setText("0");
                    //设置图标
                    Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                }


                //设置子项点击事件
                holder.itemView.setOnClickListener(v -> onItemClicked(position, v));

                // These listeners capture position and showBean as they were at this bind. Both
                // like targets call removeItem, which only toggles the like and notifies the
                // listener. The card's like display changes only when the adapter is notified
                // again, for example with the "点赞刷新" payload.
                holder.likeIcon.setOnClickListener(v -> onLikeIconClicked(showBean, position, v));

                holder.likeCountText.setOnClickListener(v -> onLikeCountClicked(showBean, position, v));
            }
        }
    }

    /**
     * 获取当前数据集合中所包含的数据总量
     */
    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    /**
     * 由于一个视图中包含许多种子控件，我们只需要获取到他们的引用即可，因此封装于一个ViewHolder中即可
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {


        public ImageView coverImage; // 封面图
        public ImageView likeIcon; // 点赞按钮

        public Group likeGroup; // 点赞数量容器
        public TextView titleText; // 标题文本

        public TextView likeCountText; // 点赞数量


        /**
         * Looks up the child views once, so binding does not search the view tree for every item.
         */
        public ShowSubViewHolder2(@NonNull @NonNull2 View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

    private void onLikeCountClicked(ShowBean showBean, int pos, View view) {
        removeItem(showBean, pos);
    }

    private void onLikeIconClicked(ShowBean showBean, int pos, View view) {
        removeItem(showBean, pos);
    }

    /**
     * Passes the whole list, the clicked position, the label id and the page to
     * ShowDetailActivity, inside a Bundle stored under the "argument_bundle" extra.
     */
    private void onItemClicked(int pos, View view) {
        Bundle args = new Bundle();
        // The cast requires items to be a Serializable List, such as ArrayList, or it throws
        // ClassCastException. A null list is passed through as null.
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        args.putInt("BUNDLE_CURRENT_ITEM_POS", pos);
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", currentPage);

        Intent intent = new Intent(context, ShowDetailActivity.class);
        intent.putExtra("argument_bundle", args);
        context.startActivity(intent);
    }

    /**
     * 切换数据的点赞状态，并通知外部监听
     */
    public void removeItem(ShowBean showBean, int pos) {
        //切换点赞状态
        ShowDataManager.getInstance().toggleLike(showBean.getId(), showBean.isTmpLocalData());

        // 通知外部
        if (itemClickListener != null) {
            // showBean is non-null here because listeners are attached only to non-null items. The
            // listener gets just the show id, after the toggle has been requested.
            itemClickListener.onItemClick(showBean.getId());
        }
    }

    /**
     * Callback for like toggles; it receives the id of the toggled show.
     */
    public interface OnItemClickListener {
        void onItemClick(int showId);
    }

    /**
     * Optional. When it is null, the like is still toggled but no one is notified.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
