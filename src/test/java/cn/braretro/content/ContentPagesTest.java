package cn.braretro.content;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialer.CallShowTestSupport;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import server.AppServer;

/** The content pages put the short-drama SDK's widget (its replacement here) into their frame once the SDK is up. */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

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
        assertShowsWidget(open(NewsFullScreenActivity.class), R.id.fragment_news, R.id.news_frame);
        assertShowsWidget(open(NewsOneTabFullScreenActivity.class), R.id.fragment_news_one_tab, R.id.news_one_tab_frame);
        assertShowsWidget(open(DrawLiveActivity.class), R.id.fragment_draw_live, R.id.draw_frame);
        // the live preview shows its feed only while a room is live, and the SDK's catalogue holds none
        Fragment preview = ((FragmentActivity) open(LivePreviewActivity.class)).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_live_preview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(preview.getChildFragmentManager().findFragmentById(R.id.draw_frame));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DrawVideoFullScreenQuizFragment.newDefaultInstance(), "quiz").commitNow();
        Fragment quiz = host.getSupportFragmentManager().findFragmentByTag("quiz");
        await(() -> quiz.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
    }

    private static Activity open(Class<? extends Activity> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    private static void assertShowsWidget(Activity page, int pageFragmentId, int frameId) throws InterruptedException {
        Fragment fragment = ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(pageFragmentId);
        assertNotNull(fragment);
        await(() -> fragment.getChildFragmentManager().findFragmentById(frameId) != null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
