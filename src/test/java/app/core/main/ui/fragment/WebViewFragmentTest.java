/*
 * Robolectric tests of the app's web screens. The first test loads an H5 tab through the module
 * registry and drives its JavaScript bridge. The other two attach the SDK's bridged
 * WebViewFragment directly and check which links it follows and that it releases its local
 * broadcast receivers. Loaded URLs and registered JavaScript interfaces are read from
 * Robolectric's WebView shadow. The tests share process-wide state (the module map, AppConfig's
 * user info, MMKV and the tab manager's observer), and each clears the user info or observer it
 * set once its assertions pass.
 */
package app.core.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.config.model.UserInfoResponse;
import app.ads.AppConfig;
import app.bridge.RewardJsBridge;
import app.coin.menu.ApiEndpoints;
import app.modules.WebModule;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void h5TabLoadsItsPageAndItsBridgeAnswersThePage() throws Exception {
        // The loader fills the shared module map; the assertion pins that QFQ_WEB resolves to
        // WebModule before it is instantiated by reflection.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        assertEquals(WebModule.class, IQfqModule.moduleMap.get("QFQ_WEB"));
        String url = ApiEndpoints.getBaseUrl() + "h5/withdraw";
        // A config with only a name and the page URL under the API base URL, built with Gson from
        // JSON.
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + url + "\"}", QfqModuleConfig.class);
        WebModule module = (WebModule) IQfqModule.moduleMap.get("QFQ_WEB").newInstance();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        module.init(activity, config);
        Fragment fragment = module.createFragment();
        // commitNow attaches the fragment synchronously, so its web view exists and has loaded the
        // page when the next line runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // getWebView returns the SDK's wrapper; its getView is the platform WebView whose shadow
        // records loads and interfaces.
        WebView page = (WebView) ((WebViewFragment) fragment).getWebView().getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // The page calls the "DRQFQ" bridge for a reward video; the user has not agreed to the privacy policy yet,
        // so no ad plays and the page hears at once that the video closed without a result.
        RewardJsBridge bridge = (RewardJsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
        assertNotNull(bridge);
        // The bridge method is called directly as the page's script would call it, and the main
        // looper is idled so the posted reply runs before the URL is checked.
        bridge.showVideoAdWithType(4, "reward_code", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The reply reaches the page as a javascript: URL, with an empty first argument and false
        // as the second.
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadowOf(page).getLastLoadedUrl());

        // A tab the page asks for goes to the main screen's tab bar.
        List<String> tabs = new ArrayList<>();
        // Registers an observer on the singleton tab manager that records each requested tab name;
        // removeObserver at the end clears it for later tests.
        BottomTabManager.getInstance().observer(tabs::add);
        bridge.switchTab("drama_home");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one switch reaches the observer, with the tab name unchanged.
        assertEquals(List.of("drama_home"), tabs);
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void aLinkToAnotherSiteIsNotOpenedInTheBridgedView() {
        // a signed-in user; the page's url goes under the key the code hides, which reads as "" here
        AppConfig.getInstance().setUserInfo(new Gson().fromJson("{\"ext\":{},\"model\":{\"id\":\"7\",\"time\":\"\"}}", UserInfoResponse.class));
        String url = ApiEndpoints.getBaseUrl() + "h5/withdraw";
        MMKV.defaultMMKV().encode("", url);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment gets an empty argument bundle and still loads the URL stored above.
        com.client.sdk.core.web.fragment.WebViewFragment fragment = new com.client.sdk.core.web.fragment.WebViewFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        com.tencent.smtt.sdk.WebView view = com.client.sdk.core.web.fragment.WebViewFragment.getWebView(fragment);
        WebView page = (WebView) view.getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // Calling the client's shouldOverrideUrlLoading directly acts as a link tap; a URL on
        // another host leaves the last loaded URL as the page URL.
        view.getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/page");
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // A URL that extends the page URL with a query is loaded into the same view.
        view.getWebViewClient().shouldOverrideUrlLoading(view, url + "?tab=2");
        assertEquals(url + "?tab=2", shadowOf(page).getLastLoadedUrl());
        // Clears the shared user info so later tests start signed out.
        AppConfig.getInstance().setUserInfo(null);
    }

    @Test
    public void theBridgedViewUnregistersItsReceiversWithItsView() throws Exception {
        AppConfig.getInstance().setUserInfo(new Gson().fromJson("{\"ext\":{},\"model\":{\"id\":\"7\",\"time\":\"\"}}", UserInfoResponse.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reflection reads LocalBroadcastManager's private receiver map, which holds one entry per
        // registered receiver, so its size counts registrations.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(activity));
        // A baseline is taken first, since the activity or earlier tests may already hold
        // receivers in the same manager.
        int before = registered.size();
        com.client.sdk.core.web.fragment.WebViewFragment fragment = new com.client.sdk.core.web.fragment.WebViewFragment();
        fragment.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Attaching the fragment adds two receivers, and removing it must drop both, bringing the
        // count back to the baseline.
        assertEquals(before + 2, registered.size());
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(before, registered.size());
        AppConfig.getInstance().setUserInfo(null);
    }
}
