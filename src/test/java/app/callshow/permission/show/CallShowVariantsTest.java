/*
 * Checks the seven call-show variant screens, search, the label screen and the permission guide
 * against a local AppServer started before each test and stopped after. Each test opens its screen
 * through TabHost or by building the activity from a recorded or hand-made intent, then polls with
 * await until a loaded list reaches its expected size. count returns -1 while the fragment, its
 * view, the list or its adapter is not there yet, so await conditions can be polled before the
 * screen is built without throwing. DeviceVideos answers every media-store query with the same two
 * rows, one of zero size, and state reads the status text of a permission row found by tag.
 */
package app.callshow.permission.show;

import static org.junit.Assert.assertEquals;
import static app.dialer.CallShowTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.DialerCache;
import app.callshow.permission.PermissionGuideActivity;
import app.dialer.CallShowTestSupport;
import app.dialer.callshow.ui.show.activity.CustomDialerActivity;
import app.dialer.callshow.ui.show.activity.LabelGroupActivity;
import app.module.TabHost;
import cn.app_dialer.library.R;
import server.AppServer;

/** The call-show variant tabs (v1-v7), search, the label screen and the permission guide on the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CallShowVariantsTest {

    /**
     * Set fresh in setUp for each test and stopped in tearDown.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // The screens load their labels and shows from this server; the expected counts below
        // follow its data.
        server = CallShowTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Resets the dialer cache after each test so data cached by one screen cannot satisfy a
        // later test's wait.
        DialerCache.configure(false, null);
    }

    @Test
    public void v1ListsTheDevicesVideosOnceVideoReadingIsAllowed() throws Exception {
        // Granted before the screen opens, since the fragment reads device videos only once this
        // permission is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Registers DeviceVideos under the media store authority, so the screen's queries reach
        // its two rows.
        Robolectric.setupContentProvider(DeviceVideos.class, MediaStore.AUTHORITY);
        LocalVideoFragment videos = TabHost.open("verify_4_dialer_show_v1");
        // the empty file is left out
        await(() -> count(videos, R.id.recyclerView) == 1);
    }

    @Test
    public void searchStartPageListsLabelsAndSearchListsTheResults() throws Exception {
        SearchFragment start = TabHost.open("verify_4_dialer_show_v2");
        // the first page of all shows holds labels 1-3
        await(() -> count(start, R.id.rv_recommend) == 3);
        ((EditText) start.requireView().findViewById(R.id.et_search)).setText("rain");
        // The search tap only records the start of SearchActivity; the test builds that activity
        // itself from the recorded intent.
        start.requireView().findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(start.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // "Neon rain" and "Rain on glass"
        await(() -> results.getAdapter().getItemCount() == 2);
    }

    @Test
    public void v3ListsOneTabPerLabelWithTheLabelsGrid() throws Exception {
        VerifyDialerFragment tabs = TabHost.open("verify_4_dialer_show_v3");
        TabLayout tabLayout = tabs.requireView().findViewById(R.id.tab_layout);
        // Five tabs, one for each label the server returns.
        await(() -> tabLayout.getTabCount() == 5);
        // the pages live in the activity's fragment manager (FragmentListAdapter is built on the activity)
        await(() -> count(tabs.requireActivity().getSupportFragmentManager().findFragmentByTag("f0"), R.id.rv_content) == 10);
    }

    @Test
    public void v3BannerOpensMakeYourOwnCallShowWithTheDevicesVideos() throws Exception {
        CallShowTestSupport.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(DeviceVideos.class, MediaStore.AUTHORITY);
        VerifyDialerFragment tabs = TabHost.open("verify_4_dialer_show_v3");
        // The banner opens the custom call-show screen, whose first fragment lists device videos:
        // two rows, one left out.
        tabs.requireView().findViewById(R.id.banner).performClick();
        Intent intent = shadowOf(tabs.requireActivity()).getNextStartedActivity();
        assertEquals(CustomDialerActivity.class.getName(), intent.getComponent().getClassName());

        FragmentActivity custom = Robolectric.buildActivity(CustomDialerActivity.class, intent).setup().get();
        await(() -> count(custom.getSupportFragmentManager().getFragments().get(0), R.id.recyclerView) == 1);
    }

    @Test
    public void v4EmbedsTheDetailPagerOfTheStarsLabel() throws Exception {
        // The child fragment is checked for first, because get(0) on an empty list would throw.
        SearchHostFragment host = TabHost.open("verify_4_dialer_show_v4");
        // label "明星" holds one show
        await(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && count(host.getChildFragmentManager().getFragments().get(0), R.id.detail_recyclerview) == 1);
    }

    @Test
    public void v5ListsTheLabelGroupsAndItsTitleOpensTheLabelScreen() throws Exception {
        ListFragment groups = TabHost.open("verify_4_dialer_show_v5");
        RecyclerView list = groups.requireView().findViewById(R.id.rv_content);
        // The adapter is set only once the groups load, so a null adapter is polled past rather
        // than dereferenced.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // Taps the title of the first group row; the label screen it opens is expected to show the
        // title "Hot".
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_label).performClick();
        Intent intent = shadowOf(groups.requireActivity()).getNextStartedActivity();
        assertEquals(LabelGroupActivity.class.getName(), intent.getComponent().getClassName());

        FragmentActivity label = Robolectric.buildActivity(LabelGroupActivity.class, intent).setup().get();
        assertEquals("Hot", ((TextView) label.findViewById(R.id.tv_label)).getText().toString());
        await(() -> count(label.getSupportFragmentManager().getFragments().get(0), R.id.rv_content) == 10);
    }

    @Test
    public void pullingTheLabelScreenDownReloadsItsFirstPage() throws Exception {
        // Opens the label screen directly with the extras the v5 tap passes, labelId 1 to match
        // the page counts below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelGroupActivity.class)
                .putExtra("labelId", 1).putExtra("labelName", "Hot").putExtra("showType", 5);
        FragmentActivity label = Robolectric.buildActivity(LabelGroupActivity.class, intent).setup().get();
        Fragment page = label.getSupportFragmentManager().getFragments().get(0);
        await(() -> count(page, R.id.rv_content) == 10);
        RecyclerView list = page.requireView().findViewById(R.id.rv_content);
        // A one-element array, because the anonymous observer can only capture an effectively
        // final local and must still set the flag.
        boolean[] changed = {false};
        // Registered only after the first page has loaded, so the flag records the refresh alone;
        // both callbacks are watched because a reload may report either a full change or inserted
        // rows.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed[0] = true;
            }
        });
        ((SmartRefreshLayout) page.requireView().findViewById(R.id.smart_refresh)).autoRefresh();
        // The count is read right after the first notification from the refresh.
        await(() -> changed[0]);
        // label 1 holds 12 shows, 10 to a page: the first page again, not the second added
        assertEquals(10, count(page, R.id.rv_content));
    }

    @Test
    public void v6ListsTheLabelCoversWithFilmFirst() throws Exception {
        LabelListFragment covers = TabHost.open("verify_4_dialer_show_v6");
        // Five covers, one per label; the first row's label text is then checked.
        await(() -> count(covers, R.id.rv_content) == 5);
        RecyclerView list = covers.requireView().findViewById(R.id.rv_content);
        assertEquals("影视", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_label_name))
                .getText().toString());
    }

    @Test
    public void v7EmbedsTheDetailPagerOfTheFirstLabel() throws Exception {
        LabelShowFragment host = TabHost.open("verify_4_dialer_show_v7");
        // The first label's detail pager is expected to fill with ten shows.
        await(() -> !host.getChildFragmentManager().getFragments().isEmpty()
                && count(host.getChildFragmentManager().getFragments().get(0), R.id.detail_recyclerview) == 10);
    }

    @Test
    public void permissionGuideReportsGrantedAndMissingPermissions() {
        // the media row asks for media, contacts and call log; the phone row is left missing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        // Built with no intent; the rows read the permissions granted above when the screen is set
        // up.
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        // The in-call row needs only the granted permissions and shows the granted text; the ring
        // row needs one not granted and shows the manual-setting text.
        assertEquals("已授权", state(guide, "ll_auth_in_call"));
        assertEquals("手动设置", state(guide, "ll_auth_ring"));
    }

    private static int count(Fragment fragment, int recyclerId) {
        // -1 never matches an expected count, so await keeps polling while the screen is still
        // being built.
        if (fragment == null || fragment.getView() == null) {
            return -1;
        }
        RecyclerView list = fragment.getView().findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The device's media store with two videos, one of them empty. */
    public static class DeviceVideos extends ContentProvider {
        /**
         * Returning true marks the provider as loaded so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection, arguments and order are ignored: every query gets both rows
            // with these four columns.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE});
            // 2048 bytes, the only row the screens are expected to list.
            rows.addRow(new Object[]{"1", "/sdcard/Movies/beach.mp4", "beach.mp4", 2048L});
            // Size 0 is the row the screens are expected to drop.
            rows.addRow(new Object[]{"2", "/sdcard/Movies/empty.mp4", "empty.mp4", 0L});
            return rows;
        }

        /**
         * Only queries are served; the remaining calls return null or 0 and change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String state(PermissionGuideActivity guide, String row) {
        // Looks the row up by tag inside the ll_permission container and reads its more_tv text;
        // an unknown tag makes this throw.
        return ((TextView) guide.findViewById(R.id.ll_permission).findViewWithTag(row).findViewById(R.id.more_tv))
                .getText().toString();
    }
}
