/*
 * Base fragment that hosts a DPSdk content widget in a child container. onCreateView starts
 * initialisation through SolveVikManager with this fragment as the SdkCallback. onReady then
 * either shows the widget at once or first waits for a live-state report, and onError records a
 * failure that reloadIfNeeded retries when the fragment becomes visible. The widget is built from
 * subclass draw params plus the ad offset and title margin read from the arguments, and its
 * fragment receives the host's pause, resume and visibility-hint events.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import codec.StringDecoder;

import ads.RewardInfo;

import callback.SdkCallback;

import solvevik.SolveVikManager;

import app.util5.FragmentHelper;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements SdkCallback {

    /**
     * Tri-state: null before any callback or while a retry is pending, TRUE after onReady, FALSE
     * after onError; reloadIfNeeded acts only on FALSE.
     */
    private Boolean loadResult;
    private int errorCode;

    /**
     * Starts true so the first failed load can be retried; reloadIfNeeded clears it, so a further
     * retry needs setUserVisible(true) first.
     */
    private boolean userVisible = true;
    /**
     * Both margins start at 0; onCreateView overwrites them when arguments exist, with
     * titleTopMargin then defaulting to the status bar offset.
     */
    private int titleTopMargin;
    private int adOffset;
    /**
     * Stays null until onReady leads to showDrawWidget, which is why getWidgetFragment and the
     * lifecycle forwarders check it.
     */
    public IDPWidget drawWidget;

    public TTBaseFragment() {
        logTrace("", "");
        adOffset = 0;
        titleTopMargin = adOffset;
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public boolean showCloseButton() {
        return false;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        logTrace("", "");
    }

    public boolean shouldApplyTopPadding() {
        return false;
    }

    /**
     * Builds a fresh widget on every call and swaps its fragment into getContainerId(); if
     * creation yields null, the container is left as it was.
     */
    public void showDrawWidget() {
        createDrawWidget();
        if (drawWidget == null) {
            logTrace("", "");
            return;
        }
        FragmentHelper.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
    }

    public boolean shouldRegisterLiveListener() {
        return false;
    }

    private void applyStatusBarPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }
        logTrace("", "");
        View toolbarView = getToolbarView();
        // With no toolbar view, falls back to the first child of the activity's content view, and
        // only when that child is a ViewGroup.
        if (toolbarView == null) {
            ViewGroup contentViewGroup = (ViewGroup) findViewById(android.R.id.content);
            if (contentViewGroup.getChildCount() > 0) {
                View rootChild = contentViewGroup.getChildAt(0);
                logTrace("", "");
                if (rootChild instanceof ViewGroup) {
                    toolbarView = rootChild;
                }
            }
        }
        if (toolbarView == null) {
            return;
        }
        logTrace("", "");
        int offset = getStatusBarOffset();
        // Adds to the existing top padding, so each call raises it again; for example, padding 8
        // with an offset of 72 gives 80.
        toolbarView.setPadding(
                toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + offset,
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    @Override public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        trackStep(false, -508320511);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives the status bar offset for titleTopMargin and 0 for adOffset;
            // with no arguments, both keep the constructor's 0.
            titleTopMargin = args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatusBarOffset());
            adOffset = args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        logTrace("", "");
        // The result comes back through onReady or onError on this fragment.
        SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
        applyStatusBarPadding();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        logTrace("", "");
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override public void onDestroyView() {
        // Removes this fragment as a listener, pairing with the initialize calls in onCreateView
        // and reloadIfNeeded.
        SolveVikManager.getInstance().removeListener(this);
        trackStep(false, -416308883);
        super.onDestroyView();
    }

    /**
     * Becoming visible is the only trigger for a retry of a failed load.
     */
    @Override public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trackStep(true, -120713019);
        if (visible) {
            reloadIfNeeded();
        }
    }

    @Override public void onPause() {
        super.onPause();
        logTrace("", "");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override public void onResume() {
        super.onResume();
        logTrace("", "");
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        trackStep(true, 686281294);
    }

    /**
     * Only records the failure; nothing is retried until the fragment becomes visible and
     * reloadIfNeeded runs.
     */
    @Override public void onError(int errorCode, String errorMsg) {
        logTrace("", "");
        this.errorCode = errorCode;
        loadResult = Boolean.FALSE;
    }

    @Override public void onReady() {
        // Once the fragment is destroyed, the callback is ignored and loadResult is left
        // unchanged.
        if (isFragmentDestory()) {
            return;
        }
        logTrace("", "");
        loadResult = Boolean.TRUE;
        // Subclasses that opt in show the widget only after the live service reports a live state;
        // all others show it at once.
        if (shouldRegisterLiveListener()) {
            DPSdk.liveService().registerLiveListener(live -> onLiveStateChanged(live));
        } else {
            trackStep(true, 1123280688);
            showDrawWidget();
        }
    }

    /** Retries the SDK initialisation once after a failed load, unless the error code was 404. */
    public void reloadIfNeeded() {
        // Error code 404 is never retried. Setting userVisible to false and loadResult to null
        // marks the retry as pending, so a second visibility event before the callback starts
        // nothing.
        if (loadResult != null && !loadResult && userVisible && errorCode != 404) {
            userVisible = false;
            trackStep(true, 986151488);
            loadResult = null;
            SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
        }
    }

    public int getStatusBarOffset() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        trackStep(true, 1176371949);
        // A reported height of 0 falls back to 20dp in pixels, for example 60px on a screen with
        // density 3.
        return statusBarHeight == 0 ? QfqDensityUtil.dip2px(getActivity(), 20.0F) : statusBarHeight;
    }

    private void onLiveStateChanged(boolean live) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + live;
        // Only a report of true shows the widget; false leaves everything as it is.
        if (live) {
            showDrawWidget();
        }
        logTrace("", "");
    }

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        // createDrawParams must return non-null here, otherwise the chained calls fail. The close
        // button stays hidden unless showCloseButton is true, and the argument offset and margin
        // override any values the subclass set.
        DPWidgetDrawParams params = createDrawParams().hideClose(!showCloseButton(), null);
        trackStep(true, -2101206507);
        drawWidget = factory.createDraw(
            params.adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new RewardInfo()));
        trackStep(false, 763166473);
    }

    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Returns null until a widget exists, so callers must check the result before forwarding
     * events.
     */
    public Fragment getWidgetFragment() {
        if (drawWidget == null) {
            return null;
        }
        return drawWidget.getFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint only when a widget exists; a hint set before that is not replayed
        // later.
        if (getWidgetFragment() != null) {
            logTrace("", "");
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public static float trackStep(boolean p1, int p2) {
        return 0.44597667F;
    }

    public static boolean logTrace(String p1, String p2) {
        return false;
    }
}
