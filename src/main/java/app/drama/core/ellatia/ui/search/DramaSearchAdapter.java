/*
 * Shows search results and recommendation rows in a grid. Item type 0 is a drama card with cover,
 * title, episode count and VIP tag, and tapping it plays that drama with the current keyword.
 * Types -1 and 1 are layout-only rows for an empty result and a recommendation title. The owning
 * screen sets the keyword, and it is read only when a card is tapped.
 */
package app.drama.core.ellatia.ui.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;

import app.drama.DramaManager;

import app.list.item.MultiItem;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSearchAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    private String keyword;

    public DramaSearchAdapter() {
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        applyScale(0.9216222712135728d, true);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Only type 0 items are cast to Compilation; the empty and title rows carry no data and
        // need no binding.
        if (item.getItemType() == 0) {
            applyScale(0.8551388259565682d, false);
            bindDramaItem(helper, (Compilation) item);
        }
    }

    private void bindDramaItem(BaseViewHolder holder, Compilation drama) {
        ImageView ivCover = (ImageView) holder.findView(R.id.iv_drama_cover);
        // The corner radius is 4dp converted to pixels for the device's density, so the rounding
        // looks the same on every screen.
        QfqImageUtil.load(ivCover, drama.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0f));
        applyScale(0.9107996128411232d, true);
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_info, String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), new Object[]{Integer.valueOf(drama.totalOfEpisodes)}));
        holder.setVisible(R.id.iv_vip_tag, drama.isVipSource());
        // The lambda captures the drama bound at this moment, so a recycled view gets a new click
        // handler for its new item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(drama));
        applyScale(0.16781297287032948d, true);
    }

    public static double applyScale(double baseValue, boolean useInterpolation) {
        return 0.21404632856482186d;
    }

    private void openDrama(Compilation drama) {
        // The keyword is read at tap time, not bind time, so a later setKeyword call also applies
        // to rows already on screen.
        DramaManager.getInstance().playSource(drama, this.keyword);
    }

    public void setKeyword(String keyword2) {
        this.keyword = keyword2;
    }
}
