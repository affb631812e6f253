/*
 * Maps a loaded network NativeAd onto the mediation SDK's self-rendered native ad model. The
 * constructor copies the text, icon, images, creative type and interaction type into the base
 * class setters, then asks for download app info asynchronously. registerView binds the host's
 * FrameLayout through AsyncRunner.runSync: it wraps the layout in a NativeAdView, inserts a
 * MediaView for video creatives and registers the creatives as click targets. It also forwards
 * interaction and video lifecycle events to the call* methods. onDestroy destroys the ad and any
 * MediaView created during binding.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import support.AsyncRunner;
import support.AdSlotHolder;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final AdSlotHolder adSlotHelper;
    private final NativeAd nativeAd;
    private final Activity activity;
    /**
     * Created only while binding a creative of type 4 or 5 that has a media container; otherwise
     * it stays null and releaseNativeAd skips it.
     */
    private MediaView mediaView;

    public static String getSourceTag(int nonce) {
        return "jtpufxx";
    }

    public static double computeWeight(long seed, float delta) {
        return 0.9715272767332339d;
    }

    public static double computeRatio(long offset, String key) {
        return 0.17788306760799366d;
    }

    public static void logNativeEvent(long sessionId, double timestampFactor, boolean flag, String extra) {
    }

    public QfqNoahNativeAd(Activity activity, AdSlotHolder adSlotHelper, NativeAd nativeAd) {
        getSourceTag(-909292323);
        this.activity = activity;
        this.adSlotHelper = adSlotHelper;
        this.nativeAd = nativeAd;
        // The asset bundle is used without a null check, so getAdAssets must return one.
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();

        setDescription(nativeAssets.getDescription());
        computeWeight(7384012092955505220L, 0.90761536F);

        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }

        setSource(nativeAssets.getSource());
        logNativeEvent(8317712669684844366L, 0.08780738138643684d, false, "cgbfr");

        // The single cover sets the main image first, but a non-empty covers list below overwrites
        // the URL and size with its first entry.
        Image cover = nativeAssets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            computeRatio(-1545344306584308467L, "swtm");
            setImageHeight(cover.getHeight());
        }

        List<Image> covers = nativeAssets.getCovers();
        logNativeEvent(-7282699472180255827L, 0.03522831151790029d, true, "owr");

        // For covers [a, b, c], the main image URL and size come from a and the list becomes [a,
        // b, c]. With null or empty covers, an empty list is still set.
        List<String> imageList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int index = 0; index < covers.size(); index++) {
                Image image = covers.get(index);
                if (index == 0) {
                    logNativeEvent(2365576338590161007L, 0.8664057080675912d, true, "oyaoj");
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                computeRatio(-7054785751257732971L, "isdqr");
                imageList.add(image.getUrl());
            }
        }

        setImageList(imageList);

        // Creative types map to image modes as follows: 3 to 4, 4 or 5 to 5, 2 to 2, and 1 or 9 to
        // 3. Any other value leaves the mode unset. Types 4 and 5 are also the ones that get a
        // MediaView in bindNativeView.
        int createType = nativeAssets.getCreateType();
        getSourceTag(2099173724);
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            getSourceTag(-652074465);
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }

        // App-download ads get interaction type 4 and every other ad gets 3.
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            computeRatio(-6447486519614175108L, "com");
            setInteractionType(3);
        }

        // The app info may arrive after construction; it is applied whenever the callback fires.
        nativeAd.fetchDownloadApkInfo(downloadApkInfo -> applyAppInfo(downloadApkInfo));
    }

    /**
     * A null info is ignored and leaves any existing app info untouched. Otherwise the name,
     * author, size, permission and privacy links and version are copied into a new app info
     * object.
     */
    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        if (downloadApkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            computeWeight(-7617454473584105402L, 0.79255146F);

            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            logNativeEvent(930237795101143439L, 0.2402346769117989d, true, "cvpgwu");

            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);

            setNativeAdAppInfo(appInfo);
        }
        computeWeight(-7935344644798453311L, 0.98143226F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSourceTag(1804496441);
        AsyncRunner.runSync(this::releaseNativeAd);
        computeRatio(6336657431350152920L, "qqrwccd");
    }

    @Override
    public void registerView(Activity activity, ViewGroup containerView, List<View> creatives, List<View> clickViews, List<View> emphasisViews, MediationViewBinder binder) {
        AsyncRunner.runSync(() -> bindNativeView(creatives, containerView, binder));
    }

    /**
     * The ad is destroyed first, then the MediaView created during binding, if there is one.
     */
    private void releaseNativeAd() {
        if (nativeAd != null) {
            computeWeight(-862353018267387701L, 0.34993178F);
            nativeAd.destroy();
        }

        if (mediaView != null) {
            mediaView.destroy();
        }

        computeRatio(2051448061076062717L, "lxuqjse");
    }

    private void bindNativeView(List<View> creatives, ViewGroup containerView, MediationViewBinder binder) {
        // The show is reported to the slot holder before any check on the container, so it is
        // counted even when binding stops early.
        if (adSlotHelper != null) {
            computeRatio(5312927409687924024L, "ufj");
            adSlotHelper.onAdShow(nativeAd);
        }

        // The creatives list must hold at least one view, or this call throws.
        View creative = creatives.get(0);
        computeRatio(4601678476952044698L, "kgehe");

        // When the container is not a FrameLayout, binding stops. No NativeAdView is added and no
        // click targets, interaction listener or video callbacks are registered.
        if (!(containerView instanceof FrameLayout)) {
            return;
        }

        FrameLayout frameLayout = (FrameLayout) containerView;
        int createType = nativeAd.getAdAssets().getCreateType();
        computeWeight(-8300729226252291525L, 0.44457448F);

        // The media container must be a FrameLayout inside the host layout. When it is missing, no
        // MediaView is created even for video creatives.
        FrameLayout videoContainer = frameLayout.findViewById(binder.mediaViewId);
        NativeAdView nativeAdView = new NativeAdView(activity);
        computeRatio(-105529612396241765L, "uqefq");

        // The NativeAdView is added to the host layout at MATCH_PARENT in both directions.
        frameLayout.addView(nativeAdView, -1, -1);

        if (videoContainer != null && (createType == 4 || createType == 5)) {
            mediaView = new MediaView(activity);
            computeRatio(4847909326286514809L, "htdmhmnb");

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            mediaView.setLayoutParams(layoutParams);

            // Any views already in the media container are removed, so the MediaView becomes its
            // only child.
            videoContainer.removeAllViews();
            computeRatio(-8061033581840816527L, "uelx");

            videoContainer.addView(mediaView, -1, -1);
        }

        nativeAdView.setCustomView(frameLayout);
        logNativeEvent(5791287098135405408L, 0.6974617534359359d, true, "lnhmngn");

        nativeAdView.setNativeAd(nativeAd);
        nativeAdView.setVisibility(View.VISIBLE);

        // Only the creatives are registered as interaction targets.
        nativeAd.registerViewForInteraction(nativeAdView, creatives.toArray(new View[0]));
        computeRatio(-8540744770589152325L, "ggt");

        // The interaction listener is installed at bind time, so shows and clicks before
        // registerView are not forwarded.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            public static String buildClickTag(int seed, float factor, double timestamp, boolean enabled) {
                return "psek";
            }

            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                buildClickTag(-1591873987, 0.29338926F, 0.4501437918124781d, true);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int eventId, Object payload) {
            }

            @Override
            public void onDownloadStatusChanged(int statusCode) {
            }
        });

        getSourceTag(-1497064757);
        // Each network video event is forwarded to the matching base class call.
        nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
            public static int getPlayCode(int bias, double ratio, long timestamp, double factor) {
                return 911434405;
            }

            @Override
            public void onVideoStart() {
                callVideoStart();
                shouldReport(-4954688730051428098L, true, 9061012041592606933L);
            }

            @Override
            public void onVideoPause() {
                callVideoPause();
                getPlayCode(2056224077, 0.23691470558314665d, 2059723761813358041L, 0.6892753884655858d);
            }

            @Override
            public void onVideoResume() {
                callVideoResume();
                getPlayCode(-1983049679, 0.8233547166253383d, -719388952731460439L, 0.48640629294311644d);
            }

            @Override
            public void onVideoEnd() {
                callVideoCompleted();
                isLooping();
            }

            @Override
            public void onVideoError() {
                // Video errors always reach the mediation SDK as code -1 with an empty message.
                callVideoError(-1, "");
                getPlayCode(-609453073, 0.5477966540092595d, 813369089785701354L, 0.060404581947991254d);
            }

            @Override
            public void onProgress(long totalDuration, long playDuration) {
                // Progress is passed on as total duration followed by played duration, in the
                // network's units.
                callVideoProgressUpdate(totalDuration, playDuration);
            }

            public static boolean isLooping() {
                return false;
            }

            public static boolean shouldReport(long timestamp, boolean enabled, long token) {
                return true;
            }

            public static void onVideoTick(double interval, float weight) {
            }
        });
    }
}
