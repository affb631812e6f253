package app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import app.cache.DialerCache;
import app.drama.main.splash.SplashActivity;
import app.session.SessionManager;
import solvevik.SolveVikManager;
import storage.CallMediaStore;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.service.QfqService;

/**
 * The manifest's Application as every Robolectric test starts it. Robolectric starts the application once per test
 * in one process, while some state lives once a process: Glide lets its view tag id be set only before the process's
 * first image request, androidx.startup runs each initializer once, the process lifecycle counts the process's started
 * activities, the maker SDK keeps its settings and its initializers, the dialer cache its state, the session and the
 * call-show table their instances, and the content SDK's start is made once. These are cleared before each start.
 * Robolectric installs none of the manifest's content providers: they are created here, as Android creates them
 * before the Application's onCreate.
 */
public class TestApplication extends SplashActivity {

    @Override
    public void onCreate() {
        try {
            clear(ViewTarget.class, "isTagUsedAtLeastOnce", null, false);
            clear(AppInitializer.class, "sInstance", null, null);
            clear(QfqService.class, "sdkInfo", QfqService.getInstance(), null);
            clear(QfqBaseInitializer.class, "privacyConfirmed", null, false);
            clear(SolveVikManager.class, "instance", null, null);
            DialerCache.configure(false, null);
            DialerCache.enabled = false;
            clear(CallMediaStore.class, "instance", null, null);
            Constructor<SessionManager> session = SessionManager.class.getDeclaredConstructor();
            session.setAccessible(true);
            clear(SessionManager.class, "instance", null, session.newInstance());
            Object process = ProcessLifecycleOwner.get();
            clear(ProcessLifecycleOwner.class, "mStartedCounter", process, 0);
            clear(ProcessLifecycleOwner.class, "mResumedCounter", process, 0);
            clear(ProcessLifecycleOwner.class, "mPauseSent", process, true);
            clear(ProcessLifecycleOwner.class, "mStopSent", process, true);
            ((List<?>) field(QfqBaseInitializer.class, "INITIALIZERS").get(null)).clear();
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void clear(Class<?> type, String name, Object owner, Object value) throws ReflectiveOperationException {
        field(type, name).set(owner, value);
    }

    private static Field field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
