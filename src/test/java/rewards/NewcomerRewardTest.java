/*
 * Drives the newcomer reward pages under Robolectric against a local server. setUp starts the
 * server, the session config and the SessionManager. Each test then publishes a sign-in state
 * through signInState before it builds a page, because the pages read that state when they set up.
 * Time moves forward with idleFor on the main looper to pass the pages' countdowns, and await
 * polls for the finish that follows the server's answer to the claim.
 */
package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.newcomer.checkin.NewcomerRewardActivity2;
import app.newcomer.checkin.NewcomerRewardActivity3;
import app.newcomer.checkin.RewardLoadingDialog;
import app.session.SessionManager;
import model.SignInInfo;
import server.AppServer;

/**
 * The newcomer reward pages read the sign-in state that SessionManager fetched. Its path on the server is hidden
 * in the app, so the test hands SessionManager the state as its fetch would; the claims the pages send go to the
 * same hidden path, and the server's refusal closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardsTestSupport.startServer();
        RewardsTestSupport.startSession(server);
        // the main screen starts the check-in scheduler on itself
        SessionManager.create(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        // Runs the work that creating the SessionManager posted to the main looper, so that work
        // is settled before a test publishes its state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the config that startSession set, so a later test in the same process does not
        // start with this test's session.
        ads.sdk.ServiceManager.getInstance().setConfig(null);
    }

    @SuppressWarnings("unchecked")
    private static void signInState(String json) throws Exception {
        // Parses the lenient JSON, which has unquoted keys, into the model and calls prepare on
        // it. It then writes the model into SessionManager's private infoData LiveData by
        // reflection; setValue works here because Robolectric runs the test on the main thread.
        SignInInfo info = new Gson().fromJson(json, SignInInfo.class);
        info.prepare();
        Field data = SessionManager.class.getDeclaredField("infoData");
        data.setAccessible(true);
        ((MutableLiveData<SignInInfo>) data.get(SessionManager.getInstance())).setValue(info);
    }

    @Test
    public void theRewardPageCountsDownThenClaimsAndClosesOnTheServersAnswer() throws Exception {
        // A two-second countdown: after one second the page must still be open, and after three
        // more seconds the countdown is over.
        signInState("{available:true, amount:5000, hasTimer:true, countdown:2, videoOnly:true}");
        // Every ad-service call returns null, so no ad loads for this video-only reward.
        RewardsTestSupport.noAdFill();
        ActivityController<NewcomerRewardActivity3> page = Robolectric.buildActivity(NewcomerRewardActivity3.class).setup();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!page.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The server's answer arrives on another thread, so await keeps idling the looper for at
        // most 500 rounds of 10 ms.
        RewardsTestSupport.await(() -> page.get().isFinishing());
    }

    @Test
    public void theYuanbaoPopUpLeadsToTheRewardLoadingPageWhichClaims() throws Exception {
        signInState("{available:true, amount:300, ready:true, adIndex:-1}");
        ActivityController<NewcomerRewardActivity2> popUp = Robolectric.buildActivity(NewcomerRewardActivity2.class).setup();
        // Four seconds let the pop-up start the loading page; Robolectric records that start
        // instead of running it, so the loading page is built from the recorded intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(popUp.get()).getNextStartedActivity();
        assertEquals(RewardLoadingDialog.class.getName(), next.getComponent().getClassName());

        ActivityController<RewardLoadingDialog> loading = Robolectric.buildActivity(RewardLoadingDialog.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RewardsTestSupport.await(() -> loading.get().isFinishing());
        // At least one toast must have been shown by the time the loading page closes.
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
