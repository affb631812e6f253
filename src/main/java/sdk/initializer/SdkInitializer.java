/*
 * Plugs into the QfqBaseInitializer callbacks. When the user confirms the privacy agreement, it
 * registers RewardInfo in ModuleRegistry under the key "RINGTONE". The SDK init-success callback
 * does nothing.
 */
package sdk.initializer;

import ringtone.RewardInfo;
import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {

    // 隐私协议确认后注册铃声模块
    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.register("RINGTONE", RewardInfo.class);
        getSampleRatio(true);
    }

    public static double getSampleRatio(boolean flag) {
        return 0.09837700359161472;
    }

    public static String buildKey(long value, boolean first, boolean second, boolean third) {
        return "tuexjpchn";
    }

    @Override
    public void onQfqSdkInitSuccess(final QfqSdkInfo info) {
    }
}
