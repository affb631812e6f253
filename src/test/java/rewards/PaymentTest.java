package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.PayHelper;
import app.drama.core.data.model.vip.option.MembershipOption;
import app.pay.PayStrategy;
import server.AppServer;

/** A payment attempt ends unpaid: the order reaches the server, and nothing reports it paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardsTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPaymentAttemptCreatesAnUnpaidOrderAndReportsNoPayment() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MembershipOption option = new MembershipOption();
        option.amount = 9.9;
        option.channels = new ArrayList<>(Collections.singletonList(PayStrategy.PayConstants.KEY));
        List<String> outcome = new ArrayList<>();
        PayHelper.getInstance().pay(activity, new Handler(Looper.getMainLooper()), option, PayStrategy.PayConstants.KEY,
                new PayHelper.PayCallback() {
                    @Override
                    public String getOrderId() {
                        return "";
                    }

                    @Override
                    public void onResult(boolean success) {
                        outcome.add(success ? "paid" : "unpaid");
                    }

                    @Override
                    public void onError(String message) {
                        outcome.add("error");
                    }

                    @Override
                    public void onFailure(String errCode, String errorMsg) {
                        outcome.add("failed");
                    }
                });
        RewardsTestSupport.await(() -> !outcome.isEmpty());
        assertFalse(outcome.contains("paid"));

        JSONArray orders = RewardsTestSupport.ask(server, "pay/pay-records").getJSONObject("model").getJSONArray("list");
        assertEquals(1, orders.length());
        JSONObject order = orders.getJSONObject(0);
        assertNotNull(order.optString("id"));
        assertFalse(order.getBoolean("paid"));
        assertFalse(RewardsTestSupport.ask(server, "ellatia/member-info").getJSONObject("model").getBoolean("vip"));
    }
}
