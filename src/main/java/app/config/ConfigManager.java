package app.config;

import ad.config.model.AppConfig;

import app.module2.ModuleManager;

/** The privacy settings of the app config that the session start fetched. */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return new Config(ModuleManager.getInstance().getAppConfig());
    }

    public static class Config {

        private final AppConfig appConfig;

        Config(AppConfig appConfig) {
            this.appConfig = appConfig;
        }

        /** The user must tick the consent box (requirePrivacyAgreement "1" or "true"). */
        public boolean isNeedAgreement() {
            String require = appConfig == null ? null : appConfig.getRequirePrivacyAgreement();
            return "1".equals(require) || "true".equalsIgnoreCase(require);
        }
    }
}
