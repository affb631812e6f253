/*
 * Checks that a show search reaches the network service only when the base address in the app's
 * manifest meta-data is usable. A recording HttpApi is registered with the service manager, so
 * each request is kept as a line made of the method, the URL joined to the path, and the JSON
 * params, and nothing is sent. The meta-data bundle is edited in place between three searches, and
 * the test relies on each search reading the setting as it stands at that moment.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.coin.menu.ApiEndpoints;
import app.dialer.ShowDataManager;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    /** The app's network service as RequestBuilder sees it, noting what it is handed. */
    static class RecordingHttpApi implements HttpApi {
        /**
         * Grows in call order. The callbacks are never invoked, so the searches here get no
         * answer.
         */
        final List<String> requests = new ArrayList<>();

        @Override
        public String getName() {
            return "recording";
        }

        @Override
        public String getVersion() {
            return "1";
        }

        @Override
        public <T> void postRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
            // URL and path are joined with no separator, so the expected line depends on the base
            // address ending in a slash.
            requests.add("POST " + url + path + " " + params);
        }

        @Override
        public <T> void getRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
            requests.add("GET " + url + path + " " + params);
        }
    }

    @Test
    public void onlyARequestWithAWebAddressIsHandedToTheNetworkService() {
        RecordingHttpApi network = new RecordingHttpApi();
        ServiceManager.getInstance().registerService(HttpApi.class, network);
        Application app = RuntimeEnvironment.getApplication();
        // Edits to this bundle change the meta-data that the package manager reports for this app.
        Bundle settings = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;

        // a host name without a domain, and no address at all, are no web addresses: nothing goes out
        settings.putString(ApiEndpoints.BASE_URL_KEY, "http://localhost:8080/");
        ShowDataManager.getInstance().searchShows("cat", 1, null);
        settings.remove(ApiEndpoints.BASE_URL_KEY);
        ShowDataManager.getInstance().searchShows("cat", 1, null);
        settings.putString(ApiEndpoints.BASE_URL_KEY, "http://127.0.0.1:8080/");
        ShowDataManager.getInstance().searchShows("cat", 1, null);

        // Only the third search, with a numeric loopback host, is recorded. Its params carry the
        // search term under key and the page number under pn.
        assertEquals(Arrays.asList("POST http://127.0.0.1:8080/show/show-list-search {\"key\":\"cat\",\"pn\":1}"), network.requests);
    }
}
