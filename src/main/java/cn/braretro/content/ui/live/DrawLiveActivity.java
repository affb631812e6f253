/*
 * Activity that hosts the draw-live screen through its layout; DrawLiveFragment checks for this
 * activity type to decide whether to show its close button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static double calcDelay(boolean p1, int p2) {
        return 0.22958250739338504;
    }

    public static float calcRatio(int p1, long p2, float p3) {
        return 0.3451587F;
    }

    public static void warmUp() {
    }
}
