/*
 * Binds watch-history cards in a multi-type list. Rows of type 0 are cast to Compilation and
 * filled with a cover image, progress text, title and episode-count text. A tap on a card passes
 * that compilation and the adapter's source string to DramaManager for playback. Type -1 maps to
 * an empty-state layout, but convert fills nothing in for it. The source field stays null until
 * setSource is called, so it should be set before any card can be tapped.
 */
package app.drama.follow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;

import app.drama.DramaManager;

import app.list.item.MultiItem;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class FollowAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String source;

    public FollowAdapter() {
        // Type 0 is the only type convert binds; a row whose getItemType returns any other value
        // keeps its layout unfilled.
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    private void bindHistoryItem(BaseViewHolder holder, Compilation item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        // The history index is zero-based, so one is added before formatting: an index of 0 is
        // shown as 1 in the pattern returned by Base64Utils.decodeStr.
        holder.setText(R.id.tv_drama_desc, String.format(Base64Utils.decodeStr("6KeC55yL5Yiw56ysJWTpm4Y="), item.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_info, String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), item.totalOfEpisodes));
        // The lambda captures this row's item, so each rebind of a recycled holder installs a
        // click for its current item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(Compilation item) {
        DramaManager.getInstance().playSource(item, this.source);
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        if (item.getItemType() == 0) {
            bindHistoryItem(holder, (Compilation) item);
        }
    }

    public static long longConstant(boolean z, long l, String s, String s1) {
        return 2483722089777467042L;
    }

    public static boolean isValid(int i, String s) {
        return true;
    }

    public static boolean isAccepted(long l, String s, double d, float f) {
        return true;
    }

    public static long markerConstant(double d, boolean z) {
        return -8324404115496971918L;
    }
}
