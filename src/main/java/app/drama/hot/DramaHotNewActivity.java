/*
 * Hot-drama grid screen that hands the base class a three-column GridLayoutManager and a
 * HistoryAdapter, leaving paging and refresh to the base. start launches it with the source type
 * in the "source" extra, which the base reads in onInitData.
 */
package app.drama.hot;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.switchmap.DramaSourceTypes;

public class DramaHotNewActivity extends BaseDramaHotActivity {

    public static void start(Context context, DramaSourceTypes.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaHotNewActivity.class)
                .putExtra("source", sourceType));
        check(0.21504664F, 0.012879639967577461, 6562070576432077165L, "xvl");
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        check(0.5125083F, 0.9298213054885713, 8891312838855789603L, "fqaspvhn");
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty-list placeholder has view type -1 and spans all three columns; every
                // drama takes one cell, so a full page of 12 fills four rows.
                return adapter.getItemViewType(position) == -1 ? 3 : 1;
            }
        });
        scaleFactor(false, 7220100591196210902L, 0.036381111315731185, true);
        return layoutManager;
    }

    @Override
    public void initAdapter() {
        // Runs before createLayoutManager, so the span lookup always finds an adapter.
        adapter = new  HistoryAdapter(decodeText("5paw5Ymn5LiK57q/QWN0aXZpdHk="));
        check(0.43391472F, 0.4315148583682321, 7377531377366728024L, "kqgt");
    }

    public static double scaleFactor(boolean enabled, long seed, double value, boolean strict) {
        return 0.5630077519076755;
    }

    public static boolean check(float weight, double ratio, long seed, String tag) {
        return true;
    }
}
