/*
 * Drives the drama player activities under Robolectric against a local server started for each
 * test, checking episode resume, the video path, ad-gated unlocking, the daily ad counter, the
 * episode picker, follow records and the free-episode counts that come from config. setUp starts
 * the server and hands its config to the ServiceManager before any activity opens, because the
 * players take their free and per-ad unlock counts from that config. Tests open the newer player
 * through open, which waits for the episode list to load. They wait on background work through
 * await, which polls a condition while advancing the main looper. Reward ads are answered by a
 * dynamic proxy registered as the AdLoader service, so each test decides whether an ad counts as
 * watched.
 */
package app.drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.finedrama.newspringbrush.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.sdk.AdLoader;
import ads.sdk.ServiceManager;
import app.cache.expiry.DataMigrator;
import app.drama.core.home.widget.DramaSelectionView;
import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.UserInfoResponse;
import app.dialer.CallShowTestSupport;
import app.drama.playerdao.DramaUnlockRecordDao;
import app.entity.DramaRecord;
import app.entity.DramaUnlockRecord;
import app.model.dao.DramaDao;
import callback.AdCallbacks;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.tencent.mmkv.MMKV;
import config.ConfigInfo;
import plib.core.video_player.widget.ListPlayerView;
import plib.core.video_player.widget.MyVideoView;
import server.AppServer;

/** The drama players on the server and content replacements, as the app's start sets them up. */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayersTest {

    /**
     * Started in setUp and stopped in tearDown; its baseUrl is the prefix for both config requests
     * and expected media URLs.
     */
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // the server replacement, with the envelope's keys (hidden in the app) named as the app's answer beans name them
        server = CallShowTestSupport.startServer();
        // The Robolectric application, used as the Context for every Intent built here.
        app = RuntimeEnvironment.getApplication();
        // the session's config, which the app reads under a hidden key, is handed over as the login SDK keeps it
        ServiceManager.getInstance().setConfig(new ConfigInfo(ask("application/config").getJSONObject("model")));
    }

    @After
    public void tearDown() throws Exception {
        // The coin center is a singleton, and the Kuaishou test gives it a user; clearing it here
        // keeps that user out of later tests.
        CoinCenterViewModel.getInstance().setExternalListener(null);
        server.stop();
    }

    @Test
    public void cdpPlayerOpensAtAnEpisodeAndResumesFromTheSavedOne() throws Exception {
        // Opened at episode 3, then taken through pause, stop and destroy so the player writes its
        // progress; the record holds the zero-based index, so episode 3 is stored as 2.
        ActivityController<DramaDetailActivity> first = open("1001", 3);
        first.pause().stop().destroy();
        assertEquals(2, record("1001").getWatchEpisodeNum());

        // opened again with no episode: it resumes where it was left
        DramaDetailActivity again = open("1001", 0).get();
        // currentIndex matches the stored index 2 even though the intent asked for no episode, so
        // the value came from the record.
        assertEquals(2, again.currentIndex);
    }

    @Test
    public void cdpPlayerPlaysTheEpisodesVideo() throws Exception {
        DramaDetailActivity player = open("1001", 1).get();
        // videoView is a private field of ListPlayerView, so it is read by reflection from the
        // view that getPlayerView returns.
        Field videoView = ListPlayerView.class.getDeclaredField("videoView");
        videoView.setAccessible(true);
        MyVideoView video = (MyVideoView) videoView.get(DramaDetailActivity.getPlayerView(player));
        // The path is read from child 0, so the test waits until the inner VideoView has been
        // added.
        await(() -> video.getChildCount() > 0);
        // Episode 1 of drama 1001 maps to the server path media/episode-1001-1.mp4; the shadow
        // reports the path the VideoView was given.
        assertEquals(server.baseUrl() + "media/episode-1001-1.mp4", shadowOf((VideoView) video.getChildAt(0)).getVideoPath());
    }

    @Test
    public void aLockedEpisodeShowsTheGateAndARewardedAdUnlocksIt() throws Exception {
        // 5 free episodes, then locked ones: episode 7 is index 6
        // the ad service answers every reward video as watched to the end (the app's own ad chain picks its ad
        // network by hidden names, so it never reaches the ad SDK's stand-in here)
        ServiceManager.getInstance().registerService(AdLoader.class, (AdLoader) Proxy.newProxyInstance(
                AdLoader.class.getClassLoader(), new Class<?>[]{AdLoader.class}, (proxy, method, args) -> {
                    // Only showRewardAd is answered, by calling the callback in its second
                    // argument at once with true; every other method does nothing and returns
                    // null.
                    if (method.getName().equals("showRewardAd")) {
                        ((AdCallbacks.RewardVideoCallback) args[1]).onResponse(true, "950103");
                    }
                    return null;
                }));
        // Episode 7 is index 6, past the 5 free episodes, so the gate should show without any tap.
        DramaDetailActivity player = open("1002", 7).get();
        await(() -> player.blockView.getVisibility() == View.VISIBLE);
        assertTrue(player.blockView.isLocked(6));

        // btn_positive on the gate starts the reward ad, which the proxy answers as watched.
        click(player.blockView.findViewById(R.id.btn_positive));
        // The test waits for the unlock to land before it checks that the gate is hidden.
        await(() -> !player.blockView.isLocked(6));
        assertEquals(View.GONE, player.blockView.getVisibility());
        // the config unlocks 2 episodes an ad, kept in the database
        List<Integer> unlocked = new ArrayList<>();
        // The rows are read straight from the DAO, which proves the unlock was stored and not only
        // held in the view.
        for (DramaUnlockRecord r : DataMigrator.getInstance().getDaoSession().getDramaEpisodeUnlockDao().queryBuilder()
                .where(DramaUnlockRecordDao.Properties.DramaId.eq("1002")).list()) {
            unlocked.add(r.getIndex());
        }
        // From index 6 at 2 episodes per ad the rows are 6 and 7, and nothing earlier is added.
        assertEquals(Arrays.asList(6, 7), unlocked);
        // Index 8 lies beyond the two unlocked by one ad, so it stays locked.
        assertTrue(player.blockView.isLocked(8));
    }

    @Test
    public void anAdNotWatchedToTheEndLeavesTheLockedEpisodeUnplayed() throws Exception {
        // Every reward ad reports not watched, so the unlock callback receives false.
        answerRewardAds(false);
        DramaDetailActivity player = open("1002", 5).get();
        // from episode 5, the last free one, to episode 6 (index 5), which is locked
        player.onDramaSetChanged(6);
        await(() -> player.blockView.getVisibility() == View.VISIBLE);
        click(player.blockView.findViewById(R.id.btn_positive));
        // Because the ad was not finished, index 5 stays locked.
        assertTrue(player.blockView.isLocked(5));
        // selectedIndex stays at 4, the last free episode, so the locked episode never becomes the
        // selected one.
        assertEquals(4, player.selectedIndex);
    }

    @Test
    public void theDailyWatchedAdCountStartsAgainOnANewDay() throws Exception {
        answerRewardAds(true);
        // Seeds the counter as yesterday's date with a count of 3, in the date_count form that the
        // assertion reads back.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", LocalDate.now().minusDays(1) + "_3");
        DramaDetailActivity player = open("1002", 7).get();
        await(() -> player.blockView.getVisibility() == View.VISIBLE);
        click(player.blockView.findViewById(R.id.btn_positive));
        // One watched ad on a new date restarts the count at 1 instead of adding to the 3.
        assertEquals(LocalDate.now() + "_1", MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", ""));
    }

    @Test
    public void theEpisodePickerJumpsToTheTappedEpisode() throws Exception {
        DramaDetailActivity player = open("1001", 1).get();
        // Fills the picker's list for episode 1, so the RecyclerView below has items to bind.
        player.selectionView.showAtEpisode("", 1);
        RecyclerView episodes = player.selectionView.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand makes the list bind view holders, so position 4 can be
        // found.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        click(episodes.findViewHolderForAdapterPosition(4).itemView);
        // Position 4 is the fifth episode, and currentIndex is zero-based, so the awaited value is
        // 4.
        await(() -> player.currentIndex == 4);
    }

    @Test
    public void followFromThePlayerIsKeptInTheRecord() throws Exception {
        DramaDetailActivity player = open("1001", 1).get();
        // tv_follow sits inside the follow view; tapping it should set the follow flag in the
        // drama's record.
        click(player.findViewById(R.id.view_follow).findViewById(R.id.tv_follow));
        // The record may not exist yet right after the tap, so the null check comes before
        // getFollow.
        await(() -> record("1001") != null && record("1001").getFollow() == 1);
    }

    @Test
    public void theKuaishouListTakesTheLoadedConfigsFreeEpisodes() throws Exception {
        // the drama home loads the config before this page opens; the page reads it as it stands then
        boolean[] loaded = {false};
        // ConfigLoader is a singleton; the callback sets the flag only for a non-null config, and
        // await polls that flag.
        config.ConfigLoader.getInstance().load(c -> loaded[0] = c != null);
        await(() -> loaded[0]);
        UserInfoResponse user = new UserInfoResponse();
        user.userId = "10001";
        // Gives the coin center a user with id 10001 before the list page opens.
        CoinCenterViewModel.getInstance().setExternalListener(user);
        Intent intent = new Intent(app, app.drama.dialog.DramaListActivity.class).putExtra("ksContentId", 2001L);
        app.drama.dialog.DramaListActivity list = Robolectric.buildActivity(app.drama.dialog.DramaListActivity.class, intent).setup().get();
        // tubeParam is private, so it is read by reflection after setup has built the page.
        Field param = app.drama.dialog.DramaListActivity.class.getDeclaredField("tubeParam");
        param.setAccessible(true);
        // the tube page is built with the config's counts (5 free, 2 per ad), not the fields' zeros
        assertEquals(5, ((KSTubeParam) param.get(list)).getFreeEpisodeCount());
        assertEquals(2, ((KSTubeParam) param.get(list)).getUnlockEpisodeCount());
    }

    @Test
    public void theOldCsjPlayersPickerShowsOnlyTheLockedEpisodesAsBlocked() throws Exception {
        // This player takes drama_id as a long, 1003L, where the newer player takes a String.
        Intent intent = new Intent(app, cyvirio.xjb2.qaefm7.uwfm9.kpjnby0.detail.DramaDetailActivity.class).putExtra("drama_id", 1003L);
        cyvirio.xjb2.qaefm7.uwfm9.kpjnby0.detail.DramaDetailActivity player = Robolectric.buildActivity(
                cyvirio.xjb2.qaefm7.uwfm9.kpjnby0.detail.DramaDetailActivity.class, intent).setup().get();
        DramaSelectionView picker = player.findViewById(R.id.view_drama_list_selection);
        RecyclerView episodes = picker.findViewById(R.id.recyclerView);
        // The picker is shown again on each poll, so the call that comes after the episodes arrive
        // fills the adapter with all 8.
        await(() -> {
            picker.showAtEpisode("", 1);
            return episodes.getAdapter().getItemCount() == 8;
        });
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        // 5 free episodes: those show as open, episodes 6 to 8 carry the lock overlay
        assertEquals(View.GONE, episodes.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_block).getVisibility());
        assertEquals(View.VISIBLE, episodes.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_block).getVisibility());
    }

    @Test
    public void theOldCdpPlayerListsTheEpisodesWithTheLockedOnesBlocked() throws Exception {
        // the drama home loads the config before a player opens; else its answer races the episode list's
        boolean[] loaded = {false};
        config.ConfigLoader.getInstance().load(c -> loaded[0] = c != null);
        await(() -> loaded[0]);
        // This older player takes drama_id as a String.
        Intent intent = new Intent(app, app.drama.detail.DramaDetailActivity.class).putExtra("drama_id", "1001");
        ActivityController<app.drama.detail.DramaDetailActivity> controller = Robolectric.buildActivity(app.drama.detail.DramaDetailActivity.class, intent).setup();
        app.drama.detail.DramaDetailActivity player = controller.get();
        DramaSelectionView picker = player.findViewById(R.id.view_drama_list_selection);
        RecyclerView episodes = picker.findViewById(R.id.recyclerView);
        await(() -> {
            picker.showAtEpisode("", 1);
            // More than 5 items is enough, since position 5 must exist for the lock check below.
            return episodes.getAdapter().getItemCount() > 5;
        });
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, episodes.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_block).getVisibility());
        assertEquals(View.VISIBLE, episodes.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_block).getVisibility());

        // closed, the player no longer listens to the config
        Field listeners = config.ConfigLoader.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        // Counts the ConfigLoader's listeners through its private field while the player is open.
        int open = ((List<?>) listeners.get(config.ConfigLoader.getInstance())).size();
        controller.pause().stop().destroy();
        // Destroying the player must remove exactly one listener, its own.
        assertEquals(open - 1, ((List<?>) listeners.get(config.ConfigLoader.getInstance())).size());
    }

    /**
     * Builds and sets up the newer player with a String drama_id and a one-based drama_index, then
     * waits until getEpisodes is non-null so callers see a loaded list; the controller is returned
     * so callers can run further lifecycle steps.
     */
    private ActivityController<DramaDetailActivity> open(String dramaId, int episode) throws InterruptedException {
        Intent intent = new Intent(app, DramaDetailActivity.class).putExtra("drama_id", dramaId).putExtra("drama_index", episode);
        ActivityController<DramaDetailActivity> controller = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup();
        DramaDetailActivity player = controller.get();
        await(() -> DramaDetailActivity.getEpisodes(player) != null);
        return controller;
    }

    /** The ad service answers every reward video as watched to the end, or not. */
    private static void answerRewardAds(boolean watched) {
        // Passes watched straight to the callback in the second argument; any other AdLoader
        // method does nothing and returns null.
        ServiceManager.getInstance().registerService(AdLoader.class, (AdLoader) Proxy.newProxyInstance(
                AdLoader.class.getClassLoader(), new Class<?>[]{AdLoader.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showRewardAd")) {
                        ((AdCallbacks.RewardVideoCallback) args[1]).onResponse(watched, "950103");
                    }
                    return null;
                }));
    }

    /**
     * Looks up a drama's record by id; unique gives null when no record has been written yet.
     */
    private static DramaRecord record(String dramaId) {
        return DataMigrator.getInstance().getDaoSession().getDramaDao().queryBuilder()
                .where(DramaDao.Properties.DramaId.eq(dramaId)).unique();
    }

    /**
     * Fetches a path from the server over HTTP and parses the body as UTF-8 JSON; setUp uses it
     * for the config, whose model object becomes the ConfigInfo.
     */
    private JSONObject ask(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void click(View view) {
        // Advances the main looper a full second before the tap, so work posted by earlier steps
        // has run; nothing is idled after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, each round sleeping 10 ms of real time for background threads and
        // advancing the looper 10 ms for posted work, about 5 seconds in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // A final check fails with "timed out" if the condition still does not hold.
        assertTrue("timed out", done.getAsBoolean());
    }
}
