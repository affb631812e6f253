/*
 * Starts the app through FromTheStart's application and openMain, then walks the main screen's
 * tabs against that class's server, checking that home dramas open the right player, follow state
 * survives a reopen, search lists hot dramas, entry buttons switch tabs, the API and CDP homes
 * list their dramas, the member gate works and the web tab loads. Robolectric only records the
 * activities a tap starts, so each test takes the started Intent, through FromTheStart.next or the
 * application's shadow, and builds that activity itself. List items are reached through item,
 * which lays a RecyclerView out at 1080×1920, and taps go through click, which idles the looper
 * before and after. tearDown clears the coin center user, detaches the tab manager's observer and
 * stops the shared server.
 */
package app.drama.main.activity.home;

import static app.start.FromTheStart.await;
import static app.start.FromTheStart.openMain;
import static app.start.FromTheStart.tapTab;
import static app.start.FromTheStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.newspringbrush.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.UserInfoResponse;
import app.core.main.ui.fragment.WebViewFragment;
import app.drama.VipManager;
import app.drama.member.MembershipPackageListActivity;
import app.drama.core.data.model.Compilation;
import app.drama.core.ellatia.ui.search.SearchActivity;
import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailCsjActivity;
import app.drama.detail2.DramaDetailKsActivity;
import app.start.FromTheStart;
import com.ellatia.client.drama.widget.DramaFollowView;
import cyvirio.xjb2.qaefm7.tpglhtfnk4.kpjnby0.hoey2.drama.DramaHomeFragment2;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The main screen's tabs and the jobs reached from them, from the app's start on the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FromTheStart.App.class)
public class MainScreenTest {

    @After
    public void tearDown() throws Exception {
        // Some tests hand a user to the coin center singleton; clearing it keeps that user out of
        // later tests.
        CoinCenterViewModel.getInstance().setExternalListener(null);
        // the tab requests end with the main screen
        BottomTabManager.getInstance().removeObserver();
        // The server sits in a static field of FromTheStart, so it is stopped here after each
        // test.
        FromTheStart.server.stop();
    }

    @Test
    public void kuaishouAndCsjDramasOnTheHomeOpenInTheirPlayers() throws Exception {
        // handed over: the user that WeChat sign-in, stopped at its hidden path, would keep in the coin center
        UserInfoResponse user = new UserInfoResponse();
        user.userId = "10001";
        CoinCenterViewModel.getInstance().setExternalListener(user);
        MainActivity main = openMain();
        // play finds the first home drama whose source is 3 and returns the Intent its tap starts,
        // which must target DramaDetailKsActivity.
        DramaDetailKsActivity ks = Robolectric.buildActivity(DramaDetailKsActivity.class, play(main, 3, DramaDetailKsActivity.class)).setup().get();
        await(() -> ks.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        // The player must still be open once its content fragment has appeared.
        assertFalse(ks.isFinishing());
        DramaDetailCsjActivity csj = Robolectric.buildActivity(DramaDetailCsjActivity.class, play(main, 2, DramaDetailCsjActivity.class)).setup().get();
        await(() -> csj.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertFalse(csj.isFinishing());
    }

    @Test
    public void aDramaFollowedInItsPlayerIsShownFollowedThereAndATapUnfollowsIt() throws Exception {
        MainActivity main = openMain();
        // The same Intent is reused below, so the second player opens the same drama.
        Intent cdp = play(main, 1, DramaDetailActivity.class);
        DramaDetailActivity first = Robolectric.buildActivity(DramaDetailActivity.class, cdp).setup().get();
        DramaFollowView follow = view(first.getWindow().getDecorView(), R.id.view_follow);
        // The follow tap is made only after the episodes have loaded.
        await(() -> DramaDetailActivity.getEpisodes(first) != null);
        click(view(follow, R.id.tv_follow));
        await(follow::isFollowed);

        // opened again, the player shows the server's follow state, and a tap (confirmed) unfollows
        DramaDetailActivity again = Robolectric.buildActivity(DramaDetailActivity.class, cdp).setup().get();
        DramaFollowView shown = view(again.getWindow().getDecorView(), R.id.view_follow);
        await(shown::isFollowed);
        click(view(shown, R.id.tv_follow));
        // Unfollowing asks for confirmation, which btn_positive on the latest dialog gives.
        click(view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_positive));
        await(() -> !shown.isFollowed());
    }

    @Test
    public void theSearchBoardListsTheHotDramasOnOpen() throws Exception {
        MainActivity main = openMain();
        // ts_search sits in the view of the first module's fragment.
        click(view(main.modulePagerView.getModuleAt(0).getFragment().requireView(), R.id.ts_search));
        Intent[] search = new Intent[1];
        // next gives null until the Intent for SearchActivity has been recorded, so await keeps
        // retrying.
        await(() -> (search[0] = FromTheStart.next(main, SearchActivity.class)) != null);
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, search[0]).setup().get();
        RecyclerView board = view(page.getWindow().getDecorView(), R.id.rv_hot_search);
        await(() -> board.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theMemberTheaterEntryAndAMissionsGoButtonSelectTheirTabs() throws Exception {
        MainActivity main = openMain();
        View home = main.modulePagerView.getModuleAt(0).getFragment().requireView();
        // ll_vip_drama selects the Member_Theater tab in the pager instead of starting an
        // activity.
        click(view(home, R.id.ll_vip_drama));
        assertEquals(main.modulePagerView.getModulePosition("Member_Theater"), main.modulePagerView.getCurPageIndex());
        // the membership's sources come from that tab's config
        assertEquals("1,2,3", VipManager.getInstance().getSourceTypes());

        tapTab(main, "drama_mission_list");
        RecyclerView missions = view(main.modulePagerView.getModuleAt(main.modulePagerView.getCurPageIndex())
                .getFragment().requireView(), R.id.rv_mission_list);
        // The missions list must hold all 3 missions before the first item's go button is tapped.
        await(() -> missions.getAdapter() != null && missions.getAdapter().getItemCount() == 3);
        click(view(item(missions, 0), R.id.btn_positive));
        // The first mission's button sends the pager back to page 0.
        assertEquals(0, main.modulePagerView.getCurPageIndex());
    }

    @Test
    public void theApiHomeTabListsTheContentSdksDramas() throws Exception {
        // The API home tab must list exactly 12 dramas.
        assertListed(openMain(), "TT_DRAMA_HOME_V1", 12);
    }

    @Test
    public void theCdpHomesCategoriesListTheirDramasAndATapPlaysOne() throws Exception {
        MainActivity main = openMain();
        // the server's 9 CDP dramas, then those of a category
        assertListed(main, "CDP_DRAMA_HOME_V1", 9);
        // The CDP home is now the current page; its category tabs are in rv_tab and its dramas in
        // recyclerView.
        View home = main.modulePagerView.getModuleAt(main.modulePagerView.getCurPageIndex()).getFragment().requireView();
        RecyclerView categories = view(home, R.id.rv_tab);
        RecyclerView list = view(home, R.id.recyclerView);
        // category 102 holds drama 1001 alone, which a tap plays
        click(item(categories, 1));
        // Selecting the category at position 1 narrows the list to one drama.
        await(() -> list.getAdapter().getItemCount() == 1);
        click(item(list, 0));
        Intent[] started = new Intent[1];
        // Each poll takes the next started Intent from the application's shadow and skips any that
        // is not for the CDP player.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && DramaDetailActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // The drama id travels as a String extra.
        assertEquals("1001", started[0].getStringExtra("drama_id"));
        DramaDetailActivity player = Robolectric.buildActivity(DramaDetailActivity.class, started[0]).setup().get();
        await(() -> DramaDetailActivity.getEpisodes(player) != null);
        assertFalse(player.isFinishing());
    }

    @Test
    public void aMemberDramaTappedByANonMemberOffersTheMembership() throws Exception {
        MainActivity main = openMain();
        tapTab(main, "Member_Theater");
        RecyclerView dramas = view(main.modulePagerView.getModuleAt(main.modulePagerView.getCurPageIndex())
                .getFragment().requireView(), R.id.recyclerView);
        await(() -> dramas.getAdapter().getItemCount() > 0);
        click(item(dramas, 0));
        // A non-member gets a dialog; its positive button closes it and starts the membership
        // package list.
        click(view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_positive));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(FromTheStart.next(main, MembershipPackageListActivity.class));
    }

    @Test
    public void theWebTabShowsTheServersPageWithItsBridge() throws Exception {
        MainActivity main = openMain();
        tapTab(main, "QFQ_WEB");
        WebViewFragment tab = (WebViewFragment) main.modulePagerView.getModuleAt(main.modulePagerView.getCurPageIndex()).getFragment();
        WebView page = (WebView) tab.getWebView().getView();
        // The web tab loads the server's h5/welfare page and registers a JavaScript interface
        // named DRQFQ.
        assertEquals(FromTheStart.server.baseUrl() + "h5/welfare", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getJavascriptInterface("DRQFQ"));
    }

    /**
     * Taps the named tab, then waits until the current page's list holds exactly count dramas; an
     * adapter that is still null counts as not loaded.
     */
    private static void assertListed(MainActivity main, String tab, int count) throws InterruptedException {
        tapTab(main, tab);
        Fragment home = main.modulePagerView.getModuleAt(main.modulePagerView.getCurPageIndex()).getFragment();
        RecyclerView list = view(home.requireView(), R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** A tap on the first drama of this source on the home's first page: the player that it opens. */
    private static Intent play(MainActivity main, int source, Class<? extends Activity> player) throws InterruptedException {
        // Dramas sit in DramaHomeFragment2 pages nested among the first module's child fragments;
        // each poll keeps the last such page that has data.
        Fragment home = main.modulePagerView.getModuleAt(0).getFragment();
        DramaHomeFragment2[] page = new DramaHomeFragment2[1];
        await(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof DramaHomeFragment2 && !((DramaHomeFragment2) f).adapter.getData().isEmpty()) {
                    page[0] = (DramaHomeFragment2) f;
                }
            }
            return page[0] != null;
        });
        List<?> dramas = page[0].adapter.getData();
        int position = 0;
        // Counts through the adapter's order, so position is also the drama's RecyclerView
        // position.
        while (((Compilation) dramas.get(position)).source != source) {
            position++;
        }
        click(item(view(page[0].requireView(), R.id.recyclerView), position));
        Intent[] started = new Intent[1];
        // Waits until a start of the given player class has been recorded and returns its Intent.
        await(() -> (started[0] = FromTheStart.next(main, player)) != null);
        return started[0];
    }

    private static View item(RecyclerView list, int position) {
        // Exact 1080×1920 specs give the list a real size so it binds holders;
        // findViewHolderForAdapterPosition gives null for a position with no bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, later than the click guard's interval after the last one. */
    private static void click(View view) {
        // The one-second idle is meant to place the tap after the click guard's interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Idling after the tap runs the work it posted, so callers can check the result at once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
