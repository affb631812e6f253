/*
 * Initializes the AppLog analytics SDK and then DPSdk, but only in the main process and only when
 * the load request carries SDK info, a config and a start listener. initSdk runs the steps in a
 * fixed order: applyConfig, which does nothing, then initAppLog with the config's app id and
 * channel. It then builds a LiveConfig from the same app id and passes it, together with the
 * listener, to initSolveVik. That last step reads a teenager-mode flag from the custom config,
 * wraps it in a privacy controller, and calls DPSdk.init before DPSdk.start, logging rather than
 * throwing on failure.
 */
package app.solvevik;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.util5.LogHelper;

import app.sdk.bootstrap.LoadRequest;

import ad.config.AdConfig2;

import codec.StringDecoder;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * DPSdk 初始化.
 *
 * <pre>
 *   initSdk(ctx, req)             : 入口, 完成 AppLog + DPSdk 初始化
 *   initAppLog(ctx, sdk, config)  : AppLog 数据采集初始化
 *   buildLiveConfig(config)       : 组装 LiveConfig 供 DPSdkConfig 使用
 *   initSolveVik(ctx, ...)           : DPSdk 初始化
 * </pre>
 */
public class SolveVikInitializer {

    /**
     * Decoded once in the constructor and reused by every DPSdk.init call made through this
     * instance.
     */
    private final String appKey;

    public SolveVikInitializer() {
        // DPSdk.init 所用的配置参数
        this.appKey = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    // ═══════════════════════════════════════════════════════════════
    //  入口
    // ═══════════════════════════════════════════════════════════════
    public void initSdk(@NonNull Context ctx, @NonNull LoadRequest req) {
        // If any piece is missing, or this is not the main process, initialization ends silently
        // and this code never hands the listener to DPSdk.
        if (req.sdkInfo == null || req.config == null || req.listener == null || !req.mainProcess) {
            return;
        }

        LogHelper.logWarning(StringDecoder.decode(
                new byte[]{}, new byte[]{}));

        // 1. 配置预处理 (当前为空实现)
        applyConfig(req.config);

        // 2. AppLog 数据采集初始化
        initAppLog(ctx, req.sdkInfo, req.config);

        // 3. DPSdk 初始化
        initSolveVik(ctx, req.sdkInfo, buildLiveConfig(req.config), req.listener);
    }

    /** 预留的配置处理, 当前为空实现 */
    private void applyConfig(AdConfig2 config) {
        // 默认无特殊处理
    }

    // ═══════════════════════════════════════════════════════════════
    //  AppLog 数据采集初始化
    // ═══════════════════════════════════════════════════════════════
    public void initAppLog(@NonNull Context ctx, @NonNull QfqSdkInfo sdk, @NonNull AdConfig2 config) {
        LogHelper.logWarning(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        InitConfig initConfig = new InitConfig(config.init.app_id, sdk.getAppChannel());
        initConfig.setUriConfig(0);
        // AppLog's log messages are sent to LogHelper as warnings with a fixed prefix; only msg is
        // appended.
        initConfig.setLogger((msg, err) -> {
            LogHelper.logWarning(StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + msg);
        });
        // AB testing is enabled and collection starts automatically, so AppLog.init begins work as
        // soon as it is called.
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(ctx, initConfig);
    }

    // ═══════════════════════════════════════════════════════════════
    //  LiveConfig 组装
    // ═══════════════════════════════════════════════════════════════
    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 config) {
        LogHelper.logWarning(StringDecoder.decode(
                new byte[]{}, new byte[]{}) + config.init.app_id);
        // Only the general app id is set, and it is the same config.init.app_id that AppLog
        // receives, so both SDKs share one id.
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(config.init.app_id);
    }

    // ═══════════════════════════════════════════════════════════════
    //  DPSdk 初始化
    // ═══════════════════════════════════════════════════════════════
    private void initSolveVik(@NonNull Context ctx,
                           @NonNull QfqSdkInfo sdk,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdk.StartListener listener) {
        // 构建 SDK 配置
        DPSdkConfig sdkConfig = new DPSdkConfig.Builder()
                .debug(sdk.isDebug())
                .liveConfig(liveConfig)
                .build();

        // 设置青少年模式标记
        boolean isYouth = sdk.getCustomConfig() != null
                && sdk.getCustomConfig().optBoolean(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        // isYouth is false when the custom config is absent; otherwise it is the boolean stored
        // under a decoded key, which optBoolean returns as false if that key is missing.
        LogHelper.logInfo(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + isYouth);

        // 设置隐私控制器
        sdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                // The flag is captured once at init, so later changes to the custom config do not
                // change the answer.
                return isYouth;
            }
        });

        // 初始化 SDK
        try {
            // init must run before start, and the listener passed to start is the one from the
            // LoadRequest.
            DPSdk.init(ctx, appKey, sdkConfig);
            DPSdk.start(listener);
            // Logs whether the listener is null, which the guard in initSdk has already ruled out
            // on this path.
            LogHelper.logError(StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + (listener == null));
        } catch (Exception e) {
            // Any exception from init or start is only logged and never rethrown, so initSdk
            // returns normally either way.
            LogHelper.logError(StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
