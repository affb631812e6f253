/*
 * walk builds each screen from the intent the previous one started. The consent screen comes from
 * the launcher's start-for-result intent, and the main screen from the first later intent that is
 * not for consent. save lays each decor view out at display size, then writes its text dump and a
 * PNG. dump renders the view tree as indented text, and write puts every artifact under out, which
 * walk creates first.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.drama.main.splash.SplashActivity;

import server.AppServer;

/**
 * Starts the app under Robolectric as Android would (the manifest's Application, then its launcher activity), with
 * the server replacement on 127.0.0.1:8080, and walks launcher -> privacy consent -> main screen. Each screen's view
 * tree and a PNG go to target/walk/. Run: mvn -q test -Dtest=AppWalk (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SplashActivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWalk {

    /**
     * A relative path, resolved against the JVM's working directory.
     */
    private final Path out = Paths.get("target", "walk");

    @Test
    public void walk() throws Exception {
        Files.createDirectories(out);
        AppServer server = AppServer.start(8080);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest's launcher entry, so the walk follows
            // whichever activity the manifest names.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            save("1-launcher", launcher);

            // The launcher asks for consent with startActivityForResult, so the intent is taken
            // from that queue; receiveResult below answers that same intent.
            Intent consent = shadowOf(launcher).getNextStartedActivityForResult().intent;
            try {
                save("2-consent", Robolectric.buildActivity(Class.forName(consent.getComponent().getClassName())
                        .asSubclass(Activity.class), consent).setup().get());
            } catch (RuntimeException e) {
                write("2-consent.txt", consent.getComponent().getClassName() + " did not open: " + e + "\n");
            }
            // RESULT_OK is delivered to the launcher as if the user had accepted, which lets it go
            // on to the next screen.
            shadowOf(launcher).receiveResult(consent, Activity.RESULT_OK, null);

            Intent main = null;
            // Up to 100 rounds, each of 500 ms looper time plus 20 ms real sleep, so splash timers
            // and server replies can finish. A repeated consent intent is passed over.
            for (int i = 0; i < 100 && main == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
                Intent next = shadowOf(launcher).getNextStartedActivity();
                if (next != null && !next.getComponent().equals(consent.getComponent())) {
                    main = next;
                }
            }
            save("3-main", Robolectric.buildActivity(Class.forName(main.getComponent().getClassName())
                    .asSubclass(Activity.class), main).setup().get());
        } finally {
            server.stop();
        }
    }

    private void save(String name, Activity activity) throws IOException {
        // Pending main-looper work runs first, so the saved screen includes updates posted during
        // setup.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int width = context().getResources().getDisplayMetrics().widthPixels;
        int height = context().getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the decor view to the full display size. Without measure and layout
        // the views would stay 0x0 and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        StringBuilder tree = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(root, "  ", tree);
        write(name + ".txt", tree.toString());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(out.resolve(name + ".png").toFile())) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /**
     * Writes one line per view: the class name, the id's resource entry name (or the id in hex
     * when it has no entry), a mark only when the view is not visible, its bounds relative to the
     * parent, and any non-empty text. It then recurses into children with two more spaces of
     * indent, for example "  TextView #title [0,0 100x40] "Home"".
     */
    private static void dump(View view, String indent, StringBuilder tree) {
        tree.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                tree.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        // Visible views get no mark, so only gone and invisible views are flagged.
        tree.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible")
                .append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            tree.append(" \"").append(((TextView) view).getText()).append('"');
        }
        tree.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", tree);
            }
        }
    }

    private void write(String name, String text) throws IOException {
        Files.write(out.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
