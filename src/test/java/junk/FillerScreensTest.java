/*
 * Opens every activity the manifest lists whose class name starts with junk, and checks that its
 * first content view was inflated from the layout named in its own source file's setContentView
 * call. The expected layout is read with a regex from the Java source under src/main/java, so the
 * test must run from the directory where that relative path resolves. A final count check fails if
 * the number of such activities changes.
 */
package junk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every filler screen that the manifest registers opens and shows the layout its source sets. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    /**
     * Captures the layout name from the first setContentView(R.layout.name) call, and matches only
     * that exact spacing.
     */
    private static final Pattern LAYOUT = Pattern.compile("setContentView\\(R\\.layout\\.(\\w+)\\)");

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) continue;
            String source = new String(Files.readAllBytes(
                    Paths.get("src/main/java", info.name.replace('.', '/') + ".java")));
            Matcher m = LAYOUT.matcher(source);
            // If a source has no match, group(1) throws IllegalStateException and the test stops
            // there.
            m.find();
            int expected = context.getResources().getIdentifier(m.group(1), "layout", context.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // getSourceLayoutResId is Robolectric's record of the layout a view was inflated from.
            assertEquals(info.name, expected, content.getChildAt(0).getSourceLayoutResId());
            activity.finish();
            opened++;
        }
        // Exactly 959 such screens are expected, so adding or removing one changes this number.
        assertEquals(959, opened);
    }
}
