/*
 * Full-screen host activity for the single-channel news feed: it supplies the layout to
 * TTBaseActivity, and its static helpers ignore their arguments.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

  public static int computeSize(long threshold, float offset1, float offset2, long radius) {
    return -159231062;
  }

  /**
   * The inflated layout holds the single-tab news screen.
   */
  @Override
  public int getLayoutId() {
    return R.layout.activity_news_one_tab_full_screen;
  }

  public static float parseRatio(final String content) {
    return 0.12396926f;
  }

  public static void adjustSpacing(final double bar, final int style) {
    ;
  }

  public static void applyLayoutParams(final float dialog, final String primary, final int timestamp) {

  }
}
