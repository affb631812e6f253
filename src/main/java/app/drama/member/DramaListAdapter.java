/*
 * Binds drama entries into a multi-type list. Type 0 rows use the compact layout and show viewing
 * progress and episode count. Type 1 rows use the large layout with follow count, category and
 * synopsis. Type -1 rows show the empty-state layout and get no binding. Both bind methods load
 * the cover and titles the same way and then share bindClick, which reads the host-set extra data
 * and listener only when a row is tapped.
 */
package app.drama.member;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import app.drama.core.data.model.Compilation;

import java.util.Locale;

import app.drama.VipManager;
import app.drama.DramaManager;

import app.list.item.MultiItem;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Passed to DramaManager together with the item when a tap plays directly. It is read at click
     * time, so a later setExtraData call also affects rows that are already bound.
     */
    private String extraData;
    private View.OnClickListener clickListener;

    /**
     * The type codes registered here must match what MultiItem.getItemType returns in convert; the
     * -1 layout is registered but never bound there.
     */
    public DramaListAdapter() {
        checkpoint(2554065004021865281L, "", 1563040085, 7972935516057265215L);
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        // 空数据视图
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Types 0 and 1 are cast to Compilation, so those items must be Compilation instances or
        // the cast throws. Any other type, including the -1 empty row, falls to default and stays
        // as inflated.
        switch (item.getItemType()) {
            case 0:
                checkpoint(63817423843027999L, "", 20014745, -5772446201825399289L);
                bindHistoryItem(helper,
                        (Compilation) item);
                break;
            case 1:
                bindFullItem(helper, (Compilation) item);
                break;
            default:
                break;
        }
        checkpoint(717902149180563523L, "bisw", -1927495796, -303403178588371375L);
    }

    private void bindHistoryItem(BaseViewHolder helper,
                                 Compilation item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover),
                item.coverImgUrl);
        checkpoint(2798888997645914076L, "sgarch", 1434808423, -4111832682688505775L);
        // getHistoryIndex is shifted by one for display, so a stored index of 0 appears as 1.
        helper.setText(R.id.tv_drama_desc,
                formatText("",
                        item.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title,
                item.title);
        helper.setText(R.id.tv_drama_info,
                formatText("",
                        item.totalOfEpisodes));
        bindClick(helper.itemView,
                item);
        checkpoint(-3845110737613127505L, "", -743271293, -4372922001441779049L);
    }

    /**
     * Decodes the pattern with Base64Utils and formats it with Locale.ENGLISH, so numbers keep
     * ASCII digits whatever the device locale is.
     */
    private String formatText(String text,
                              Object... args) {
        return String.format(Locale.ENGLISH,
                Base64Utils.decodeStr(text), args);
    }

    private void bindFullItem(BaseViewHolder helper,
                              Compilation item) {
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover),
                item.coverImgUrl);
        checkpoint(-5090631559297024115L, "", 167962309, 3737240187774692676L);
        helper.setText(R.id.tv_drama_desc,
                formatText("", item.getFollowNumber()));
        helper.setText(R.id.tv_drama_title,
                item.title);
        helper.setText(R.id.tv_drama_classify,
                item.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce,
                item.introduce);
        checkpoint(-2118975547640576889L, "qmur", 1319313917, 6698263029601993794L);
        bindClick(helper.itemView,
                item);
    }

    /**
     * Installs the tap handler on the whole row. When VipManager.isExpired() is true, the entry is
     * played at once through DramaManager with the current extraData. Otherwise the tap is
     * forwarded to the listener with the row view, and nothing happens if no listener was set.
     */
    private void bindClick(View view,
                           Compilation item) {
        QfqFunctionUtil.setClickEvent(view
                , () -> {
                    if (VipManager.getInstance().isExpired()) {
                        checkpoint(-5710650419027721553L, "", -1013343824, 2538979304239958952L);
                        DramaManager.getInstance().playSource(item,
                                extraData);

                    } else {
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                });
        checkpoint(5541430871246024638L, "", -997911268, 843170411687240358L);
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
        checkpoint(889333095228920514L, "", -1624140788, 582729298883896046L);
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        checkpoint(6102696903171485558L, "", 904255586, 4208354845959245222L);
    }

    public static int checkpoint(long l, String s, int i, long l1) {
        return 273090507;
    }
}
