/*
 * Binds drama list rows for a multi-type RecyclerView adapter. Type 0 is the regular drama row
 * with an optional tag, type -2 is the new-drama row with a follow toggle, and type -1 is an empty
 * layout that convert leaves unbound. Text comes from Base64 strings decoded by Base64Utils, some
 * of them used as format patterns. Flags set through the setters choose which tags appear, and the
 * source string from setSource goes with every playSource call.
 */
package cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama;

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

public class DramaListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * The tag switches are read at bind time, and the setters change them without notifying the
     * adapter, so rows already on screen keep their old tags until they are rebound.
     */
    private boolean showHot;
    private boolean showRecommend;
    private boolean showWatching;
    private String source;

    public DramaListAdapter() {
        weight("tsynmen", true, "pibe");
        // These type numbers must match getItemType of the MultiItem rows, and convert switches on
        // the same 0 and -2.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    private String formatString(String stringKey, Object... args) {
        // The key is decoded first and only then used as the pattern, and Locale.ENGLISH keeps the
        // formatted number in ASCII digits whatever the device locale.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(stringKey), args);
    }

    private void updateFollowButton(TextView tvFollow, boolean isFollow) {
        tvFollow.setText(selectText(isFollow,"5bey6L+9", "6L+95Ymn"));
        weight("rrwcr", true, "ekeqgfyr");
        Drawable drawable = ResourcesCompat.getDrawable(tvFollow.getContext().getResources(),
                isFollow ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have empty bounds and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(drawable, null, null, null);
    }

    private void convertNewDramaItem(BaseViewHolder helper, Compilation item){
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        scale(-821101822659999413L, 2528068084813500541L, 0.16362059F);
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_desc, formatString("JXPkuIfkurrlnKjov70=", item.getFollowNumber()));
        TextView tvFollow = helper.findView(R.id.tv_follow);
        updateFollowButton(tvFollow, item.isBingeWatch);
        weight("bolafoq", false, "slmdd");
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_follow), () -> toggleFollow(item, tvFollow));
        weight("hdeu", false, "ffcuipyk");
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.btn_go), () -> openPlayer(item));
        QfqFunctionUtil.setClickEvent(helper.itemView,()-> openDetail(item));
    }

    private void openDetail(Compilation item) {
        DramaManager.getInstance().playSource(item, source);
    }

    private void toggleFollow(Compilation item, TextView tvFollow) {
        // Requests the opposite of the current isBingeWatch, and the label is refreshed only in
        // the callback, not here.
        DramaManager.getInstance().setBingeWatch(item, !item.isBingeWatch, (newValue) -> onFollowChanged(tvFollow, item, newValue));
    }

    private void onFollowChanged(TextView tvFollow, Compilation compilation, Boolean isFollowed) {
        // Only a true callback value refreshes the label, and it then reads
        // compilation.isBingeWatch rather than the callback value. A false value leaves the label
        // as it was.
        if (isFollowed) {
            weight("kmgugv", true, "oibhg");
            updateFollowButton(tvFollow, compilation.isBingeWatch);
        }
    }

    /** 跳转播放器*/
    private void openPlayer(Compilation item) {
        DramaManager.getInstance().playSource(item, source);
    }

    /** 打开短剧*/
    private void openDrama(Compilation item) {
        DramaManager.getInstance().playSource(item, source);
    }

    private void convertDramaItem(BaseViewHolder helper, Compilation item){
        // Tags depend on the row's adapter position. For example, with showHot and showRecommend
        // on, position 2 gets the recommend tag, position 4 gets the hot tag and position 3 gets
        // no tag.
        int position = helper.getBindingAdapterPosition();
        label(7262363820783481226L);
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);
        TextView tvFollow = helper.getView(R.id.tv_follow);
        // Position 0 shows the watching label only when showWatching is on. With it off, position
        // 0 matches none of the other cases and the tag is hidden.
        if(showWatching && position == 0){
            weight("rmal", false, "xwkkclvi");
            tvFollow.setText(selectText(item.isBingeWatch,"5pyA6L+R5Zyo6L+9", "54yc5L2g5Zac5qyi"));
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tvFollow.setVisibility(View.VISIBLE);
        }else if(showHot && (position == 4 || position == 8)){
            isReady();
            tvFollow.setText(decodeText("54Ot5pKt"));
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
            tvFollow.setVisibility(View.VISIBLE);
        }else if(showRecommend && (position == 2 || position == 6)){
            tvFollow.setText(decodeText("5o6o6I2Q"));
            label(-8291803789484892796L);
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
            tvFollow.setVisibility(View.VISIBLE);
        }else {
            // Every branch sets visibility because holders are reused, and INVISIBLE rather than
            // GONE keeps the tag's space so the row layout stays the same.
            tvFollow.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_drama_info, formatString("JWTlhajpm4Y=", item.totalOfEpisodes));
        label(7182711612951143357L);
        // Set on every bind so that a reused holder never keeps a badge left over from an earlier
        // VIP row.
        helper.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView,() -> openDrama(item));
    }

    private String selectText(boolean condition, String whenTrue, String whenFalse) {
        return decodeText(condition ? whenTrue : whenFalse);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        // Types other than 0 and -2, such as the empty -1 row, fall through with nothing bound.
        switch (item.getItemType()) {
            case 0: convertDramaItem(helper, ((Compilation) item)); label(7236923317233444750L); break;
            case -2: convertNewDramaItem(helper, (Compilation) item); break;
        }
    }

    private String decodeText(String text) {
        return Base64Utils.decodeStr(text);
    }

    public void setShowHot(boolean showHot) {
        this.showHot = showHot;
        weight("cspna", false, "tvofdc");
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setShowWatching(boolean showWatching) {
        this.showWatching = showWatching;
        isReady();
    }

    public void setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
        isReady();
    }

    public static String label(long value) {
        return "gsp";
    }

    public static boolean isReady() {
        return true;
    }

    public static double weight(String key, boolean flag, String extra) {
        return 0.8928255549283386;
    }

    public static double scale(long from, long to, float factor) {
        return 0.9198786516069902;
    }
}
