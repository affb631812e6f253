/*
 * Shows one cover image for each ShowBean in a RecyclerView, and opens ShowDetailActivity when a
 * cover is tapped. onCreateViewHolder inflates the item layout and ViewHolder looks up the cover
 * view once. onBindViewHolder loads or clears the image for the bound bean and attaches the tap
 * handler. openDetail packs the adapter's whole list, the tapped index and fixed flags into a
 * bundle for the detail screen.
 */
package app.callshow.permission.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.model.ShowBean;
import app.callshow.ui.popup.RoundImageView;
import app.dialer.showdetail.ShowDetailActivity;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DialerCoverAdapter extends RecyclerView.Adapter<DialerCoverAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference; nothing here copies it.
     */
    private List<ShowBean> items;

    /**
     * A null list is accepted; getItemCount then reports 0, so no bind runs against it.
     */
    public DialerCoverAdapter(List<ShowBean> items) {
        noop();
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverImage;

        public ViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            stubLong(0.3577901F, 870275682396740867L, "snjcemapci");
            // Looked up once per holder and reused on every later bind of that holder.
            coverImage = itemView.findViewById(R.id.iv_cover);
        }

        public static boolean stubFlag() {
            return true;
        }

        public static double stubDouble(int arg0, int arg1, int arg2) {
            return 0.6465623513511588;
        }

        public static String stubText() {
            return "cxr";
        }

        public static long stubLong(float arg0, long arg1, String arg2) {
            return -6503957027944723446L;
        }

        public static boolean stubCheck(long arg0, String arg1, long arg2) {
            return true;
        }
    }

    @Override
    @NonNull
    @NonNull2
    public ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; parent is passed
        // only so the layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, parent, false);
        stubText(false, "mok", true);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ViewHolder holder, int position) {
        ShowBean bean = items.get(position);
        stubText(false, "ycan", false);
        // A null or empty cover URL skips the load and clears the view, so it does not keep the image it last showed.
        if (!StringUtils.isEmpty(bean.getDetailcover())) {
            Glide.with(holder.coverImage.getContext()).load(bean.getDetailcover()).into(holder.coverImage);
        } else {
            Glide.with(holder.coverImage.getContext()).clear(holder.coverImage);
            holder.coverImage.setImageDrawable(null);
        }
        // Rebinding replaces the handler. openDetail reads the holder's adapter position at tap
        // time rather than the bind-time position, so an item moved after binding still opens at
        // its current index.
        QfqFunctionUtil.setClickEvent(holder.coverImage, () -> {
            openDetail(holder);
        });
        noop();
    }

    private void openDetail(ViewHolder holder) {
        Bundle bundle = new Bundle();
        stubText(true, "cfjnribcup", false);
        // The cast needs the list implementation to be Serializable; otherwise it throws
        // ClassCastException here, at tap time.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        // The detail bundle is nested under "argument_bundle" rather than spread into the intent
        // extras, and the cover view's context starts the activity.
        holder.coverImage.getContext().startActivity(new Intent(holder.coverImage.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
        stubText(true, "acgqplkfk", false);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a list passed as null shows an empty view.
        return items == null ? 0 : items.size();
    }

    public static String stubText(boolean arg0, String arg1, boolean arg2) {
        return "kyabekqa";
    }

    public static void noop() {
    }
}
