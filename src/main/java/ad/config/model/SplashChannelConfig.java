/*
 * Mutable pair of a channel name and a splash value, with a getter and setter for each.
 */
package ad.config.model;

public class SplashChannelConfig {
    private String channel;
    private String splash;

    /**
     * The first argument becomes channel and the second becomes splash.
     */
    public SplashChannelConfig(String str, String str2) {
        this.channel = str;
        this.splash = str2;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getSplash() {
        return this.splash;
    }

    public void setChannel(String str) {
        this.channel = str;
    }

    public void setSplash(String str) {
        this.splash = str;
    }
}
