/*
 * Binds the grid items for the latest-dramas list. Type 0 items are cast to Compilation and show a
 * cover, title, score, classification and VIP tag, while type -1 items use an empty-view layout
 * with no data bound. Clicking a drama hands it to DramaManager for playback, together with the
 * page tag.
 */
package app.ixdatra.module.drama.ui.latest;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;

import app.drama.DramaManager;

import app.list.item.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaLatestAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * Tag identifying the opening page, passed along with every playback request.
     */
    private String pageTag;

    public DramaLatestAdapter(String pageTag) {
        this.pageTag = pageTag;
        // Only types 0 and -1 are registered; both must match the values used by the activity's
        // list and span lookup.
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    private void openDetail(Compilation drama) {
        DramaManager.getInstance().playSource(drama , pageTag);
    }

    private void bindItem(BaseViewHolder holder, Compilation drama) {
        ImageView ivCover = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(ivCover, drama.coverImgUrl);
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_score, drama.getScoreDisplay());
        holder.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());
        // Uses GONE rather than hiding in place, so non-VIP items reserve no space for the tag.
        holder.getView(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(drama);

        });
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        // Only type 0 is bound, and the cast relies on every type 0 item being a Compilation; the
        // placeholder needs no data.
        if (item.getItemType() == 0) {
            bindItem(holder, (Compilation) item);
        }
    }
}
