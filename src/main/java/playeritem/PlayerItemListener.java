package playeritem;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a ListPlayerView page gets its video (onItemBind) and of the video's events (onItemAction; 2004 when it
 * is prepared).
 */
public interface PlayerItemListener {

    void onItemBind(RecyclerView.ViewHolder holder, PlayerItem item, Bundle extra);

    void onItemAction(RecyclerView.ViewHolder holder, PlayerItem item, int what, Bundle extra);
}
