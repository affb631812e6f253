package app;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

import app.drama.main.splash.SplashActivity;

/**
 * The manifest's Application as every Robolectric test starts it. Robolectric starts the application once per test
 * in one process, while Glide lets its view tag id be set only before the process's first image request: that
 * per-process mark is cleared before each start.
 */
public class TestApplication extends SplashActivity {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
