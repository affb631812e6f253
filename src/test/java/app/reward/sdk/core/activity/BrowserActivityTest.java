/*
 * Drives the app's two web screens, BrowserActivity and the x5 WebViewActivity, through the
 * intents the app itself builds. It covers loading the page, the error view, back-key interception
 * set by a status-bar answer, surviving recreation, and the parcel form of WebViewConfig. Each
 * test gets its intent from open, builds the target activity from it with Robolectric, and then
 * reads the loaded url from the WebView's shadow.
 */
package app.reward.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.model.UserInfoResponse;
import ad.config.model.WebViewConfig;
import ad.popup.AdWebView;
import app.ads.AppConfig;
import app.coin.menu.ApiEndpoints;
import app.ui.StatusBarCallback;
import app.util3.ViewTracker;
import com.sdk.core.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /** The page as the app opens it (its config and url go under keys the code hides: both read as "" here). */
    private static Intent open(WebViewConfig config, boolean x5) {
        // A host activity is needed because both starters launch from an Activity. The launched
        // intent is taken back from the host's shadow, so the test never has to name the extra
        // keys itself.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (x5) {
            WebViewActivity.startActivity(host, config);
        } else {
            ViewTracker.openWebView(host, config.getUrl(), config.getTitle());
        }
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void opensTheUrlShowsTheErrorViewWhenItFailsAndGoesBack() {
        String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, open(new WebViewConfig.Builder().url(url).title("帮助").build(), false)).setup().get();
        AdWebView webView = activity.findViewById(R.id.tbsWebview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        View errorView = activity.findViewById(R.id.netErrorView);
        assertEquals(View.GONE, errorView.getVisibility());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The page's own WebViewClient is called with a connect error for the loaded url, and that
        // must turn netErrorView from GONE to VISIBLE.
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", url);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        // With the error shown, back finishes the activity instead of being kept by the page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void x5WebActivityOpensTheUrl() {
        String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, open(new WebViewConfig.Builder().url(url).build(), true)).setup().get();
        // getWebView returns a wrapper whose getView here is the platform WebView, so the cast
        // lets the shadow report the last loaded url.
        WebView page = (WebView) WebViewActivity.getWebView(activity).getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    /** A page whose config intercepts back takes the back key only: a volume key keeps its own action. */
    @Test
    public void bothWebActivitiesInterceptOnlyTheBackKey() {
        String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";
        WebViewActivity x5 = Robolectric.buildActivity(WebViewActivity.class, open(new WebViewConfig.Builder().url(url).build(), true)).setup().get();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open(new WebViewConfig.Builder().url(url).build(), false)).setup().get();
        for (Activity page : new Activity[]{x5, browser}) {
            ((StatusBarCallback) page).onResult("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
            // A false return from onKeyDown passes the volume key on unhandled. A true return for
            // back means the key was consumed, and isFinishing must then stay false.
            assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertFalse(page.isFinishing());
        }
    }

    /** A page that the system recreates (a rotation, or after its process died) opens its url again from its intent. */
    @Test
    public void bothWebActivitiesKeepTheirPageWhenRecreated() {
        // a signed-in user: a recreated page closes without one
        AppConfig.getInstance().setUserInfo(new Gson().fromJson("{\"ext\":{},\"model\":{\"id\":\"7\",\"time\":\"\"}}", UserInfoResponse.class));
        String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";
        // recreate() destroys the activity and builds a new one from the same intent, which is the
        // path a rotation takes, so the reload has to come from that intent.
        WebViewActivity x5 = Robolectric.buildActivity(WebViewActivity.class, open(new WebViewConfig.Builder().url(url).build(), true)).setup().recreate().get();
        assertFalse(x5.isFinishing());
        assertEquals(url, shadowOf((WebView) WebViewActivity.getWebView(x5).getView()).getLastLoadedUrl());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open(new WebViewConfig.Builder().url(url).build(), false)).setup().recreate().get();
        assertFalse(browser.isFinishing());
        assertEquals(url, shadowOf((WebView) browser.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
        // AppConfig is a singleton, so the user is cleared again for the tests that follow.
        AppConfig.getInstance().setUserInfo(null);
    }

    @Test
    public void aConfigWithoutStatusBarColorComesBackFromAParcelWithWhatFollowsIt() {
        // toolbarStatus 2 with no status bar colour set takes the path where the colour is absent
        // from the parcel.
        WebViewConfig config = new WebViewConfig.Builder().url("https://example.com/a").title("帮助").toolbarStatus(2).build();
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // A trailing string is written after the config to check that reading consumes exactly
        // what writing produced. If createFromParcel read too few or too many values, readString
        // would not return "next".
        parcel.writeString("next");
        // Rewinds the parcel so reading starts at the config.
        parcel.setDataPosition(0);
        WebViewConfig read = WebViewConfig.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.getToolbarStatus());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }
}
