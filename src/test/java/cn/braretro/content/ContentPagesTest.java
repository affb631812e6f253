/*
 * Checks the content pages and the SDK start-up behind them, with a local app server started
 * before each test. Widgets may appear only after later work has run, so the tests poll with
 * await, which alternates real sleeps with advancing the main looper's clock. The start-up tests
 * build a fresh SolveVikManager by reflection and record the outcome its listener hears as an int
 * code. Reflection is also used to inject the manager's config and loader, and to read the content
 * SDK's privacy controller.
 */
package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.AdConfig2;
import app.dialer.CallShowTestSupport;
import app.sdk.bootstrap.LoadRequest;
import app.sdk.bootstrap.SolveVikManager;
import app.solvevik.SolveVikInitializer;
import callback.SdkCallback;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPPrivacyController;
import cn.braretro.content.base_abstract.BaseActivity;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import server.AppServer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The content pages put the short-drama SDK's widget (its replacement here) into their frame once the SDK is up. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /**
     * Replaced before each test and stopped after it, so no server outlives its test.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // the pages ask the maker's SDK, which gets its settings (the content SDK's among them) from the server
        server = CallShowTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theNewsLiveAndQuizPagesOpenTheSdkWidgets() throws Exception {
        // Each page is checked by the id of its page fragment and the id of the frame inside that
        // fragment that should hold the widget.
        assertShowsWidget(open(NewsFullScreenActivity.class), R.id.fragment_news, R.id.news_frame);
        assertShowsWidget(open(NewsOneTabFullScreenActivity.class), R.id.fragment_news_one_tab, R.id.news_one_tab_frame);
        assertShowsWidget(open(DrawLiveActivity.class), R.id.fragment_draw_live, R.id.draw_frame);
        // the live preview shows its feed only while a room is live, and the SDK's catalogue holds none
        Fragment preview = ((FragmentActivity) open(LivePreviewActivity.class)).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_live_preview);
        // Five simulated seconds on the main looper give the preview time to settle before its
        // frame is checked as empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(preview.getChildFragmentManager().findFragmentById(R.id.draw_frame));

        // The quiz fragment has no page of its own here, so it is hosted in a bare
        // FragmentActivity's content view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DrawVideoFullScreenQuizFragment.newDefaultInstance(), "quiz").commitNow();
        Fragment quiz = host.getSupportFragmentManager().findFragmentByTag("quiz");
        await(() -> quiz.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
    }

    @Test
    public void aListenerAddedBeforeTheSdkIsConfiguredHearsHowItsStartEnds() throws Exception {
        // A fresh instance lets the listener be registered before configure runs, with no state
        // left from other tests.
        SolveVikManager manager = freshManager();
        int[] heard = heardFrom(manager);
        manager.configure(RuntimeEnvironment.getApplication(), true, new QfqSdkInfo());
        // 0 means nothing has been heard yet; the first callback that fires replaces it.
        await(() -> heard[0] != 0);
        // the SDK's config file is named by a hidden string, so its start ends without a config
        assertEquals(404, heard[0]);
    }

    @Test
    public void aStartThatTheSdkReportsFailedIsTriedAgain() throws Exception {
        SolveVikManager manager = freshManager();
        // the config file's name is hidden: the manager gets the config as if read from it, and an SDK start that
        // fails once and then succeeds
        int[] starts = {0};
        Field config = SolveVikManager.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(manager, new AdConfig2());
        Field loader = SolveVikManager.class.getDeclaredField("loader");
        loader.setAccessible(true);
        // Reports failure on the first start and success from the second, so hearing 200 with two
        // starts shows that exactly one retry happened.
        loader.set(manager, new SolveVikInitializer() {
            @Override
            public void initSdk(Context ctx, LoadRequest req) {
                starts[0]++;
                req.listener.onStartComplete(starts[0] > 1, "");
            }
        });
        int[] heard = heardFrom(manager);
        manager.configure(RuntimeEnvironment.getApplication(), true, new QfqSdkInfo());
        await(() -> heard[0] != 0);
        assertEquals(200, heard[0]);
        assertEquals(2, starts[0]);
    }

    /**
     * Opens the private constructor, so each test gets its own manager rather than the shared one.
     */
    private static SolveVikManager freshManager() throws Exception {
        Constructor<SolveVikManager> fresh = SolveVikManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        return fresh.newInstance();
    }

    /** The code a listener of the manager hears: 200 when the start ends ready, else the error's code. */
    private static int[] heardFrom(SolveVikManager manager) {
        // A one-element array lets the anonymous callback store a result that the test reads after
        // the callback returns.
        int[] heard = {0};
        manager.addListener(new SdkCallback() {
            public void onReady() { heard[0] = 200; }
            public void onError(int code, String msg) { heard[0] = code; }
        });
        return heard;
    }

    @Test
    public void thePrivacySectionOfTheSettingsIsWhatTheContentSdkGets() throws Exception {
        QfqSdkInfo info = new QfqSdkInfo();
        // the privacy section and its flags sit under keys that the code hides: they read as ""
        info.setCustomConfig(new JSONObject("{\"init\": {\"app_id\": \"5001001\"}, \"\": {\"\": false}}"));
        // initialize below is expected to take its settings from the info set on this shared
        // service.
        QfqService.getInstance().setSdkInfo(info);
        boolean[] ready = {false};
        // This is the solvevik package's manager, not the app.sdk.bootstrap one, and its shared
        // instance is used.
        solvevik.SolveVikManager.getInstance().initialize(RuntimeEnvironment.getApplication(), new SdkCallback() {
            public void onReady() { ready[0] = true; }
            public void onError(int code, String msg) { }
        });
        await(() -> ready[0]);
        // The SDK keeps its config in a static field, so get(null) reads it. Its privacyController
        // then answers whether the Android ID may be used.
        Field config = DPSdk.class.getDeclaredField("config");
        config.setAccessible(true);
        Field privacy = config.getType().getDeclaredField("privacyController");
        privacy.setAccessible(true);
        // The false flag in the settings must arrive as false.
        assertFalse(((IDPPrivacyController) privacy.get(config.get(null))).isCanUseAndroidId());
    }

    @Test
    public void aPageIsAliveUntilItFinishes() {
        // A page built through setup counts as alive, and finish alone must clear that.
        BaseActivity page = (BaseActivity) open(NewsFullScreenActivity.class);
        assertTrue(page.isAlive());
        page.finish();
        assertFalse(page.isAlive());
    }

    @Test
    public void pagesClosedBeforeTheSdkStartsAreNotToldItIsReady() throws Exception {
        // These subclasses only record that onReady was called.
        ClosedNewsPage news = new ClosedNewsPage();
        ClosedQuizPage quiz = new ClosedQuizPage();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, news).add(android.R.id.content, quiz).commitNow();
        // Both are removed in the step right after they are added, so they are closed before the
        // SDK has started.
        host.getSupportFragmentManager().beginTransaction().remove(news).remove(quiz).commitNow();
        // a page that stays shows its widget once the SDK has started
        Fragment open = DrawVideoFullScreenQuizFragment.newDefaultInstance();
        // A page that stays marks a point at which the SDK has started, so by then the closed
        // pages have had their chance to be told.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, open).commitNow();
        await(() -> open.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        assertFalse(news.told);
        assertFalse(quiz.told);
    }

    /**
     * Public and static, so the fragment manager can recreate it through its no-argument
     * constructor.
     */
    public static class ClosedNewsPage extends NewsFullScreenFragment {
        boolean told;

        @Override
        public void onReady() {
            told = true;
        }
    }

    public static class ClosedQuizPage extends DrawVideoFullScreenQuizFragment {
        boolean told;

        @Override
        public void onReady() {
            told = true;
        }
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible.
     */
    private static Activity open(Class<? extends Activity> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    /**
     * Fails at once if the page fragment is missing, then waits for the widget to appear in its
     * frame.
     */
    private static void assertShowsWidget(Activity page, int pageFragmentId, int frameId) throws InterruptedException {
        Fragment fragment = ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(pageFragmentId);
        assertNotNull(fragment);
        await(() -> fragment.getChildFragmentManager().findFragmentById(frameId) != null);
    }

    /**
     * Polls up to 300 times. Each round sleeps 10 ms of real time and advances the main looper by
     * 100 ms, so it gives up after at least 3 s real and 30 s simulated.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
