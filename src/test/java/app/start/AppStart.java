package app.start;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;

import app.drama.main.activity.home.MainActivity;
import app.privacy.PolicyActivity;

/**
 * The start as a new user makes it: the launcher (PolicyActivity) asks for consent, the splash shows its ad, the main
 * screen opens. PrivacyActivity itself does not open here (its texts are hidden strings that read as "", and
 * Color.parseColor("") throws in its onCreate), so the launcher is given the answer that PrivacyActivity returns.
 */
public final class AppStart {

    private AppStart() {
    }

    /** The launcher given consent, up to the main screen that it opens. */
    public static MainActivity toMainScreen() {
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        return Robolectric.buildActivity(MainActivity.class, waitForMain(launcher)).setup().get();
    }

    /** The intent with which the launcher opened the main screen. */
    public static Intent waitForMain(Activity launcher) {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = shadowOf(launcher).peekNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        fail("the launcher did not open the main screen");
        return null;
    }

    /** Lets the main looper (and its clock) and the server's answers move on. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
