/*
 * Runs the ringtone tab end to end against a local AppServer. The page's JavaScript bridge asks to
 * set a ring, and the list fragment opens RingtoneDownloadActivity. That activity downloads the
 * file through FileDownloader, then opens RingtoneResultActivity, and the downloaded ring becomes
 * the default ringtone. next polls each activity's started intents while the main looper and the
 * background threads move on.
 */
package app.ringtone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.sdk.ConfigService;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;
import app.account2.ApiClient;
import app.account2.ConfigLoader;
import app.coin.menu.ApiEndpoints;
import app.feature.ringtone.R;
import app.module.TabHost;
import app.ringtone.RingtoneWebBridge;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListFragmentTest {

    @Test
    public void pagesSetRingDownloadsTheRingSetsItAndShowsTheResult() throws Exception {
        // Port 0 lets the server pick a free port. Its baseUrl is then written into the package
        // meta-data under BASE_URL_KEY, so ApiEndpoints resolves to it.
        AppServer server = AppServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                    .applicationInfo.metaData.putString(ApiEndpoints.BASE_URL_KEY, server.baseUrl());
            ServiceManager services = ServiceManager.getInstance();
            // ServiceManager is process-wide, so services are registered only when no
            // ConfigService is present yet; an earlier setup in the same run is left as it is.
            if (services.getService(ConfigService.class) == null) {
                // what the app's start registers
                services.setApplication(app);
                services.registerService(HttpApi.class, new ApiClient());
                services.registerService(ConfigService.class, new ConfigLoader());
            }
            // Changing the default ringtone needs WRITE_SETTINGS, and the media permissions let
            // the ring be read back through the media store.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO);
            // the downloader's service, bound as the system would bind it
            Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
            // The separate-process service's binder is handed to bindService directly, so
            // FileDownloader connects inside this single Robolectric process.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                    Robolectric.buildService(service).create().get().onBind(new Intent(app, service)));

            RingtoneListFragment page = TabHost.open("RINGTONE");
            WebView web = page.requireView().findViewById(R.id.webview);
            // The bridge is fetched under the name the page's JavaScript uses, so calling setRing
            // here takes the same path a tap in the page would.
            RingtoneWebBridge bridge = (RingtoneWebBridge) shadowOf(web).getJavascriptInterface("KuYinExt");
            bridge.setRing("1", "spring", server.baseUrl() + "media/ring-spring.aac");
            Intent download = next(page.requireActivity());
            assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());

            Activity downloading = Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup().get();
            Intent result = next(downloading);
            File ring = new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/ring/spring.aac");
            // With integer division the expected size is 3*44100 = 132300, then /1024 = 129, then
            // *13 = 1677 bytes.
            assertEquals(3 * 44100 / 1024 * 13, ring.length());

            // the ring is copied into a new row of the media store (Robolectric's, which refuses a file path as
            // Android 10 and later do), and that row is the phone's ringtone
            assertEquals(RingtoneResultActivity.class.getName(), result.getComponent().getClassName());
            // false is the default, so a missing extra fails the check as well.
            assertTrue(result.getBooleanExtra("success", false));
            Uri set = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
            try (InputStream in = app.getContentResolver().openInputStream(set)) {
                // Reading the default ringtone uri back through the content resolver and matching
                // its byte count to the file shows that the ring's bytes were stored.
                assertEquals(ring.length(), in.readAllBytes().length);
            }
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop();
        }
    }

    /** The next page that the activity opens, waiting for the server and the downloader. */
    private static Intent next(Activity activity) throws InterruptedException {
        // Polls up to 200 rounds, about 4 s in all, before failing. Each round's real sleep gives
        // the server and downloader threads time to run, and idling the looper delivers the
        // callbacks they post.
        for (int i = 0; i < 200; i++) {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("nothing opened");
    }
}
