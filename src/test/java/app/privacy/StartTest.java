package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.finedrama.newspringbrush.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.main.activity.home.MainActivity;
import app.drama.main.splash.SplashActivity;

import server.AppServer;

/**
 * The start as the manifest joins it: the Application, the launcher (PolicyActivity) asking for consent, the splash
 * with its ad, the main screen with its bottom tabs, against the server replacement. PrivacyActivity itself does not
 * open here (its texts are hidden strings that read as "", and Color.parseColor("") throws in its onCreate), so the
 * launcher is given the answer that PrivacyActivity returns.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppServer.start(8080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void consentLeadsThroughTheSplashToTheMainScreenWithItsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SplashActivity);
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        Intent consent = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), consent.getComponent().getClassName());

        shadowOf(launcher).receiveResult(consent, Activity.RESULT_OK, null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForMain(launcher)).setup().get();
        assertTrue(launcher.isFinishing());
        assertTrue(main.modulePagerView.getPageSize() > 1);
    }

    @Test
    public void declinedConsentClosesTheApp() {
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        Intent consent = shadowOf(launcher).getNextStartedActivityForResult().intent;

        shadowOf(launcher).receiveResult(consent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertTrue(launcher.isFinishing());
        assertFalse(startedMain(launcher));
    }

    @Test
    public void splashOverTheRunningAppHandsBackToItWhenItsAdEnds() {
        PolicyActivity splash = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(splash).setIsTaskRoot(false);
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            idle();
        }

        assertTrue(splash.isFinishing());
        assertFalse(startedMain(splash));
    }

    @Test
    public void tappingABottomTabShowsItsFragment() {
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForMain(launcher)).setup().get();

        main.modulePagerView.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, main.modulePagerView.getCurPageIndex());
        Fragment shown = main.modulePagerView.getModuleAt(1).getFragment();
        assertTrue(shown.isAdded());
        assertFalse(shown.isHidden());
        assertTrue(main.modulePagerView.getModuleAt(0).getFragment().isHidden());
    }

    /** Lets the main looper (and its clock) and the server's answers move on. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static boolean startedMain(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The intent with which the launcher opened the main screen. */
    private static Intent waitForMain(Activity launcher) {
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
}
