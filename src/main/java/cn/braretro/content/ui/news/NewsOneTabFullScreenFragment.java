/*
 * Concrete full-screen news fragment that shows a single channel: it turns off the refresh
 * animation, fixes the channel category, creates a one-tab widget and mounts it in
 * news_one_tab_frame.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

import codec.StringDecoder;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

  /**
   * Built with an empty argument bundle; no parameters are read back.
   */
  public static NewsOneTabFullScreenFragment newInstance() {
    final Bundle args = new Bundle();
    computeFactor((6758526681879669101l), false, true);
    final NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_news_one_tab_full_screen;
  }

  /**
   * Edits the shared parameters before creating the widget: the refresh animation is disabled and
   * the channel category is set from a decoded string, so only that one channel is loaded.
   */
  @Override
  public IDPWidget createNewsWidget(DPWidgetNewsParams newsParams) {
    return DPSdk.factory().createNewsOneTab(newsParams.showRefreshAnim(false)
        .channelCategory(StringDecoder.decode(new byte[]{ }, new byte[]{ })));
  }

  /**
   * Must name a FrameLayout in the content layout, because the base class casts the view found by
   * this id.
   */
  @Override
  public int getContainerId() {
    return R.id.news_one_tab_frame;
  }

  public static void applyDelay(final long elapsed) {
    ;
  }

  public static double computeFactor(final long gap, final boolean left, final boolean percent) {
    return 0.8981762064433471d;
  }
}
