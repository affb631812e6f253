/*
 * Checks the membership package page, a purchase and the recharge history against the local server
 * that CallShowTestSupport starts. setUp puts one WeChat channel into PayManager's singleton list
 * and registers a LoginService proxy whose loginWithParams reports a failed result through its
 * callback. tearDown clears that list and stops the server. await drives both real time and the
 * main looper's clock, so server answers and delayed UI work can arrive. The purchase test pays
 * for the first package, expects the failure path, and then opens the history to find that one
 * order as unpaid.
 */
package app.drama.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finedrama.newspringbrush.R;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.sdk.LoginService;
import ads.sdk.ServiceManager;
import app.dialer.CallShowTestSupport;
import app.drama.PayHelper;
import app.drama.core.data.model.vip.option.MembershipOption;
import app.pay.PayManager;
import app.pay.PayStrategy;
import app.wechat.entry.ChannelConfig;
import server.AppServer;

/** The membership page, a purchase and the recharge history, on the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    /**
     * Started fresh in each setUp and stopped in tearDown, so each test's history holds only the
     * orders made in that test.
     */
    private AppServer server;
    /**
     * This is a one-slot array so that the anonymous PayCallback can write the result and the
     * await lambda can read it. It stays null until one of the four callbacks fires.
     */
    private final String[] outcome = new String[1];

    @Before
    public void setUp() throws Exception {
        server = CallShowTestSupport.startServer();
        // the pay channels that PayManager reads under a hidden key, handed over as it keeps them
        ChannelConfig wechat = new ChannelConfig();
        wechat.setPlatform("wechat");
        wechat.setChannel("wx");
        // The channel goes into a list held by a singleton that outlives the test. tearDown clears
        // it so that channels do not pile up across tests.
        PayManager.getInstance().getChannels().add(wechat);
        // the payment (sign-in SDK) answers unpaid, as a payment here always does
        ServiceManager.getInstance().registerService(LoginService.class, (LoginService) Proxy.newProxyInstance(
                LoginService.class.getClassLoader(), new Class<?>[]{LoginService.class}, (proxy, method, args) -> {
                    // Only this method answers. args[4] is the detail callback, and it is told
                    // false with "cancel" before the proxy returns. So the purchase test expects
                    // PayHelper to end in onFailure.
                    if (method.getName().equals("loginWithParams")) {
                        ((LoginService.LoginDetailCallback) args[4]).onLoginResult(false, "cancel", "");
                    }
                    // Every method, loginWithParams included, returns null. The only answer the
                    // payment gets is the callback above.
                    return null;
                }));
    }

    @After
    public void tearDown() {
        // Empties the shared channel list that setUp filled.
        PayManager.getInstance().getChannels().clear();
        server.stop();
    }

    /** Runs the main looper, its clock too (the refresh layout starts loading after its animation). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds, which is about 5 s. The sleep lets background threads such as
        // network replies progress. idleFor runs main-looper tasks that fall due within each 10 ms
        // step, including delayed ones.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes. Otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aPackageTappedWhileTheSelectedOneIsScrolledAwayBecomesTheSelectedOne() throws Exception {
        MembershipPackageListActivity page = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        RecyclerView packages = page.findViewById(R.id.rv_charge);
        // The server's package list has three entries, and the test waits until the adapter shows
        // them.
        await(() -> packages.getAdapter().getItemCount() == 3);
        BaseQuickAdapter<MembershipOption, ?> adapter = (BaseQuickAdapter<MembershipOption, ?>) packages.getAdapter();
        // a list of ten rows of packages, on a list that shows about one row
        Gson gson = new Gson();
        // Adds 27 copies for positions 3 to 29, each a Gson round-trip of package i % 3. For
        // example, position 4 copies package 1 and position 29 copies package 2, and each copy is
        // a separate object.
        for (int i = 3; i < 30; i++) {
            MembershipOption copy = gson.fromJson(gson.toJson(adapter.getData().get(i % 3)), MembershipOption.class);
            // Copies start unselected, so the tap below is the only thing that can select position
            // 29.
            copy._selected = false;
            adapter.addData(copy);
        }
        // Robolectric lays nothing out by itself. An exact 1080×200 size gives the list room for
        // only its first rows.
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 1080, 200);
        // scrollToPosition only records the target. The measure and layout that follow apply it,
        // so position 29 gets a view holder and position 0 leaves the screen.
        packages.scrollToPosition(29);
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 1080, 200);

        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // this call depends on the second layout.
        packages.findViewHolderForAdapterPosition(29).itemView.performClick();
        assertTrue(adapter.getItem(29)._selected);
        assertFalse(adapter.getItem(0)._selected);
    }

    @Test
    public void packagesComeFromTheServerAndAPurchaseEndsUnpaid() throws Exception {
        MembershipPackageListActivity page = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        RecyclerView packages = page.findViewById(R.id.rv_charge);
        await(() -> packages.getAdapter().getItemCount() == 3);

        MembershipOption option = ((BaseQuickAdapter<MembershipOption, ?>) packages.getAdapter()).getData().get(0);
        // The first package costs 9.9. The history record later shows that amount as the string
        // "9.9".
        assertEquals(9.9, option.amount, 0);
        // The Handler is bound to the main looper, so callbacks posted through it run only when
        // await idles that looper.
        PayHelper.getInstance().pay(page, new Handler(Looper.getMainLooper()), option, PayStrategy.PayConstants.KEY, new PayHelper.PayCallback() {
            @Override
            public String getOrderId() {
                // An empty order id is passed, so the order is the one created by this pay call.
                return "";
            }

            @Override
            public void onResult(boolean success) {
                // Each callback writes a different word, so the assertion can tell which path ran.
                outcome[0] = success ? "paid" : "unpaid";
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error";
            }

            @Override
            public void onFailure(String errCode, String errorMsg) {
                outcome[0] = "failed";
            }
        });
        await(() -> outcome[0] != null);
        assertEquals("failed", outcome[0]);

        // the order reached the server and stays unpaid in the recharge history
        MemberChargeHistoryActivity history = Robolectric.buildActivity(MemberChargeHistoryActivity.class).setup().get();
        // The history page loads its records from the same server that received the order.
        RecyclerView records = history.findViewById(R.id.recyclerView);
        BaseQuickAdapter<payrecord.PayRecord, ?> recordList = (BaseQuickAdapter<payrecord.PayRecord, ?>) records.getAdapter();
        // Exactly one record is expected, because the server was started fresh for this test.
        await(() -> recordList.getData().size() == 1);
        payrecord.PayRecord record = recordList.getData().get(0);
        assertEquals("9.9", record.amount);
        assertEquals("unpaid", record.getStatusText());
        // The server gives the order an id.
        assertNotNull(record.id);
    }
}
