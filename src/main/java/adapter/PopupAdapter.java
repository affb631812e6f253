/*
 * A BaseAdapter over a list of labels. Each cell is a plain TextView built in code and reused when
 * convertView is already a TextView. The label whose id equals checkedId is drawn in white on
 * pink, and every other label in dark grey on light grey.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.dialer.model.ShowLabelBean;

/**
 * The cells of the label grid in the category pop-up: each label's text, the current label (checkedId) marked.
 */
public class PopupAdapter extends BaseAdapter {

    private final Context context;
    private final List<ShowLabelBean> items;
    /**
     * This is compared with each label's getId(). If no label has this id, no cell is marked.
     */
    private final int checkedId;

    public PopupAdapter(Context context, List<ShowLabelBean> items, int checkedId) {
        this.context = context;
        this.items = items;
        this.checkedId = checkedId;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. getItem has no such guard and relies on positions
        // staying below this count.
        return items == null ? 0 : items.size();
    }

    @Override
    public ShowLabelBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every attribute is set again below, so a recycled cell that was marked does not keep its
        // colours.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowLabelBean label = getItem(position);
        boolean checked = label.getId() == checkedId;
        cell.setGravity(Gravity.CENTER);
        // An 8dp padding is added above and below the text, converted to pixels for this device.
        cell.setPadding(0, SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8));
        cell.setText(label.getText());
        cell.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        cell.setBackgroundColor(checked ? Color.rgb(0xFF, 0x3E, 0x8A) : Color.rgb(0xF2, 0xF2, 0xF2));
        return cell;
    }
}
