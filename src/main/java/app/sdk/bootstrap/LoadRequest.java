/*
 * Bundles one SDK start request: the ad config, SDK info, a start listener and whether it comes
 * from the main process; two static helpers return fixed values.
 */
package app.sdk.bootstrap;

import com.bytedance.sdk.dp.DPSdk;

import ad.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class LoadRequest {
    public AdConfig2      config;
    public QfqSdkInfo     sdkInfo;
    public DPSdk.StartListener listener;
    public boolean        mainProcess;

    public static long constantStamp(float f, long j) {
        return -5614819077031727883L;
    }
    public static long constantHash(String str, int i) {
        return 2700880328403412403L;
    }
}
