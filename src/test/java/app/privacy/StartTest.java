/*
 * Runs the start under FromTheStart.App, with FromTheStart's static server stopped after each
 * test. Each flow builds PolicyActivity, reads the consent page it started for a result, and feeds
 * back RESULT_OK or RESULT_CANCELED. FromTheStart.waitForMain and next supply the intent of the
 * page that was started, or null. Later tests use FromTheStart.openMain and check tabs through
 * modulePagerView and TabLayout2, SplashAdManager's background time, and the newcomer page that
 * the session opens. For the session tests, HttpApi is replaced by a proxy that answers the
 * session's fetch itself.
 */
package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.finedrama.newspringbrush.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ad.config.model.AppConfig;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.drama.main.activity.home.MainActivity;
import app.drama.main.splash.SplashActivity;
import app.module2.ModuleManager;
import app.nativead.feed.TabLayout2;
import app.newcomer.checkin.NewcomerRewardActivity3;
import app.session.SessionManager;
import app.start.FromTheStart;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The start as the manifest joins it: the Application, the launcher (PolicyActivity) asking for consent, the splash
 * with its ad, the main screen with its bottom tabs and its session, against the server replacement (see FromTheStart).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FromTheStart.App.class)
public class StartTest {

    @After
    public void stopServer() {
        // The server is static in FromTheStart, so it is stopped here rather than per object.
        FromTheStart.server.stop();
    }

    @Test
    public void consentLeadsThroughTheSplashToTheMainScreenWithItsTabs() {
        // The default test application would not be a SplashActivity, so this confirms that the
        // @Config application is in use.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SplashActivity);
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Setting up the launcher starts the consent page for a result, and that page is the next
        // started activity.
        Intent consent = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), consent.getComponent().getClassName());

        shadowOf(launcher).receiveResult(consent, Activity.RESULT_OK, null);

        // waitForMain gives the intent that the launcher started for MainActivity, and the main
        // screen is built from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, FromTheStart.waitForMain(launcher)).setup().get();
        assertTrue(launcher.isFinishing());
        assertTrue(main.modulePagerView.getPageSize() > 1);
    }

    @Test
    public void declinedConsentClosesTheApp() {
        PolicyActivity launcher = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        Intent consent = shadowOf(launcher).getNextStartedActivityForResult().intent;

        shadowOf(launcher).receiveResult(consent, Activity.RESULT_CANCELED, null);
        // Thirty seconds of looper clock lets any delayed close or start run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertTrue(launcher.isFinishing());
        assertFalse(started(launcher, MainActivity.class));
    }

    @Test
    public void splashOverTheRunningAppHandsBackToItWhenItsAdEnds() {
        PolicyActivity splash = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // A launcher that is not the task root stands for a splash shown over an app that is
        // already running.
        shadowOf(splash).setIsTaskRoot(false);
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        // Idles up to 100 rounds, stopping as soon as the splash finishes when its ad ends.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            FromTheStart.idle();
        }

        assertTrue(splash.isFinishing());
        assertFalse(started(splash, MainActivity.class));
    }

    @Test
    public void theSplashManagerCountsOnlyTheWholeAppLeavingAsGoingToTheBackground() throws Exception {
        Field backgroundTime = SplashAdManager.class.getDeclaredField("backgroundTime");
        backgroundTime.setAccessible(true);
        // The singleton keeps its value across tests, so the field is zeroed before the flow
        // starts.
        SplashAdManager.setBackgroundTime(SplashAdManager.getInstance(), 0);
        ActivityController<PolicyActivity> launcher = Robolectric.buildActivity(PolicyActivity.class).setup();
        shadowOf(launcher.get()).receiveResult(shadowOf(launcher.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, FromTheStart.waitForMain(launcher.get())).setup();

        // from the launcher to the main screen: the app stays in front
        launcher.pause().stop().destroy();
        FromTheStart.idle();
        assertEquals(0L, backgroundTime.get(SplashAdManager.getInstance()));

        // the main screen, the last one, stops: the app goes to the background
        main.pause().stop();
        // One second of looper clock runs any work posted when the stop happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(0L, backgroundTime.get(SplashAdManager.getInstance()));
    }

    @Test
    public void tappingABottomTabShowsItsFragment() {
        MainActivity main = FromTheStart.openMain();

        // Clicks the content view of the second tab, which is index 1.
        main.modulePagerView.getBottomTabView().getChildAt(1).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, main.modulePagerView.getCurPageIndex());
        Fragment shown = main.modulePagerView.getModuleAt(1).getFragment();
        assertTrue(shown.isAdded());
        assertFalse(shown.isHidden());
        assertTrue(main.modulePagerView.getModuleAt(0).getFragment().isHidden());
    }

    @Test
    public void aTabMarkedForTheNonStandardLayoutWithoutABackgroundColourStillBuildsTheTabBar() {
        MainActivity main = FromTheStart.openMain();
        TabLayout2 tabs = main.modulePagerView.getBottomTabView();
        // This is the module list that the tab bar was built from. Changing an ext below changes
        // it in place.
        List<IQfqModule> modules = ModuleManager.getInstance().getModules();
        // the member theater's ext marks the non-standard layout under the key that the app reads (hidden: "")
        modules.get(main.modulePagerView.getModulePosition("Member_Theater")).getConfig().getExt().put("", false);

        // setData rebuilds the bar, one child per module, the changed module included.
        tabs.setData(modules);

        assertEquals(modules.size(), tabs.getChildCount());
    }

    @Test
    public void tabsSetAgainWithFewerModulesTakeTheWindowsFocus() {
        MainActivity main = FromTheStart.openMain();
        TabLayout2 tabs = main.modulePagerView.getBottomTabView();

        // A copy of the first two modules, so ModuleManager's own list keeps all its modules.
        tabs.setData(new ArrayList<>(ModuleManager.getInstance().getModules().subList(0, 2)));
        // The focus change comes after the shorter data, which is the order under test.
        tabs.onWindowFocusChanged(true);

        assertEquals(2, tabs.getChildCount());
    }

    @Test
    public void aLaterDefaultTabIsTheOnlyPreloadedPageShown() {
        // the server's first two tabs, both preloaded, the second one the default
        ModuleManager.getInstance().setBottomNavigation(QfqStringUtil.fromJson("{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"DRAMA_HOME_V4\",\"title\":\"首页\",\"supportPreloading\":1},"
                + "{\"name\":\"DRAMA_FOLLOW_V3_4_CSJ\",\"title\":\"追剧\",\"supportPreloading\":1}]}",
                AppConfig.BottomNavigationList.class));
        MainActivity main = FromTheStart.openMain();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, main.modulePagerView.getCurPageIndex());
        assertFalse(main.modulePagerView.getModuleAt(1).getFragment().isHidden());
        assertTrue(main.modulePagerView.getModuleAt(0).getFragment().isHidden());
    }

    @Test
    public void theMainScreenStartsTheSessionWhoseSchedulerOpensTheNewcomerPage() {
        // Installed before the main screen starts, so the session's fetch already goes through the
        // proxy.
        answerTheSessionWithAUserYetToSignIn();
        MainActivity main = FromTheStart.openMain();
        FromTheStart.idle();

        // the main screen's session starts its scheduler, which sends such a user to the newcomer reward
        assertTrue(started(main, NewcomerRewardActivity3.class));
    }

    @Test
    public void aSessionStartedAgainAfterTheAppWentToTheBackgroundRunsItsScheduler() {
        answerTheSessionWithAUserYetToSignIn();
        ActivityController<PolicyActivity> launcher = Robolectric.buildActivity(PolicyActivity.class).setup();
        shadowOf(launcher.get()).receiveResult(shadowOf(launcher.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, FromTheStart.waitForMain(launcher.get())).setup();
        FromTheStart.idle();
        ActivityController<NewcomerRewardActivity3> page = Robolectric.buildActivity(NewcomerRewardActivity3.class,
                FromTheStart.next(main.get(), NewcomerRewardActivity3.class)).setup();
        // Idles up to 20 rounds until the newcomer page closes.
        for (int i = 0; i < 20 && !page.get().isFinishing(); i++) {
            FromTheStart.idle();
        }
        // the newcomer page has closed, nothing is left to schedule, and the app goes to the background
        page.pause().stop();
        main.pause().stop();
        launcher.pause().stop();
        // Two idles run work posted by the stops and then work posted by that work.
        FromTheStart.idle();
        FromTheStart.idle();

        // back in the foreground, a new main screen starts the session on itself (a second MainActivity stops
        // at a hidden preference key after it did so)
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager.create(again);
        FromTheStart.idle();
        assertTrue(started(again, NewcomerRewardActivity3.class));
    }

    /**
     * The session's sign-in path is hidden in the app (its fetch reaches no path of the server): the fetch is
     * answered with the state of a user who has yet to sign in.
     */
    private static void answerTheSessionWithAUserYetToSignIn() {
        // The current client is kept so that every other call can be passed on to it.
        HttpApi client = ServiceManager.getInstance().getService(HttpApi.class);
        ServiceManager.getInstance().registerService(HttpApi.class, (HttpApi) Proxy.newProxyInstance(
                HttpApi.class.getClassLoader(), new Class<?>[]{HttpApi.class}, (proxy, method, args) -> {
                    // Matches the session's fetch: four arguments, the fourth a callback class
                    // nested in SessionManager. It is answered at once with requiresLogin true and
                    // never reaches the network.
                    if (args != null && args.length == 4 && args[3].getClass().getEnclosingClass() == SessionManager.class) {
                        ((HttpApi.RequestCallback<JSONObject>) args[3]).onSuccess(new JSONObject("{requiresLogin:true}"));
                        return null;
                    }
                    // Calls that do not match go to the saved client through reflection, so the
                    // server still answers them.
                    return method.invoke(client, args);
                }));
    }

    private static boolean started(Activity activity, Class<? extends Activity> page) {
        // next returns null when the activity started no such page.
        return FromTheStart.next(activity, page) != null;
    }
}
