/*
 * A RecyclerView adapter that shows one string per row and opens SearchActivity with that row's
 * string when the row is tapped. setWords supplies the list and redraws every row. Until it is
 * called, the adapter reports no rows.
 */
package app.callshow.permission.show;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull2;

import cn.app_dialer.library.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DialerRecommendAdapter extends RecyclerView.Adapter<DialerRecommendAdapter.DialerRecommendViewHolder> {
    /**
     * Set only by setWords and kept by reference. It stays null until then, and getItemCount,
     * binding and openSearch all read it.
     */
    private List<String> words;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder and openSearch are never reached
        // before setWords.
        return words == null ? 0 : words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DialerRecommendViewHolder holder, int i) {
        String word = words.get(i);
        stubFloatWide(-1725060370, 1297925891842278247L, 0.10217797455491162, -6336376955726073170L);
        // Empty or null strings are shown as blank text rather than passed to setText directly.
        if (QfqStringUtil.isStringEmpty(word)) {
            holder.wordView.setText("");
        } else {
            holder.wordView.setText(word);
        }
        // The lambda keeps the bound position i, and openSearch looks the word up in the current
        // list when the tap happens.
        QfqFunctionUtil.setClickEvent(holder.itemView,()->{
            openSearch(holder,i);
        });
    }

    private void openSearch(DialerRecommendViewHolder holder,int i) {
        Intent intent = new Intent(holder.itemView.getContext(),SearchActivity.class);
        stubInt();
        // The extra key is the same one SearchActivity reads in initViews to prefill and run its
        // query.
        intent.putExtra("BUNDLE_SEARCH_KEY",words.get(i));
        holder.itemView.getContext().startActivity(intent);
    }

    public void setWords(List<String> words) {
        this.words = words;
        stubFloat("qpkgmagf");
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, viewGroup, false);
        stubDouble(0.8276805006479047, -848770372646396733L);
        return new DialerRecommendViewHolder(view);
    }


    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            stubFloat();
            wordView = itemView.findViewById(R.id.tv_word);
        }


        public static long stubLong(float v, double v2) {
            return 4770940021083792495L;
        }

        public static boolean stubBoolean(double v, int i, boolean b) {
            return false;
        }

        public static float stubFloat() {
            return 0.26080805F;
        }
    }






    public static float stubFloat(String v) {
        return 0.31541622F;
    }

    public static long stubLong() {
        return 6137101375527173807L;
    }

    public static double stubDouble(double v, long v2) {
        return 0.5092569162490432;
    }

    public static int stubInt() {
        return -67321271;
    }

    public static float stubFloatWide(int i, long v, double v2, long v3) {
        return 0.5519777F;
    }
}
