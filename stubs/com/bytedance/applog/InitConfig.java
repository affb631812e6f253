// Stand-in for the ByteDance applog (RangersAppLog) SDK's InitConfig: app id, channel and options of AppLog.init.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;
    private ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    String getAppId() {
        return appId;
    }

    String getChannel() {
        return channel;
    }

    ILogger getLogger() {
        return logger;
    }
}
