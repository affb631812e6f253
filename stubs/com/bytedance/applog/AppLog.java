// Stand-in for the ByteDance applog (RangersAppLog) analytics SDK: init only tells the app's logger; nothing is
// collected or sent.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void init(Context context, InitConfig initConfig) {
        if (initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog stand-in: app " + initConfig.getAppId() + ", channel "
                    + initConfig.getChannel() + "; nothing is sent", null);
        }
    }
}
