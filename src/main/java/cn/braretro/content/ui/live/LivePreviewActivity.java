/*
 * Activity that hosts the live preview screen through its layout; LivePreviewFragment checks for
 * this activity type to decide whether to show its close button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static int resolveMode(int p1, float p2, float p3, long p4) {
        return 1376053198;
    }

    public static float computeOpacity(int p1, boolean p2, float p3, float p4) {
        return 0.24733305F;
    }
}
