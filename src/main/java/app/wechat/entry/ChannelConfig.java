/*
 * Mutable pair of channel and platform strings. Each setter stores its value and calls
 * afterConfigSet, whose constant return value is discarded.
 */
package app.wechat.entry;

/**
 * 渠道配置
 */
public class ChannelConfig {

    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        afterConfigSet();
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        afterConfigSet();
    }

    public static float afterConfigSet() {
        return 0.15182322F;
    }

}
