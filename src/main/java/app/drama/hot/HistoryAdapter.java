/*
 * Binds watch-history rows: type 0 rows show a Compilation's cover, title and two formatted text
 * lines, and tapping one plays it through DramaManager with the page name given to the
 * constructor. Type -1 has a layout but no binding.
 */
package app.drama.hot;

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

public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String sourcePage;

    public HistoryAdapter(String sourcePage) {
        super();
        this.sourcePage = sourcePage;
        this.addItemType(0, R.layout.activity_drama_history_2_item);
        // Registered without a case in convert, so its rows show the layout as inflated.
        this.addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        switch (item.getItemType()) {
            case 0:
                bindHistoryItem(holder, (Compilation) item);
                break;
        }
    }

    private void bindHistoryItem(BaseViewHolder holder, Compilation item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        // Shows getHistoryIndex plus one, so a stored index of 0 is displayed as 1.
        holder.setText(R.id.tv_drama_desc, formatDecodedText("6KeC55yL5Yiw56ysJWTpm4Y=", item.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_info, formatDecodedText("JWTlhajpm4Y=", item.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    private void onItemClick(Compilation item) {
        DramaManager.getInstance().playSource(item, sourcePage);
    }

    private String formatDecodedText(String source, Object... args) {
        // The template is Base64-decoded before formatting; Locale.ENGLISH keeps the formatted
        // digits ASCII on any device locale.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(source), args);
    }
}
