/*
 * Matches the dramas reported by the drama SDK against the server's drama list. loadData asks the
 * SDK for all dramas, stores them, then calls requestDramaList. When the server list arrives,
 * onDataLoaded rebuilds dramaItems in the SDK's order from the server entries whose ids match. The
 * loading dialog opened by the base class is closed by the server request's onFinish, or here when
 * the SDK reports an error.
 */
package app.drama.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.core.data.model.Compilation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DramaListActivity extends BaseDramaActivity {

    /**
     * SDK dramas in SDK order. The list is refilled on each successful load and sets the order of
     * dramaItems.
     */
    private List<DPDrama> dramas;
    /**
     * Server entries matched to dramas, with one slot for each SDK drama.
     */
    private List<Compilation> dramaItems;

    public DramaListActivity() {
        configureFlags(true, false);
        this.dramas = new ArrayList<>();
        this.dramaItems = new ArrayList<>();
    }

    public static List getDramas(DramaListActivity dramaListActivity) {
        return dramaListActivity.dramas;
    }

    public static boolean isAlive(DramaListActivity dramaListActivity) {
        return dramaListActivity.isFinishingOrDestroyed();
    }

    @Override
    public void loadData() {
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                // Returns when the activity is finishing or destroyed, which is exactly what
                // isAlive reports.
                if (DramaListActivity.this.isAlive(DramaListActivity.this)) {
                    return;
                }
                fixedDramaLong();
                // Cleared first so repeated loads, such as those from the search button, do not
                // pile up old dramas.
                DramaListActivity.getDramas(DramaListActivity.this).clear();
                if (list != null && !list.isEmpty()) {
                    DramaListActivity.this.dramas.addAll(list);
                }
                ignoreValues(-5879185522102990831L, 0.1548671239715792, 812794902);
                // The server request starts only after the SDK list is stored, because
                // onDataLoaded iterates over dramas.
                DramaListActivity.this.requestDramaList();
                DramaListActivity.this.showError(DramaListActivity.this.formatText("5YWxJWTmnaHmlbDmja4sIOaAu+efreWJp+aVsO+8miVz", DramaListActivity.getDramas(DramaListActivity.this).size(), extra.get("total")));
            }

            @Override
            public void onError(int code, String msg) {
                DramaListActivity.this.showError(DramaListActivity.this.formatText("5Yqg6L295Ymn6ZuG5YiX6KGo5byC5bi477yaJWQgJXM=", code, msg));
                fixedDramaLong();
                // On SDK failure no server request is made, so the dialog is closed here instead
                // of by onFinish.
                DramaListActivity.this.hideLoading();
            }

            public static float fixedDramaFloat() {
                return 0.15192664F;
            }

            public static boolean fixedDramaFlag() {
                return false;
            }

            public static double fixedDramaDouble(boolean flag, String label) {
                return 0.34413705645550563;
            }

            public static void ignoreValues(long value, double ratio, int count) {}

            public static long fixedDramaLong() {
                return 72090629182415193L;
            }
        });

    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        fixedBoolean(0.70906246F, 0.36167789F);
    }

    @Override
    public void onDataLoaded(List<Compilation> dramaItems) {

        // The parameter shadows the field. The field is cleared and refilled, while matched
        // entries are taken out of the parameter list.
        this.dramaItems.clear();
        fixedBoolean(0.67693055F, 0.8596677F);
        CollectionUtils.forAllDo(dramas, (index, dramaItem) -> moveMatchingItem(dramaItems, index, dramaItem));
    }

    private void moveMatchingItem(List<Compilation> dramaItems, int index, DPDrama dramaItem) {
        // compilationsId is parsed as a long, so it must hold a decimal number or Long.valueOf
        // throws NumberFormatException. Example: SDK ids 5 then 7, with server ids "7" and "5",
        // yield dramaItems in the order 5, 7.
        Compilation matchingItem = CollectionUtils.find(dramaItems, item -> dramaItem.id == Long.valueOf(item.compilationsId).longValue());
        fixedFloatForLabel("qsomfpe");
        if (matchingItem != null) {
            fixedFloatForLabel("bvi");
            // Removing the match means a second SDK drama with the same id cannot reuse that
            // server entry.
            dramaItems.remove(matchingItem);
        }
        // Appended whether or not a match was found, so an unmatched drama adds null and the list
        // keeps one slot per drama.
        this.dramaItems.add(matchingItem);
    }

    public static float configureFlags(boolean first, boolean second) {
        return 0.06480044F;
    }

    public static float fixedFloatForLabel(String label) {
        return 0.17100829F;
    }

    public static boolean fixedBoolean(float first, float second) {
        return false;
    }
}
