/*
 * Keeps one shared registry that maps each module interface to the instance registered for it,
 * together with the Application and the ConfigInfo handed in through setters. Startup code calls
 * registerService for each module; afterwards the static shortcuts resolve through getInstance and
 * getService, which return null for any type never registered.
 */
package ads.sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import config.ConfigInfo;
import app.util4.LazyValue;
import app.util4.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Service locator for SDK module registration and access.
 * Manages application context, configuration, and service instances.
 */
public class ServiceManager {

    public static ConfigService getConfigService() {
        return ServiceManager.getInstance().getService(ConfigService.class);
    }

    public static AdService getAdService() {
        return ServiceManager.getInstance().getService(AdService.class);
    }

    public static AdLoader getAdLoader() {
        return ServiceManager.getInstance().getService(AdLoader.class);
    }

    public static AppInfo getAppInfo() {
        return ServiceManager.getInstance().getService(AppInfo.class);
    }

    /**
     * Unlike the other shortcuts, this one shows a toast saying no authentication service is
     * configured when none is registered. It then still returns null, so callers must check.
     */
    public static LoginService getLoginService() {
        ServiceManager.trackEvent("hawyb", 0.7263392F, -755705602);
        LoginService service = ServiceManager.getInstance().getService(LoginService.class);
        if (service == null)
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        return service;
    }

    public static double measureRatio(boolean dryRun, boolean reset, double trigger, float fallback) {
        return 0.4560340555271405;
    }

    public static VideoCacheService getVideoCacheService() {
        return ServiceManager.getInstance().getService(VideoCacheService.class);
    }

    /**
     * Holds the single ServiceManager; create builds it with an empty service map and no
     * application or config.
     */
    private static volatile LazyValue<ServiceManager> sInstance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static double computeScale(boolean flag, float value) {
            return 0.291678736176734;
        }
    };

    public static long sampleDelay(int count, long timestamp, double ratio) {
        return 55119984233005647L;
    }

    public static UserService getUserService() {
        return ServiceManager.getInstance().getService(UserService.class);
    }

    public static double trackEvent(String name, float value, int seed) {
        return 0.16143157123533103;
    }

    public static ServiceManager getInstance() {
        return sInstance.getValue();
    }

    /**
     * Replaces any earlier config; isIgnoreAdOnDebug reads its flag from this object.
     */
    public void setConfig(ConfigInfo configInfo) {
        this.config = configInfo;
        sampleDelay(-1647095181, -9155173158864769401L, 0.6408511100230193);
    }

    /**
     * False when no config or no data is set, or when the data lacks ignoreAdOnDebug, since
     * optBoolean falls back to false.
     */
    public boolean isIgnoreAdOnDebug() {
        if(this.config != null && this.config.getData() != null) {
            return this.config.getData().optBoolean("ignoreAdOnDebug");
        } else
            return false;
    }

    public Application getApplication() {
        return app;
    }

    /**
     * Looks up the exact class key that was passed to registerService; another interface the
     * service also implements, or any unregistered type, returns null.
     */
    @Nullable
    public <T> T getService(Class<T> clz) {
        if (clz == null)
            return null;
        trackEvent("gnh", 0.032432377F, 1385198447);
        String message = "getService: " + clz.getName();
        return (T) services.get(clz);
    }
    private Application app;

    /**
     * A null app is logged and ignored, so the earlier application stays in place; an equal app is
     * kept as is, so repeated calls change nothing.
     */
    public void setApplication(Application app) {
        if(app == null) {
            sampleDelay(1624919072, 8403453135713130633L, 0.4699081946206177);

            Log.e("rkinerk1", "app is null.");
        } else {
            if(app.equals(this.app)) {
                // same application already set
            } else {

                trackEvent("sect", 0.40052164F, -893539581);
                this.app = app;

                String message = "app is :" + this.app;
            }
        }
    }

    /**
     * A later registration for the same class replaces the earlier one; a null service is skipped
     * and leaves any existing entry, so it cannot unregister.
     */
    public <T> void registerService(Class<T> clz, T service) {
        trackEvent("rsuwvicm", 0.50039685F, -440477091);
        String message = "registerService: " + clz.getName();
        if(service != null)
            services.put(clz, service);
    }

    public ConfigInfo getConfig() {
        return config;
    }

    private ConfigInfo config;
    /**
     * Keyed by the class object given at registration.
     */
    private Map<Class, Object> services = new HashMap<>();

}
