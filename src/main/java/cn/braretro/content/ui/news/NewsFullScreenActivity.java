/*
 * Full-screen host activity for the tabbed news feed: it only gives TTBaseActivity its layout, and
 * its static helpers return fixed values whatever their arguments.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

  /**
   * TTBaseActivity inflates this layout, which hosts the tabbed news screen.
   */
  @Override
  public int getLayoutId() {
    return R.layout.activity_news_full_screen;
  }

  public static float computeOffset(final String value, final boolean plus) {
    return 0.69502765f;
  }

  public static long computeTimeout(final boolean value, final double signed, final float angle, final int height) {
    return -5016609467447389440l;
  }

  public static String buildLabel(final float string, final int percent) {
    return "";
  }

  public static long computeDelay(final double pass) {
    return -832947463900209121l;
  }

  public static int computeCount(final int delay, final int fast, final double timestamp) {
    return 89808944;
  }
}
