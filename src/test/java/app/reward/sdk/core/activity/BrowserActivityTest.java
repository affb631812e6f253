package app.reward.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.model.WebViewConfig;
import app.coin.menu.ApiEndpoints;
import app.util3.ViewTracker;

/**
 * The web pages are opened with their page config and their url under two keys that the code hides; both read as ""
 * here, so the url takes the config's place and each page stops in onCreate, reading the url as its page config.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private final String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";

    @Test
    public void aWebPageOpenedByTheAppStopsAtItsHiddenExtraKeys() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewTracker.openWebView(host, url, "帮助");
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra(""));

        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(BrowserActivity.class, page).setup());
    }

    @Test
    public void x5WebPageStopsAtItsHiddenExtraKeys() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startActivity(host, new WebViewConfig.Builder().url(url).build());
        Intent page = shadowOf(host).getNextStartedActivity();

        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(WebViewActivity.class, page).setup());
    }
}
