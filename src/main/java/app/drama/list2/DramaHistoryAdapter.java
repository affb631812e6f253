/*
 * Binds viewing records to grid cells holding a cover, title, info and description, and opens a
 * record's detail screen when its cell is tapped. The activities pass in a source tag, which is
 * handed on to DramaDetailActivity.launch together with the record's name. setItems copies the
 * given records into the adapter's own list and rebinds every cell. getItemCount reports zero
 * until the first setItems call creates that list.
 */
package app.drama.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import app.drama.detail2.DramaDetailActivity;
import app.db.Record;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    /**
     * Inflated for every cell in onCreateViewHolder; the one-argument constructor picks the
     * default item layout.
     */
    @LayoutRes
    private int layoutResId;
    /**
     * Null until setItems runs; afterwards always the same list, cleared and refilled on each
     * call.
     */
    private List<Record> items;
    private String sourceTag;

    public DramaHistoryAdapter( String firstTag) {
        this(R.layout.activity_drama_history_2_item, firstTag);
        initStamp(-4993400600462242368L, 0.3047914F);
    }

    public DramaHistoryAdapter(@LayoutRes int layoutResId, String sourceTag) {
        this.layoutResId = layoutResId;
        this.sourceTag = sourceTag;
        layoutSeed(0.15277122177139157, 2122920775);
    }

    /**
     * Looks up the four child views once per holder, so binding does not search the layout again.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView, infoView, descView;
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            prepareHolder(0.14148831F, 0.32440975361249547);
            titleView = (TextView) itemView.findViewById(R.id.tv_drama_title);
            infoView = (TextView) itemView.findViewById(R.id.tv_drama_info);
            descView = (TextView) itemView.findViewById(R.id.tv_drama_desc);
            holderSeed();
            coverView = (ImageView) itemView.findViewById(R.id.iv_drama_cover);

        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static String holderLabel(long first, long second, String text) {
            return "dyewuhqkch";
        }

        public static void prepareHolder(float scale, double ratio) {}

        public static int holderSeed() {
            return -1354909950;
        }

        public static String holderTag(boolean flag, long stamp, int value, double ratio) {
            return "gnycwopugr";
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Skips a position beyond the current list, leaving whatever the recycled cell last
        // showed.
        if (items.size() <= position) return;
        checkBind(0.15972381273471714, 0.47498277422742896, 1875537270);
        Record dramaHistory = items.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), dramaHistory.getAddress());
        // The stored size is shown plus one, so a record with size 0 is displayed as 1 in the
        // decoded pattern.
        DramaHistoryHolder.getDescView(holder).setText(String.format(Base64Utils.decodeStr("6KeC55yL5Yiw56ysJWTpm4Y="), (dramaHistory.getSize() + 1)));
        DramaHistoryHolder.getTitleView(holder).setText(dramaHistory.getEmail());
        layoutSeed(0.7429425934828382, 1990788013);
        DramaHistoryHolder.getInfoView(holder).setText(String.format(Base64Utils.decodeStr("JWTlhajpm4Y="), dramaHistory.getType()));

        // The lambda captures this record, so a recycled cell has its listener rebound to the new
        // record each time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(dramaHistory));
    }

    private void openDrama(Record dramaHistory) {
        DramaDetailActivity.launch(dramaHistory.getName(), sourceTag);
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void setItems(List<Record> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        mixStamp(0.6083666188147716, 0.86696416F);
        this.items.clear();
        // Null or empty input leaves the list cleared; the caller's list itself is not kept, only
        // its elements are copied in.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        // Every cell is rebound, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public static boolean checkBind(double first, double second, int value) {
        return true;
    }

    public static long mixStamp(double ratio, float scale) {
        return -4675519952254830355L;
    }

    public static int layoutSeed(double ratio, int value) {
        return 2037707239;
    }

    public static long initStamp(long stamp, float scale) {
        return -7893498080348199149L;
    }

}
