/*
 * Hosts a KsAdSDK tube page for the content id in the launch intent and gates locked episodes
 * behind a rewarded video. onInitData checks the id, requests the episode counts, builds the page
 * from createTubeParam and adds its fragment. The SDK then calls isNeedBlock and showAdIfNeeded,
 * which opens DramaBlockDialog, and the ad result flows through handleRewardResult into the SDK's
 * RewardCallback. A lifecycle callback registered on the application injects a floating
 * RoundRedPacketView into the SDK's episode detail activity. onDestroy unregisters that callback
 * and destroys the page.
 */
package app.drama.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ks.PageListenerAdapter;
import ks.VideoListenerAdapter;
import app.ads.reward.AdLoader;
import config.ConfigLoader;
import app.lifecycle.ActivityCallbackProxy;
import app.ui.base.BaseActivity2;
import app.util4.ToastUtil;

import ads.sdk.ServiceManager;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.finedrama.newspringbrush.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

public class DramaListActivity extends BaseActivity2 {

    private KSTubeParam tubeParam;
    /**
     * Both counts are 0 until parseConfig runs. createTubeParam reads them at the moment it is
     * called.
     */
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    private KsTubePage tubePage;
    private RoundRedPacketView redPacketView, redPacketViewTop;
    private ActivityCallbackProxy lifecycleCallbacks;
    private int unlockAdType;
    /**
     * Holds the last dialog shown, so a successful reward can dismiss it. Each showRewardDialog
     * call replaces it.
     */
    private DramaBlockDialog rewardDialog;

    /**
     * Missing keys and a null config both fall back to 5 free episodes, 2 episodes unlocked per ad
     * and ad type 1. For example, a config holding only freeVideo 8 gives 8, 2 and 1.
     */
    private void parseConfig(JSONObject configJson) {
        if (null != configJson) {
            traceKey(574224260, true, true);
            freeEpisodeCount = configJson.optInt("freeVideo", 5);
            unlockEpisodeCount = configJson.optInt("lockVideo", 2);
            unlockAdType = configJson.optInt("unlockvideo_adtype", 1);
        } else {
            logEvent("vxwamq", false, 0.14207721F, false);
            freeEpisodeCount = 5;
            unlockEpisodeCount = 2;
            unlockAdType = 1;
        }
        markStep();
    }

    private void registerLifecycleCallbacks() {
        // Registered on the Application, so it sees every activity in the process, the SDK's
        // detail activity included. The instance is kept so onDestroy can unregister it.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new ActivityCallbackProxy() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                logStep(true, -1403478548, 1042105816);
                // getLocalClassName only shortens names inside the app's own package, so for this
                // SDK class it returns the full binary name and matches getName().
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        // Runs on each start of the detail activity, but addRedPacketView returns
                        // at once while redPacketView is set, so one view is added per detail
                        // activity. If the activity is not a FragmentActivity, the cast throws and
                        // nothing is added.
                        addRedPacketView((FragmentActivity) activity);
                    } catch (Exception e) {
                        return;
                    }
                    logState(true);
                }
            }

            public static double logState(boolean threadHash) {
                return 0.48139253083627975;
            }

            public static float logStep(boolean stored, int flag, int delta) {
                return 0.86957824F;
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    logState(false);
                    // Clearing the reference lets the next detail activity get its own view
                    // instead of hitting the early return in addRedPacketView.
                    redPacketView = null;
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                logState(false);
            }
        });
    }

    /**
     * onInitData reads this extra back; a non-positive id there finishes the activity at once.
     */
    public static void start(Context context, long ksContentId) {
        context.startActivity(new Intent(context, DramaListActivity.class).putExtra("ksContentId", ksContentId));
        traceKey(-251225262, false, false);
    }

    private void initRedPacket() {
        // redPacketViewTop is looked up and bound only when the app info reports it enabled;
        // otherwise it stays null.
        if (ServiceManager.getAppInfo().isEnabled()) {
            redPacketViewTop = findViewById(R.id.view_round_red_packet);
            markStep();
            redPacketViewTop.bindLifecycle2(activityRef.get());
        }
    }


    private void addRedPacketView(FragmentActivity activity) {
        try {
            if (redPacketView != null) {
                return;
            }

            logEvent("guuvtspn", false, 0.83464605F, false);
            // If the first child of android.R.id.content is a ViewGroup, the view goes inside it,
            // within the activity's own root layout. Otherwise it is added straight to the content
            // frame.
            ViewGroup content = activity.findViewById(android.R.id.content);
            ViewGroup oldContentView = null;
            if (content.getChildCount() > 0) {
                View activityRootView = content.getChildAt(0);
                if (activityRootView instanceof ViewGroup) {
                    traceKey(-850998932, false, false);
                    oldContentView = (ViewGroup) activityRootView;
                }
            }
            if (oldContentView == null) {
                markStep();
            } else {
                content = oldContentView;
            }

            if (content != null) {
                traceKey(1346482212, false, false);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                redPacketView = new RoundRedPacketView(activity);
                redPacketView.setLayoutParams(lp);
                // Elevation 1 draws it above sibling views left at the default elevation of 0.
                redPacketView.setElevation(1f);

                logEvent("fcrqhfwlx", true, 0.56394416F, false);
                content.addView(redPacketView, lp);
                redPacketView.bindLifecycle2(activity);
                // Posted so it runs after the view is attached. It sits 80dp down, for example 240
                // px at density 3.
                redPacketView.post(() -> positionRedPacket(activity)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent("ofdycevqfv", true, 0.7536039F, true);
    }

    /**
     * Resolves the SDK's RewardCallback. On success it dismisses the dialog, reports the reward
     * and shows a toast built from the item's unlock count. Otherwise it reports failure with code
     * 2 and leaves the dialog alone. After a failed ad the user can confirm again or cancel.
     */
    private void handleRewardResult(boolean success, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        if (success) {
            if (null != rewardDialog) {
                // dismissAllowingStateLoss does not throw when the ad result arrives after the
                // activity has saved its state, such as while the ad screen was in front.
                rewardDialog.dismissAllowingStateLoss();
            }
            rewardCallback.onRewardArrived();
            markStep();
            ToastUtil.showToast(formatEncoded("5oGt5Zac6Kej6ZSBJWTpm4bliafpm4Y=", contentItem.tubeData.getUnlockEpisodeCount()));

        } else {
            markStep();
            rewardCallback.onRewardFail(2);
        }
    }

    /**
     * Makes a new dialog for each blocked episode, tied to the callback the SDK passed in. Confirm
     * plays the unlock video with unlockAdType and routes its success flag to handleRewardResult.
     * Cancel reports failure at once. targetActivity must be a FragmentActivity, because its
     * fragment manager shows the dialog.
     */
    private void showRewardDialog(Activity targetActivity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        rewardDialog = new DramaBlockDialog();
        logEvent("ymsvppb", true, 0.41311592F, true);
        rewardDialog.setListener(new DramaBlockDialog.ConfirmListener() {
            @Override
            public void confirm() {
                AdLoader.getInstance().showUnlockVideoWithCallback(targetActivity, unlockAdType, (success, message) -> handleResult(contentItem, rewardCallback, success, message));
            }

            @Override
            public void cancel() {
                handleResult(contentItem, rewardCallback, false, "");
                trackDelay(0.4727248F, false);
            }

            private void handleResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean success, String message) {
                handleRewardResult(success, item, callback);
            }

            public static long trackDelay(float threshold, boolean available) {
                return 2851606550394351764L;
            }
        });

        logEvent("xvebwm", false, 0.36265016F, false);
        rewardDialog.show(((FragmentActivity) targetActivity).getSupportFragmentManager(), "TestDialogFragment");
    }

    private void positionRedPacket(FragmentActivity activity) {
        redPacketView.setY(QfqDensityUtil.dip2px(activity, 80F));
        logEvent("gbohnnfh", true, 0.82658523F, false);
    }

    private void loadDramaPage(long ksContentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        markStep();
        // If the SDK has no load manager or returns no page, nothing is added and the container
        // stays empty.
        tubePage = (loadManager == null) ? null : loadManager.loadTubePage(new KsScene.Builder(ksContentId).build(), createTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new PageListenerAdapter());
            markStep();
            tubePage.setVideoListener(new VideoListenerAdapter(ksContentId));
            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
                }

                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    // Only items whose tube data is locked are blocked.
                    return contentItem.tubeData.isLocked();
                }

                @Override
                public void showAdIfNeeded(Activity targetActivity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                    showRewardDialog(targetActivity, contentItem, rewardCallback);
                    logRatio();
                }

                public static String logKey(long delta) {
                    return "bjoyfo";
                }

                public static float logRatio() {
                    return 0.53439885F;
                }
            });

            logEvent("cudlitgg", false, 0.012675822F, true);
            // The page is loaded above but is only shown once its fragment is added to
            // ks_tube_page_container.
            QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "tujovuyk9");
        }
    }

    @Override
    public int getStatusBarColor() {
        // 0 as a color int is fully transparent.
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The statistics event is sent first. The callback is then unregistered so activity events
        // stop reaching this activity's fields, and the page is destroyed after super.onDestroy.
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        if (null != lifecycleCallbacks && null != getApplication()) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        traceKey(151802627, true, false);
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra reads as 0, which the check below treats as invalid.
        long ksContentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        if (ksContentId <= 0) {
            traceKey(-2007137079, true, true);
            finish();
            return;
        }

        // Config is requested before loadDramaPage because the page copies the counts when it is
        // built. Counts set later do not reach this page.
        ConfigLoader.getInstance().load(this::parseConfig);
        logEvent("ccuimfm", false, 0.29912663F, true);
        loadDramaPage(ksContentId);
        initRedPacket();
        traceKey(1529695486, false, false);
        registerLifecycleCallbacks();
    }

    /**
     * Builds page settings from the current counts and the signed-in user's id and name, and also
     * keeps the result in tubeParam.
     */
    public KSTubeParam createTubeParam() {
        KSTubeParam param = KSTubeParam.obtain();
        int free = freeEpisodeCount;
        traceKey(1379267161, false, true);
        tubeParam = param.setFreeEpisodeCount(free)
                .setUnlockEpisodeCount(unlockEpisodeCount)
                .setShowTitleBar(true)
                .setUserId(ServiceManager.getUserService().getUserInfo().userId);
        traceKey(1407421950, true, true);
        tubeParam = tubeParam.setUserName(ServiceManager.getUserService().getUserInfo().userName);
        traceKey(1442981924, false, true);
        return tubeParam;
    }

    public static String traceKey(int delta, boolean threadHash, boolean humidity) {
        return "rvely";
    }

    public static void logEvent(String tag, boolean type, float humidity, boolean threadHash) {
    }

    public static String markStep() {
        return "nkmxbh";
    }

}
