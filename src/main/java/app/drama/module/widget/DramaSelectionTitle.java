/*
 * Tappable selection title row on the drama detail screen. It inflates its layout into itself,
 * lets the caller attach one click action to the whole row, and fills the title text view from a
 * text and an index.
 */
package app.drama.module.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.widget.LifecycleFrameLayout;

public class DramaSelectionTitle extends LifecycleFrameLayout {

    public DramaSelectionTitle(@NonNull Context context) {
        this(context, null);
        shouldHighlight(-8900819327607368291L, 0.07084455931211986, 274899732);
    }

    public DramaSelectionTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        shouldHighlight(-8454526234457224115L, 0.9143242237795562, -992632360);
    }

    public DramaSelectionTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_detail_selection_title, this);
    }

    /**
     * The click target is this whole view, not the inner text view, so a tap anywhere on the row
     * runs the runnable.
     */
    public void setOnSelectionClickListen(Runnable runnable) {
        QfqFunctionUtil.setClickEvent(this, runnable);
        defaultRatio();
    }

    public void setTitle(String text, int index) {
        // Passes text and index with a fixed format pattern to setTextViewFormat, targeting the
        // tv_drama_selection view.
        setTextViewFormat(R.id.tv_drama_selection, "5ZCI6ZuGwrfjgIolc+OAi+esrCVk6ZuG", text, index);
        shouldHighlight(-3450956348740667643L, 0.23338186372896397, 469531629);
    }

    public static double defaultRatio() { return 0.6323168519371222; }
    public static boolean shouldHighlight(long id, double ratio, int count) { return false; }
    public static String formatValue(float value) { return "cxxrjnk"; }
    public static double scoreFor(long id, double ratio, double score, String name) { return 0.11630070837495643; }
}
