package app.dialer.showdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static app.dialer.CallShowTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.InflateException;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.util.DataSource;

import app.cache.DialerCache;
import app.dialer.CallShowTestSupport;
import app.dialer.init.DialerInitializer;
import app.dialer.model.CallMediaRecord;
import app.module.TabHost;
import cn.app_dialer.library.R;
import server.AppServer;
import storage.CallMediaManager;

/** The call-show tab (module DIALER) on the server replacement: label tabs, the grid, likes and the detail pager. */
@RunWith(RobolectricTestRunner.class)
public class CallShowTabTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = CallShowTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        DialerCache.configure(false, null);
    }

    @Test
    public void tabListsLabelsAndPagesTheGrid() throws Exception {
        ShowSubFragment grid = openFirstLabel();
        // label 1 holds 12 shows, 10 to a page
        assertEquals(10, grid.getAdapterItemCount());
        ((SmartRefreshLayout) grid.requireView().findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> grid.getAdapterItemCount() == 12);
    }

    @Test
    public void heartTogglesTheLikeOnTheServer() throws Exception {
        ShowSubFragment grid = openFirstLabel();
        RecyclerView list = grid.requireView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.iv_show_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // show 1 has 120 likes: liked, it shows and counts one more
        assertEquals("0.01w", ((TextView) first.itemView.findViewById(R.id.tv_like_count)).getText().toString());
        JSONObject show = firstShowOfLabelOne();
        assertTrue(show.getJSONObject("star").getBoolean("islike"));
        assertEquals(121, show.getJSONObject("star").getInt("count"));
    }

    @Test
    public void tappingACellOpensTheDetailPagerAtThatItem() throws Exception {
        ShowSubFragment grid = openFirstLabel();
        RecyclerView list = grid.requireView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(grid.requireActivity()).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), intent.getComponent().getClassName());

        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pager = detail.findViewById(R.id.detail_recyclerview);
        assertEquals(10, pager.getAdapter().getItemCount());
        RecyclerView.ViewHolder shown = pager.findViewHolderForAdapterPosition(2);
        // show 7 is third in label 1
        assertEquals("City lights", ((TextView) shown.itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theLabelPopupListsEachLabelOnceWhenTheTabIsShownAgain() throws Exception {
        ShowTabFragment tab = (ShowTabFragment) openFirstLabel().getParentFragment();
        // switching bottom tabs away and back detaches and attaches the tab, which builds its view again
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getParentFragmentManager().beginTransaction().attach(tab).commitNow();
        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        tab.requireView().findViewById(R.id.tabStrPopLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        GridView labels = windows.get(windows.size() - 1).findViewById(R.id.gridview);
        assertEquals(5, labels.getAdapter().getCount());
    }

    @Test
    @Config(shadows = RecordingTelecom.class)
    public void setAsCallShowSavesTheShowSetsItsSoundAsRingtoneAndARingingCallShowsItToAnswerAndEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CallShowTestSupport.startApp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + app.getPackageName() + ".Listener");
        CallShowTestSupport.bindDownloader();

        // the device plays the first show and finds its sound track
        DataSource video = DataSource.toDataSource(server.baseUrl() + "media/show-1.mp4");
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ShadowMediaExtractor.addTrack(video, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), new byte[0]);

        ShowSubFragment grid = openFirstLabel();
        RecyclerView list = grid.requireView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(grid.requireActivity()).getNextStartedActivity();
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView pager = detail.findViewById(R.id.detail_recyclerview);
        View set = pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setPRingBtn);
        assertEquals(View.VISIBLE, set.getVisibility());
        set.performClick();
        // the flow ends at the result pop-up, which holds the feed ad view, whose screen width reads the window
        // service under a hidden name (null here), so it does not inflate (nor post its event that starts the call
        // listener)
        InflateException popup = assertThrows(InflateException.class, () -> await(() -> false));
        assertTrue(popup.getMessage().contains("pub_call_show_layout_set_ring_result_pop"));
        // the show's video was downloaded and saved as the default call show, and its sound extracted, copied into
        // the media store (Robolectric's, which refuses a file path as Android 10 and later do) and set as ringtone
        CallMediaRecord record = CallMediaManager.getInstance().getDefaultRecord();
        assertTrue(new File(record.getVideoLocalPath()).length() > 0);
        assertTrue(new File(record.getAudioLocalPath()).length() > 0);
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        try (InputStream in = app.getContentResolver().openInputStream(ringtone)) {
            assertEquals(new File(record.getAudioLocalPath()).length(), in.readAllBytes().length);
        }

        // the app can't be restarted inside a test: the dialer's initializer is created again, as androidx.startup's
        // provider creates it at the next start; the call show is set, so a ringing call shows it with the number
        new DialerInitializer().create(app);
        // the overlay is the newest window, over the screens opened above; its buttons answer and end the call
        ring(app).findViewById(R.id.get_call).performClick();
        ring(app).findViewById(R.id.end_call).performClick();
        assertEquals(Arrays.asList("answer", "end"), RecordingTelecom.calls);
    }

    /** A ringing call from 13800000000: the overlay that shows it. */
    private static View ring(Application app) throws InterruptedException {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800000000"));
        View[] overlay = new View[1];
        await(() -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            overlay[0] = windows.get(windows.size() - 1);
            TextView number = overlay[0].findViewById(R.id.number_tv);
            return number != null && "13800000000".equals(number.getText().toString());
        });
        return overlay[0];
    }

    /** The telecom service, keeping what the app asked of the ringing call. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecom extends ShadowTelecomManager {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        @Override
        protected void acceptRingingCall() {
            calls.add("answer");
        }

        @Implementation
        @Override
        public boolean endCall() {
            calls.add("end");
            return true;
        }
    }

    /** Opens the tab as the main screen does and waits for its label tabs and the first label's grid. */
    private ShowSubFragment openFirstLabel() throws Exception {
        ShowTabFragment tab = TabHost.open("DIALER");
        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        // one tab per label of the server
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Hot", pager.getAdapter().getPageTitle(0).toString());
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        await(() -> pages.getPage(0) != null && ((ShowSubFragment) pages.getPage(0)).getAdapterItemCount() > 0);
        return (ShowSubFragment) pages.getPage(0);
    }

    private JSONObject firstShowOfLabelOne() throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "show/index?labelid=1&pn=1").openStream()) {
            JSONArray shows = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("model").getJSONArray("show");
            return shows.getJSONObject(0);
        }
    }
}
