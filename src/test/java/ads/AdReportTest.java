/*
 * Checks two paths of the ad report: a reward video shown through RewardVideoAdManager must lead
 * to exactly one event report on the server, and DownloadFileStore must read a Downloads file that
 * holds an object of another type as null. Each test gets a fresh server and ad part from
 * AdTestSupport.startAds and stops the server afterwards. The report count is read by posting to
 * the same ad/report endpoint the app reports to, so every read adds one report to the count it
 * returns.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Environment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdRequest;
import ad.feed.view.BaseVideoAdListener;
import app.ads.model.AdReport;
import app.util.DownloadFileStore;
import ad.fullscreen.RewardVideoAdManager;
import app.util.AdInfoCache;
import server.AppServer;

/** A shown ad sends its event report to the app's server. */
@RunWith(RobolectricTestRunner.class)
public class AdReportTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AdTestSupport.startAds();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Posts one more report itself and reads how many the server holds. */
    private int reportsOnServer() throws Exception {
        // The probe posts an empty report to the endpoint the app reports to, so the count in the
        // answer includes this probe and every earlier one.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "ad/report").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        // The "\\A" delimiter makes the Scanner return the whole body as one token; the count sits
        // under model.count in the answer's JSON.
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next()).getJSONObject("model").getInt("count");
        }
    }

    @Test
    public void shownRewardVideoIsReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener set a flag that the test then polls.
        boolean[] closed = {false};
        new RewardVideoAdManager(new AdRequest.Builder().adCode("reward_video").build(), AdInfoCache.getAdInfo("reward_video", 4), activity)
                .preloadAd(new BaseVideoAdListener() {
                    @Override
                    public void onAdSuccess(String codeId) {
                        closed[0] = true;
                    }
                }, false);
        // The count is only read once the listener's onAdSuccess has run, so the video has
        // finished before any probe is sent.
        AdTestSupport.waitFor(() -> closed[0]);

        // Each probe adds itself to the count, so count minus probes is the number of reports the
        // app sent. If the app's report is already there, the first probe reads 2, and 2 - 1 = 1
        // ends the loop. If not, it reads 1, and 1 - 1 = 0 loops again; once the report arrives,
        // the second probe reads 3, and 3 - 2 = 1.
        int probes = 0;
        int count = 0;
        // At most 50 probes 20 ms apart, about one second, give the app's report time to arrive
        // over the server's own threads.
        for (int i = 0; i < 50 && count - probes < 1; i++) {
            count = reportsOnServer();
            probes++;
            Thread.sleep(20);
        }
        // Fails both when no report arrived within the 50 probes and when the one show sent two
        // reports.
        assertEquals(1, count - probes);
    }

    /** The Downloads folder is shared: a file of another kind under the report's name reads as no report. */
    @Test
    public void aFileOfAnotherKindUnderTheReportsNameReadsAsNoReport() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A serialized ArrayList, a type other than AdReport, is written under the same name the
        // report store uses.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "report.dat")))) {
            out.writeObject(new ArrayList<>(List.of("a", "b")));
        }
        DownloadFileStore store = new DownloadFileStore(org.robolectric.RuntimeEnvironment.getApplication());
        // The store must give null here, rather than throwing or returning the list.
        assertNull(store.readObject("report.dat"));

        // Writing a real AdReport under the same name and reading it back shows that the null
        // above came from the file's type, not from that name being unreadable.
        store.writeObject("report.dat", new AdReport());
        assertNotNull(store.readObject("report.dat"));
    }
}
