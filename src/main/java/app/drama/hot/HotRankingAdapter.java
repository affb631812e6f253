/*
 * Binds the hot and ranking list in three item types. Type 1 is a large card with category,
 * introduction and a follow button. Type 0 is a ranked row whose number comes from its adapter
 * position. Type -1 is an empty-view layout with no binding. Tapping a card or row plays the item
 * via DramaManager with the page name from the constructor. The follow button asks DramaManager to
 * flip isBingeWatch and redraws only when the callback reports success.
 */
package app.drama.hot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;

import java.util.Locale;

import app.drama.DramaManager;

import app.list.item.MultiItem;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotRankingAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String sourcePage;

    public HotRankingAdapter(String pageName) {
        super();
        this.sourcePage = pageName;
        this.addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        this.addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        this.addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(final BaseViewHolder holder, MultiItem item) {
        switch (item.getItemType()) {
            case 1:
                bindHotItem(holder, (Compilation) item);
                break;
            case 0:
                bindRankItem(holder, (Compilation) item);
                break;
        }
    }

    /**
     * 绘制排行榜
     */
    private void bindRankItem(BaseViewHolder holder, Compilation item) {
        // Rank is derived from the adapter position, not from item data. For example, position 0
        // gives 1, position 6 gives 7 - 1 = 6, and position 13 gives 14 - 2 = 12.
        int index = holder.getBindingAdapterPosition() + 1;
        // 名次按每7个位置减去1个计算
        index = index - (index / 7);
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, formatDecodedText("JXPkuIfkurrlnKjov70=", item.getFollowNumber()));
        // The rank number is shown only for ranks below 100.
        holder.setText(R.id.tv_number, String.valueOf(index))
                .setVisible(R.id.tv_number, index < 100);

        View iv_vip_tag = holder.getView(R.id.iv_vip_tag);
        // GONE rather than hidden, so the tag takes no space on non-VIP items.
        iv_vip_tag.setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openRankItem(item));
    }

    private void openRankItem(Compilation item) {
        DramaManager.getInstance().playSource(item, sourcePage);
    }

    /**
     * 绘制大号条目
     */
    private void bindHotItem(BaseViewHolder holder, Compilation item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, formatDecodedText("JXPkuIfkurrlnKjov70=", item.getFollowNumber()));
        holder.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        holder.setText(R.id.tv_drama_introduce, item.introduce);

        View iv_vip_tag = holder.getView(R.id.iv_vip_tag);
        iv_vip_tag.setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHotItem(item));

        TextView tv_follow = holder.findView(R.id.tv_follow);
        // The button is drawn from the bound item's current state on every bind, so a recycled
        // holder never keeps an older label or icon.
        updateFollowButton(tv_follow, item.isBingeWatch);
        QfqFunctionUtil.setClickEvent(tv_follow, () -> toggleFollow(item , tv_follow));
    }

    private void updateFollowButton(TextView tv_follow, boolean isFollow) {
        // The label is one of two Base64 strings, chosen by the follow state.
        tv_follow.setText(pickDecodedText(isFollow, "5bey6L+9", "6L+95Ymn"));

        Context context = tv_follow.getContext();
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                isFollow ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_follow.setCompoundDrawables(drawable, null, null, null);
    }

    private void openHotItem(Compilation item) {
        DramaManager.getInstance().playSource(item, sourcePage);
    }

    private void toggleFollow(Compilation item, TextView tv_follow ) {
        // Requests the opposite of the current state; the result arrives in onFollowResult.
        DramaManager.getInstance().setBingeWatch(item, !item.isBingeWatch, success -> onFollowResult(tv_follow , item, success));
    }

    private void onFollowResult(TextView tv_follow, Compilation item, Boolean success) {
        // On failure the button keeps its old look. On success it is redrawn from
        // item.isBingeWatch as it stands after the call.
        if (success) {
            updateFollowButton(tv_follow, item.isBingeWatch);
        }
    }

    private String pickDecodedText(boolean condition, String value1 , String value2) {
        // Only the chosen string is decoded.
        return Base64Utils.decodeStr(condition ? value1 : value2);
    }

    private String formatDecodedText(String source, Object... args) {
        // Decodes the Base64 template, then formats with Locale.ENGLISH so the numbers stay ASCII
        // digits whatever the device locale.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(source), args);
    }
}
