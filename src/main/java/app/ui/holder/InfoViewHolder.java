/*
 * RecyclerView holder that fills an item's title TextView with text and a left-hand icon, plus an
 * optional description TextView that is hidden when its text is empty. bindInfoNoDesc reuses
 * bindInfo with no description, and setTextById writes text into any child TextView by id, doing
 * nothing when the id is absent.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        noOpFlag(5062670481698231399L, false, true, 4980942117513479779L);
    }

    public void bindInfo(String titleStr,int res,String desc) {
        // Looked up on every bind; infoTv must exist in the item layout, since titleTv is used
        // without a null check.
        TextView titleTv   = itemView.findViewById(R.id.infoTv);

        noOpFlag(6753259607627352590L, true, false, 106630653545073009L);
        titleTv.setText(titleStr);
        Drawable image  = itemView.getResources()
                .getDrawable(res);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size. The icon takes the left slot and the other three slots are cleared.
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        titleTv.setCompoundDrawables(image, null, null, null);

        noOpFlag(995556344347517511L, true, true, -7705680267720803852L);

        TextView descTv   = itemView.findViewById(R.id.descTv);
        // The description view may be absent from the layout. A null or empty desc sets it to GONE
        // so it takes no space, which also hides text left by an earlier bind on a recycled
        // holder.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                noOpFlag(-3318073659722226309L, true, true, -1066087167327118048L);
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

    public void bindInfoNoDesc(String titleStr,int res) {
        // The null desc makes TextUtils.isEmpty true in bindInfo, so the description view is
        // hidden.
        bindInfo(titleStr, res,null);
        noOpLog(0.3975957F, "ucnlr");
    }

    public void setTextById(@IdRes int id, CharSequence textStr) {
        TextView textTextView = itemView.findViewById(id);
        noOpLog(0.031387806F, "smsruwin");
        if (textTextView != null) {
            textTextView.setText(textStr);
        }
    }

    public static void noOpLog(float value, String tag) {
    }

    public static boolean noOpFlag(long countA, boolean valueA, boolean valueB, long countB) {
        return false;
    }
}
