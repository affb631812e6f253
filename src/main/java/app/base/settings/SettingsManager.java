package app.base.settings;

import app.base.BaseApplication;
import app.config3.RequestConfig;
import app.util4.ChannelUtil;

/** The app's settings as the Application gives them: channel, test mode, login and sandbox switches. */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();
    private final Config config = new Config();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {

        public String getChannel() {
            return ChannelUtil.getChannel(BaseApplication.instance);
        }

        public boolean isTestMode() {
            return BaseApplication.instance.isTestMode();
        }

        /** The RequestConfig enables sign-in. */
        public boolean isLoginEnabled() {
            return BaseApplication.instance.getConfig().isEnabled();
        }

        /** The RequestConfig's debug (secure) flag: test servers rather than production ones. */
        public boolean isSandbox() {
            return BaseApplication.instance.getConfig().getSecure();
        }
    }
}
