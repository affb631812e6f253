/*
 * Sets up app-wide services when each process starts. The main process wires the login, splash-ad,
 * image-loading and module services from the config the subclass returns. Other processes set up
 * only selected services and run a non-public AppInitializer method by reflection. Subclasses
 * supply the RequestConfig through createConfig and may override the hook methods, whose defaults
 * here are null, false, zero or true. The config is built on the first getConfig call and cached.
 * Every process then sets a flag by reflection, restores module settings in the background and
 * registers the floating-view plugin if one is given.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import res.id;

import com.bumptech.glide.request.target.ViewTarget;

import sdk.SdkService;

import app.util3.SignatureChecker;
import app.util3.DeviceInfo;
import app.util3.AppStarter;

import codec.StringDecoder;

import app.config3.RequestConfig;

import app.module2.ModuleManager;

import app.module2.CachedModuleConfig;

import app.overlay.FloatingViewManager;
import app.overlay.DefaultCallback;

import app.ads.loader.GlideImageLoader;
import app.sdk.core.login.LoginManager;
import app.privacy.SplashAdManager;
import app.privacy.SplashConfig;
import app.privacy.PrivacyActivity;

import app.config3.Task;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {
    public final String lookupName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Cached result of createConfig; it stays null until the first getConfig call.
     */
    private RequestConfig config;
    /**
     * Set in onCreate, so it stays null until the platform has created the application.
     */
    public static BaseApplication instance;

    /**
     * Builds the config on the first call and returns the same cached object afterwards; onCreate
     * and configureSdk both read it through here.
     */
    public RequestConfig getConfig() {
        if (config == null) {
            trace("",
                    false);
            config = createConfig();
        }
        return config;
    }

    /**
     * Subclasses build the app's RequestConfig here; onCreate calls getExtra on the result without
     * a null check, so this must not return null.
     */
    public abstract RequestConfig createConfig();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The static Application.getProcessName exists only from API 28 (P) on, so older devices
        // skip the data-directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            trace("",
                    false);
            String processName = getProcessName();
            String packageName = getPackageName();
            // Secondary processes need their own WebView data directory
            if (!packageName.equals(processName)) {
                // WebView requires the suffix to be set before any WebView is used in the process,
                // which is why this runs in attachBaseContext.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        trace("",
                false);
    }

    /**
     * The hooks below hold subclass defaults; onCreate and initQfqService read getPlatformConfig,
     * isSdkEnabled, getUserInfoProvider, getInitializers, getCustomConfig and getSdkPlugin.
     */
    public int getLaunchMode() {
        return 0;
    }

    public SplashConfig getPlatformConfig() {
        return null;
    }

    public boolean isSdkEnabled() {
        return false;
    }

    public ModuleManager.ModuleProvider getUserInfoProvider() {
        return null;
    }

    public List<CachedModuleConfig> getInitializers() {
        return null;
    }

    public Task getCustomConfig() {
        return null;
    }


    public DefaultCallback getSdkPlugin() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public boolean isTestMode() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Glide stores its request on views under this tag id, and the id must be set before any
        // image load starts.
        ViewTarget.setTagId(id.glideTag);

        trace("",
                true);
        // Stored first, so the static instance is set before any service below is initialized.
        instance = this;
        RequestConfig config = getConfig();

        trace("",
                true);
        // Passes the config's extra value to SignatureChecker before any service in either process
        // branch starts.
        SignatureChecker.verifySignature(getApplicationContext(),
                config.getExtra());

        // Read once; in the main process it decides whether the privacy notification is sent and
        // whether AppStarter.initApp runs.
        boolean privacyAgreed = PrivacyActivity.isPrivacyAgreed(this);
        // The main process gets the full setup; every other process takes the else branch.
        if (DeviceInfo.isMainProcess(this)) {
            trace("",
                    false);
            initQfqService();
            if (privacyAgreed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            trace("",
                    false);
            LoginManager.getInstance().init(this,
                    config);

            // getCustomConfig returns null by default, so the listener is null unless a subclass
            // overrides it.
            LoginManager.getInstance().setSdkListener(getCustomConfig());
            if (isAutoInit()) {
                trace("",
                        true);
                LoginManager.getInstance().onAppCreate(this);
            }
            if (privacyAgreed) {
                AppStarter.initApp(this);
            }
            trace("",
                    false);
            SplashAdManager.getInstance().init(this,
                    getPlatformConfig());
            QfqImageUtil.init(new GlideImageLoader());

            trace("",
                    true);
            ModuleManager.ModuleProvider moduleProvider = getUserInfoProvider();

            // A missing provider is replaced by one that maps every name to null, so ModuleManager
            // never receives a null provider.
            if (moduleProvider == null) {
                moduleProvider = (name -> null);
            }
            trace("",
                    true);
            ModuleManager.getInstance().setModuleProvider(moduleProvider);
            trace("",
                    false);
        } else {
            // In a secondary process, only a process whose name ends with the decoded suffix gets
            // the SDK service, and there the privacy confirmation is sent without reading the
            // stored agreement.
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());

            if (processName.endsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                initQfqService();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            trace("",
                    false);
            // Looks up a declared method on AppInitializer by a decoded name and calls it with no
            // arguments. Any failure, such as the method not existing, is printed and ignored, so
            // the process keeps starting.
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                Class<? extends AppInitializer> clazz = appInitializer.getClass();
                Method declaredMethod = clazz.getDeclaredMethod(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                declaredMethod.setAccessible(true);
                trace("",
                        true);
                declaredMethod.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs in every process after the branch above.
        setReflectedFlag();
        trace("",
                false);
        // Passes the subclass's initializer list, null by default, to ModuleManager for a
        // background settings restore.
        ModuleManager.getInstance().restoreSettingsInBackground(getApplicationContext(),
                getInitializers());
        DefaultCallback sdkPlugin = getSdkPlugin();
        // Floating views are registered only when a subclass supplies a plugin.
        if (sdkPlugin != null) {
            FloatingViewManager floatingViewManager = FloatingViewManager.getInstance();
            floatingViewManager.register(this,
                    sdkPlugin);
        }
    }

    /**
     * Adds SdkService to QfqService only when isSdkEnabled is true, after configureSdk has filled
     * in the SDK info; otherwise nothing is registered.
     */
    public void initQfqService() {
        if (!this.isSdkEnabled()) {
            trace("",
                    true);
        } else {
            this.configureSdk();
            QfqService.getInstance().addService(new SdkService());
            trace("",
                    true);
        }
    }

    /**
     * Copies fields from the cached RequestConfig into a new QfqSdkInfo and hands it to
     * QfqService. The repeated isSdkEnabled check makes a direct call do nothing while the SDK is
     * off.
     */
    public void configureSdk() {
        if (!this.isSdkEnabled()) {
            return;
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        trace("",
                false);
        RequestConfig config = this.getConfig();
        sdkInfo.setAppId(config.resolveSecondaryName());
        sdkInfo.setAppName(config.getName());
        sdkInfo.setDebug(config.getSecure());
        sdkInfo.setLogEnabled(config.isChecked());
        trace("",
                false);
        sdkInfo.setCustomConfig(config.getParams());
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /** Uses reflection to obtain a static instance and set a boolean field on it. */
    private void setReflectedFlag() {
        // The first block only loads a class by a decoded name and makes its String constructor
        // accessible; it creates no object. Its failures are printed and ignored, so the second
        // block still runs.
        try {
            Class<?> clazz = Class.forName(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            Constructor<?> constructor = clazz.getDeclaredConstructor(new Class[]{String.class});
            trace("",
                    true);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            trace("",
                    false);
            // Gets the target object from a static no-argument method (invoked with a null
            // receiver), then sets the named boolean field on it to true. A missing class, method
            // or field is printed and skipped.
            Class<?> targetClass = Class.forName(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            Method accessor = targetClass.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            accessor.setAccessible(true);
            Object target = accessor.invoke(null);
            trace("",
                    false);
            Field flagField = targetClass.getDeclaredField(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            flagField.setAccessible(true);
            flagField.setBoolean(target,
                    true);
            trace("",
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to true, so onCreate calls LoginManager.onAppCreate unless a subclass returns
     * false.
     */
    public boolean isAutoInit() {
        return true;
    }

    /**
     * Ignores both arguments and returns a fixed value, so the calls throughout this class change
     * no state.
     */
    public static float trace(String message,
                              boolean flag) {
        return 0.9098066F;
    }


}
