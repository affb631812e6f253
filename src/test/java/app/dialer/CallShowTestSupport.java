package app.dialer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.account2.ApiClient;
import app.cache.DialerCache;
import app.coin.menu.ApiEndpoints;
import app.start.FromTheStart;
import server.AppServer;

/**
 * The server replacement on a free port with the app's base-URL setting pointed at it. The show API's callbacks
 * (ShowDataManager) read the answer's envelope under the app's default keys, which are hidden strings: the client the
 * app's start registers is kept, and only the envelope's key names are handed over, model and status, as the app's
 * answer beans name those fields.
 */
public final class CallShowTestSupport {

    private CallShowTestSupport() {
    }

    public static AppServer startServer() throws Exception {
        AppServer server = AppServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(ApiEndpoints.BASE_URL_KEY, server.baseUrl());
        ServiceManager.getInstance().registerService(HttpApi.class, new FromTheStart.KeyNames(new ApiClient()));
        // no configuration fetched yet (another test may have left one): the features behind it, the ads, are off
        ServiceManager.getInstance().setConfig(null);
        return server;
    }

    /**
     * The app's start up to the main screen, on this server: the maker SDK's start configures the dialer cache (the
     * set buttons and the banner show from then on). The configuration that the start fetched is dropped again: the
     * features behind it, the ads, stay off here as in every test of the call shows.
     */
    public static void startApp() throws InterruptedException {
        FromTheStart.openMain();
        await(() -> DialerCache.initialized);
        ServiceManager.getInstance().setConfig(null);
    }

    /**
     * The downloader's service, bound as the system would bind it. In one process its service and the app share the
     * downloader's message flow, so the flow is handed back to the app's side, as the downloader's one-process mode has it.
     */
    public static void bindDownloader() {
        Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.buildService(service).create().get().onBind(new Intent(app, service)));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads), its clock moving on
     * with the wait so that delayed posts (the downloader's message batches) run too.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
