/*
 * Robolectric tests of the drama browsing screens against the local app server: the home tab's
 * paged list, the player launch, search, follow and unfollow, history read from the local
 * database, missions and their coin reward, the new and ranking lists, and the guide popup. setUp
 * starts the server through CallShowTestSupport and initialises the utilities with the
 * application; tearDown stops it. Screens open either as activities with a source extra or as tabs
 * through TabHost, and results are read from their RecyclerView adapters. The helpers measure
 * lists so view holders exist, advance the looper before each tap, and poll conditions with a
 * local await.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finedrama.newspringbrush.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.expiry.DataMigrator;
import app.dialer.CallShowTestSupport;
import app.drama.client.main.ui.guide.HotDramaGuideActivity;
import app.drama.core.data.model.Compilation;
import app.drama.core.ellatia.ui.search.SearchActivity;
import app.drama.detail2.DramaDetailActivity;
import app.drama.history.DramaHistoryActivity;
import app.drama.hot.DramaHotNewActivity;
import app.drama.hot.DramaHotRankingActivity;
import app.drama.mission.RewardResultActivity;
import app.drama.switchmap.DramaSourceTypes.SourceTypeEnum;
import app.entity.DramaRecord;
import app.list.item.MultiItem;
import app.model.Mission;
import app.module.TabHost;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.DramaHomeFragment2;
import server.AppServer;

/** The browse screens on the server replacement (the services and database set up as the app's start does). */
@RunWith(RobolectricTestRunner.class)
public class DramaBrowsingTest {

    /**
     * Started anew for each test and stopped in tearDown; its base URL also serves the direct HTTP
     * calls in ask.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // the app's start (the test application) registers the services and opens the database
        server = CallShowTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // the utilities track this test's activities (the top activity that starts the next screen)
        Utils.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeTabListsDramasAndPullToRefreshLoadsTheNextPage() throws Exception {
        DramaHomeFragment2 page = firstTabPage();
        // the City tab: 15 dramas, 12 to a page
        await(() -> page.adapter.getData().size() == 12);
        // settle lets running animations end before the refresh is triggered.
        settle();
        DramaHomeFragment2.getRefreshLayout(page).autoRefresh();
        await(() -> page.adapter.getData().size() == 15);
        assertEquals(2, page.page);
    }

    @Test
    public void tappingDramaOpensItsPlayer() throws Exception {
        DramaHomeFragment2 page = firstTabPage();
        await(() -> page.adapter.getData().size() == 12);
        // The first item is read before the tap so its id and source can be compared with the
        // started intent.
        Compilation first = (Compilation) page.adapter.getData().get(0);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        click(itemView(list, 0));
        // nextStarted polls the application's started activities, so a start that happens later in
        // the looper still counts.
        Intent player = nextStarted();
        // CDP dramas (source 1) play in the CDP player
        assertEquals(1, first.source);
        assertEquals(DramaDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(first.compilationsId, player.getStringExtra("drama_id"));
    }

    @Test
    public void searchByKeywordListsMatchesAndHotWords() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("source", SourceTypeEnum.MIX)).setup().get();
        RecyclerView hotWords = search.findViewById(R.id.rv_hot_search);
        // "change" moves past the last page and back to the first
        click(search.findViewById(R.id.tv_refresh));
        // The hot words appear only once the refresh's answer is applied, hence the wait for a
        // non-empty adapter.
        await(() -> hotWords.getAdapter().getItemCount() > 0);
        // hot words: the most watched first
        assertEquals("灯下的约定", ((Compilation) adapter(hotWords).getData().get(0)).title);

        ((EditText) search.findViewById(R.id.et_drama_search)).setText("小馆");
        click(search.findViewById(R.id.btn_search_drama));
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // The keyword matches two titles: the wait covers one, then the count of 2 and the other
        // title check the whole result.
        await(() -> titles(adapter(results).getData()).contains("茶香小馆"));
        assertEquals(2, titles(adapter(results).getData()).size());
        assertTrue(titles(adapter(results).getData()).contains("山城小馆"));
    }

    @Test
    public void followFromListAddsToFollowTabAndUnfollowRemovesIt() throws Exception {
        Activity ranking = Robolectric.buildActivity(DramaHotRankingActivity.class,
                new Intent(app, DramaHotRankingActivity.class).putExtra("source", SourceTypeEnum.MIX)).setup().get();
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // every seventh row is a wide one with a follow button
        Compilation top = (Compilation) adapter(list).getData().get(6);
        // The follow tap's effect is waited for on the item itself, through its isBingeWatch flag
        // turning true.
        click(itemView(list, 6).findViewById(R.id.tv_follow));
        await(() -> top.isBingeWatch);

        // The follow tab is opened after the follow, so its load must include the drama; the
        // database record confirms follow is 1.
        Fragment followTab = TabHost.open("DRAMA_FOLLOW_V3_4_CDP");
        RecyclerView followed = followTab.requireView().findViewById(R.id.recyclerView);
        await(() -> titles(adapter(followed).getData()).contains(top.title));
        DramaRecord record = DramaManager.getInstance().findDrama(top.compilationsId, top.source);
        assertEquals(1, record.getFollow());

        // Tapping the same button again unfollows; a freshly opened follow tab must then show its
        // empty view with no data, and the stored flag must be 0.
        click(itemView(list, 6).findViewById(R.id.tv_follow));
        await(() -> !top.isBingeWatch);
        Fragment again = TabHost.open("DRAMA_FOLLOW_V3_4_CDP");
        RecyclerView refollowed = again.requireView().findViewById(R.id.recyclerView);
        await(() -> adapter(refollowed).hasEmptyView() && adapter(refollowed).getData().isEmpty());
        assertEquals(0, DramaManager.getInstance().findDrama(top.compilationsId, top.source).getFollow());
    }

    @Test
    public void historyListsWatchedDramaFromTheDb() throws Exception {
        // A record is written straight into the local database with source type 2; the history
        // screen opened with ALL must then list this one record.
        DramaRecord watched = new DramaRecord();
        watched.setCompilationsId("1003");
        watched.setSourceType(2);
        watched.setTitle("春日来信");
        watched.setTotalOfEpisodes(30);
        watched.setWatchEpisodeNum(4);
        watched.setUpdateTime(System.currentTimeMillis());
        DataMigrator.getInstance().getDaoSession().getDramaDao().insertOrReplace(watched);

        Activity history = Robolectric.buildActivity(DramaHistoryActivity.class,
                new Intent(app, DramaHistoryActivity.class).putExtra("source", SourceTypeEnum.ALL)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // History comes from the local database, so the test idles the looper once instead of
        // polling as for server lists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        View item = itemView(list, 0);
        assertEquals("春日来信", ((android.widget.TextView) item.findViewById(R.id.tv_drama_title)).getText().toString());
    }

    @Test
    public void missionsListAndCompleteOneForItsCoins() throws Exception {
        // three plays complete the "watch 3 dramas" mission
        for (int i = 0; i < 3; i++) {
            // Each call records one play of drama 1001 on the server; three calls reach the count
            // of 3 the mission needs.
            ask("ellatia/number-of-plays-acc?compilationsId=1001");
        }
        Fragment missions = TabHost.open("drama_mission_list");
        RecyclerView list = missions.requireView().findViewById(R.id.rv_mission_list);
        await(() -> list.getAdapter().getItemCount() == 3);
        Mission watch = (Mission) adapter(list).getData().get(0);
        assertEquals(3, watch.completionCount);
        // The coin balance is read before completing, so the check below expects exactly 50 more.
        int coins = ask("application/mission-list").getJSONObject("ext").getInt("coin");

        click(itemView(list, 0).findViewById(R.id.btn_positive));
        Intent reward = nextStarted();
        assertEquals(RewardResultActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(50, reward.getIntExtra("rewardCoin", 0));
        assertEquals(coins + 50, ask("application/mission-list").getJSONObject("ext").getInt("coin"));
        // Status 2 on the same Mission object shows the list item was updated in place after the
        // reward.
        assertEquals(2, watch.status);
    }

    @Test
    public void newAndRankingListsShowTheServersOrder() throws Exception {
        Activity fresh = Robolectric.buildActivity(DramaHotNewActivity.class,
                new Intent(app, DramaHotNewActivity.class).putExtra("source", SourceTypeEnum.DRAMA_CSJ)).setup().get();
        RecyclerView newList = fresh.findViewById(R.id.recyclerView);
        await(() -> newList.getAdapter() != null && newList.getAdapter().getItemCount() > 0);
        // CSJ dramas, newest first
        assertEquals("将军的厨娘", ((Compilation) adapter(newList).getData().get(0)).title);

        Activity ranking = Robolectric.buildActivity(DramaHotRankingActivity.class,
                new Intent(app, DramaHotRankingActivity.class).putExtra("source", SourceTypeEnum.MIX)).setup().get();
        RecyclerView rankList = ranking.findViewById(R.id.recyclerView);
        await(() -> rankList.getAdapter() != null && rankList.getAdapter().getItemCount() > 0);
        // every source, most watched first
        assertEquals("灯下的约定", ((Compilation) adapter(rankList).getData().get(0)).title);
    }

    @Test
    public void guidePopupOpensADrama() throws Exception {
        HotDramaGuideActivity guide = Robolectric.buildActivity(HotDramaGuideActivity.class,
                new Intent(app, HotDramaGuideActivity.class).putExtra("adType", -1).putExtra("source", SourceTypeEnum.MIX))
                .setup().get();
        // dataLoaded is polled so the positive button acts on loaded data; the tap must start a
        // player with a drama id and finish the guide.
        await(() -> guide.dataLoaded);
        click(guide.findViewById(R.id.btn_positive));
        Intent player = nextStarted();
        assertNotNull(player.getStringExtra("drama_id"));
        assertTrue(guide.isFinishing());
    }

    // ---- helpers ----

    private DramaHomeFragment2 firstTabPage() throws Exception {
        Fragment home = TabHost.open("DRAMA_HOME_V4");
        List<DramaHomeFragment2> pages = new ArrayList<>();
        // The condition collects every DramaHomeFragment2 among the home tab's child fragments and
        // holds once at least one exists; the first found is returned.
        await(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof DramaHomeFragment2) {
                    pages.add((DramaHomeFragment2) f);
                }
            }
            return !pages.isEmpty();
        });
        return pages.get(0);
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MultiItem, ?> adapter(RecyclerView list) {
        // Unchecked cast: each list these tests read is taken to use a BaseQuickAdapter of
        // MultiItem.
        return (BaseQuickAdapter<MultiItem, ?>) list.getAdapter();
    }

    private static List<String> titles(List<? extends MultiItem> items) {
        List<String> titles = new ArrayList<>();
        for (MultiItem item : items) {
            // Items of other types are skipped, so the list and its size cover only dramas.
            if (item instanceof Compilation) {
                titles.add(((Compilation) item).title);
            }
        }
        return titles;
    }

    private static View itemView(RecyclerView list, int position) throws InterruptedException {
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind the visible
        // positions; an unlaid position has no holder, which the assertion reports.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** A tap, later than the click guard's interval after the last one. */
    private static void click(View view) {
        settle();
        view.performClick();
    }

    /** Lets the list's running animations end. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the found intent, because
        // getNextStartedActivity removes each intent from the queue as it returns it.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private JSONObject ask(String path) throws Exception {
        // Plain HTTP to the test server, outside the app's client, to drive or read server state;
        // the body is parsed as one JSON object.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        // ok keeps the last result so the final assertion does not evaluate the condition again;
        // 500 rounds of 10 ms sleep and looper time allow about 5 seconds.
        for (int i = 0; i < 500 && !(ok = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", ok);
    }
}
