package app.reward.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.popup.AdWebView;
import app.coin.menu.ApiEndpoints;
import com.sdk.core.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    // The extras' keys are among the strings the code keeps hidden, which read as "" here.
    private static Intent open(Class<?> page, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("", url);
    }

    @Test
    public void opensTheUrlShowsTheErrorViewWhenItFailsAndGoesBack() {
        String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, open(BrowserActivity.class, url)).setup().get();
        AdWebView webView = activity.findViewById(R.id.tbsWebview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        View errorView = activity.findViewById(R.id.netErrorView);
        assertEquals(View.GONE, errorView.getVisibility());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", url);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void x5WebActivityOpensTheUrl() {
        String url = ApiEndpoints.getBaseUrl() + "page/help/protocol_vip";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, open(WebViewActivity.class, url)).setup().get();
        WebView page = (WebView) WebViewActivity.getWebView(activity).getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }
}
