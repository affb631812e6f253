package app.splash;

import android.app.Activity;

import ads.sdk.AdService;
import ads.sdk.AppInfo;
import ads.sdk.ConfigService;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import ads.sdk.UserService;
import ads.sdk.VideoCacheService;
import ads.adapter.tt.TtAdAdapter;

import app.account2.ApiClient;
import app.account2.ConfigLoader;
import app.account2.SdkAdapter;
import app.account2.UserManager;
import app.account2.VideoCacheAdapter;
import app.account2.WebLauncher;
import app.base.BaseApplication;
import app.privacy.SplashConfig;

/**
 * The Application of a splash-led app: BaseApplication's start, the SDK services registered with ServiceManager,
 * then the app's own SDKs ({@link #initSdks()}). The main screen is named by the app (getMainActivityClass2).
 */
public abstract class SplashBaseActivity extends BaseApplication {

    public abstract Class getMainActivityClass2();

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getMainActivityClass() {
        return getMainActivityClass2();
    }

    @Override
    public SplashConfig getPlatformConfig() {
        return new SplashConfig();
    }

    @Override
    public void onCreate() {
        onPrepareUi();
        ServiceManager manager = ServiceManager.getInstance();
        manager.setApplication(this);
        manager.registerService(HttpApi.class, new ApiClient());
        manager.registerService(ConfigService.class, new ConfigLoader());
        manager.registerService(AppInfo.class, new SdkAdapter());
        manager.registerService(UserService.class, new UserManager());
        manager.registerService(VideoCacheService.class, new VideoCacheAdapter());
        manager.registerService(AdService.class, new WebLauncher());
        TtAdAdapter.register();
        super.onCreate();
        initSdks();
        startMainFlow();
    }

    /** Before anything else starts. */
    public void onPrepareUi() {
    }

    /** The app's own SDKs, once the base start has run. */
    public void initSdks() {
    }

    /** After the start, for an app that leads into its main flow itself. */
    public void startMainFlow() {
    }
}
