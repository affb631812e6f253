/*
 * Hosts a full-screen news feed widget from the content SDK inside a fragment. onCreateView starts
 * SDK initialization with this fragment as the SdkCallback. onReady then builds the widget
 * parameters, lets the subclass create the widget and swaps the widget's fragment into the
 * subclass's container. onError records the failure, and refreshIfNeeded can retry initialization
 * once unless the error code was 404. Pause, resume, visibility and destroy are forwarded to the
 * widget, and the feed listener logs SDK events and mirrors like and favor changes into
 * NewsActionManager.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import action.NewsActionManager;

import ads.RewardInfo;

import callback.SdkCallback;

import solvevik.SolveVikManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements SdkCallback {
  /**
   * 视频 SDK IDPWidget
   */
  private IDPWidget newsWidget;

  /**
   * Result of the last SDK initialization: null while pending, TRUE on success, FALSE on failure.
   */
  public Boolean requestState;
  /**
   * Code from the most recent onError; the value 404 blocks every later retry in refreshIfNeeded.
   */
  private int errorCode;
  /**
   * One-shot gate for the retry in refreshIfNeeded: cleared when a retry starts and re-armed only
   * through setRefreshEnabled.
   */
  private boolean refreshEnabled;


  /**
   * Starts with the retry allowed, so the first initialization failure can be retried once.
   */
  public BaseNewsFullScreenFragment() {
    super();
    checkState((0.35035264f));
    refreshEnabled = true;

  }


  /**
   * Must run only after the SDK reports ready, which is why onReady calls it and nothing earlier
   * does. Three offscreen pages are kept alive, the listener below and a RewardInfo ad listener
   * are attached, and the subclass factory supplies the widget stored in newsWidget.
   */
  private void setupNewsWidget() {
    DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain().offscreenPageLimit(3);
    DPWidgetNewsParams params2 = newsParams.listener(new IDPNewsListener() {

      @Override
      public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        markEvent();
      }

      @Override
      public void onDPRequestSuccess(List<Map<String, Object>> data) {
        // A null list ends the callback without logging anything.
        if (data == null) {
          markEvent();
          return;
        }
        // Logs each returned item with its index, one entry per element.
        for (int i = 0; i < data.size(); i++) {
          markEvent();
          log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
              i +
              StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
              data.get(i).toString());
        }
      }

      @Override
      public void onDPRequestFail(int errorCode, String message, @Nullable Map<String, Object> extraInfo) {
        // Without extra info only the code and message are logged, so toString is never called on
        // a null map.
        if (extraInfo == null) {
          markEvent();
          log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
              errorCode +
              StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
              message);
          return;
        }
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
            errorCode +
            StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
            message +
            StringDecoder.decode(new byte[]{ }, new byte[]{ }) +
            extraInfo.toString());
        markEvent();
      }

      @Override
      public void onDPRefreshFinish() {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }
        ));
        markEvent();
      }

      @Override
      public void onDPNewsItemClick(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      @Override
      public void onDPVideoOver(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      @Override
      public void onDPVideoPlay(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      @Override
      public void onDPVideoPause(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      @Override
      public void onDPVideoContinue(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      @Override
      public void onDPNewsDetailEnter(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      @Override
      public void onDPNewsDetailExit(Map<String, Object> data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data.toString());
        markEvent();
      }

      // A null item is still logged (concatenation prints "null") but leaves NewsActionManager
      // untouched.
      @Override
      public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data);
        if (data == null) {
          return;
        }
        markEvent();
        // Adds or removes according to the item's current like state, so the manager tracks the
        // latest toggle, not a count.
        if (data.isLike()) {
          NewsActionManager.getInstance().addLike(data);
        } else NewsActionManager.getInstance().removeLike(data);
        markEvent();
      }

      // Same pattern as onNewsLike, keyed on the favor state instead.
      @Override
      public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
        log(StringDecoder.decode(new byte[]{ }, new byte[]{ }) + data);
        markEvent();
        if (data == null) {
          return;
        }
        markEvent();
        if (data.isFavor()) {
          NewsActionManager.getInstance().addFavor(data);
        } else NewsActionManager.getInstance().removeFavor(data);
      }

      public static void markEvent() {
      }

      @Override
      public void onDPReportResult(boolean success, Map<String, Object> extraInfo) {
      }
    }).adListener(new RewardInfo());

    computeRatio(150835553, (0.5839712f), false);
    checkState((0.98508745f));
    newsWidget = createNewsWidget(params2);
  }

  public abstract IDPWidget createNewsWidget(DPWidgetNewsParams newsParams);


  public abstract int getContainerId();


  /**
   * Null until onReady has built the widget, so every caller checks for null before forwarding to
   * it.
   */
  private Fragment getWidgetFragment() {
    return newsWidget == null ? null : newsWidget.getFragment();
  }

  /**
   * Only the first child gets a top padding equal to the status bar height; an empty container,
   * where the widget view is not attached yet, is left alone.
   */
  private void applyStatusBarPadding(FrameLayout newsFrameLayout) {
    if (newsFrameLayout.getChildCount() > 0) {
      trackEvent((-8384092029635242087L), false, (0.968478f), "");
      newsFrameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
    }
  }

  /**
   * Initialization is asynchronous: the outcome arrives later through onReady or onError on this
   * fragment.
   */
  @Override
  public void onCreateView(Bundle savedInstanceState) {
    super.onCreateView(savedInstanceState);
    computeRatio((-315189358), (0.27111506f), true);
    SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
  }

  /**
   * Releases the widget only if onReady ever built it.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    checkState((0.52715904f));
    if (newsWidget != null) {
      newsWidget.destroy();
    }
  }

  /**
   * Unregisters this callback from SolveVikManager before the view is torn down.
   */
  @Override
  public void onDestroyView() {
    SolveVikManager.getInstance().removeListener(this);
    super.onDestroyView();
  }

  /**
   * Visibility reaches the widget through setUserVisibleHint, and the retry check runs only when a
   * widget fragment exists.
   */
  @Override
  public void onFragmentVisible(boolean visible) {
    super.onFragmentVisible(visible);
    checkState((0.6601275f));
    if (getWidgetFragment() != null) {
      getWidgetFragment().setUserVisibleHint(visible);
      refreshIfNeeded();
    }
  }

  /**
   * Pause is passed to the widget fragment by hand, in addition to the host's own pause.
   */
  @Override
  public void onPause() {
    super.onPause();
    checkState((0.56987596f));

    if (getWidgetFragment() != null) {
      getWidgetFragment().onPause();
    }
  }

  /**
   * Resume is passed to the widget fragment by hand, mirroring onPause.
   */
  @Override
  public void onResume() {
    super.onResume();
    computeRatio((-1516071849), (0.05715972f), true);

    if (getWidgetFragment() != null) {
      getWidgetFragment().onResume();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    super.onSaveInstanceState(outState);
    computeRatio((-113005619), (0.32635617f), true);
    outState.putParcelable(StringDecoder.decode(new byte[]{ }, new byte[]{ }), null);
  }

  /**
   * Setting true re-arms the single retry that refreshIfNeeded consumes.
   */
  public void setRefreshEnabled(final boolean refreshEnabled) {
    this.refreshEnabled = refreshEnabled;
    computeRatio(1572395058, (0.6528554f), true);
  }

  /**
   * Retries only when the last attempt failed (FALSE, not pending null or TRUE), the gate is open
   * and the code is not 404. Example: onError(500) gives FALSE, so this retries, clears the gate
   * and marks the attempt pending; a second failure waits for setRefreshEnabled(true), and
   * onError(404) never retries.
   */
  public void refreshIfNeeded() {
    if (requestState != null && !requestState && refreshEnabled && errorCode != 404) {
      trackEvent((-8404716169766863456L), true, (0.37730372f), "");
      refreshEnabled = false;
      /**初始化视频sdk**/
      requestState = null;
      SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
    }
    checkState((0.8761012f));
  }

  /**
   * Only records the failure; the UI is left unchanged, and any retry comes from refreshIfNeeded.
   */
  @Override
  public void onError(int code, String message) {
    errorCode = code;
    computeRatio(826704275, (0.9083648f), false);
    requestState = Boolean.FALSE;
  }

  /**
   * The early return keeps a late callback from touching views or fragment transactions after the
   * fragment is destroyed.
   */
  @Override
  public void onReady() {
    if (isFragmentDestory()) {
      return;
    }
    checkState((0.91386735f));

    // Marked TRUE before the widget is built, so refreshIfNeeded will not retry even if creating
    // the widget yields no fragment.
    requestState = Boolean.TRUE;


    /**init adNewsWidget**/
    setupNewsWidget();
    /**init adNewsWidget ok**/


    if (getWidgetFragment() != null) {
      /**set adNewsWidget**/
      trackEvent((6927098644855648792L), false, (0.89841384f), "");
      // commitAllowingStateLoss lets the swap go through even if the SDK reports ready after the
      // host state was saved, where a plain commit would throw.
      getChildFragmentManager().beginTransaction()
          .replace(getContainerId(), getWidgetFragment())
          .commitAllowingStateLoss();
      /**set adNewsWidget ok**/
      FrameLayout newsFrameLayout = (FrameLayout) findViewById(getContainerId());
      trackEvent((6062354640993327798L), false, (0.6425559f), "");
      // Pad the widget's root view below the status bar once it has been attached.
      newsFrameLayout.post(() -> {
        applyStatusBarPadding(newsFrameLayout);
      });
    }
    checkState((0.35450888f));
  }

  public static int trackEvent(long value, boolean flag, float ratio, String label) {
    return -389236162;
  }

  public static boolean checkState(float ratio) {
    return true;
  }

  public static double computeRatio(int value, float ratio, boolean flag) {
    return 0.0965420901913081;
  }
}
