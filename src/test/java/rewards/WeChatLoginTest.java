package rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config3.ResultCallback;
import app.sdk.core.login.LoginManager;
import app.wxauth.WxEntryActivity;
import server.AppServer;

/**
 * WeChat's login answer reaches the app's callback page, which sends the code to the server. The sign-in path is a
 * string the app hides, so the request goes to the base URL itself, the server answers 404 and the page reports a
 * failed login.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardsTestSupport.startServer();
        RewardsTestSupport.startSession(server);
    }

    @After
    public void tearDown() {
        server.stop();
        ads.sdk.ServiceManager.getInstance().setConfig(null);
    }

    @Test
    public void theLoginCodeStopsAtTheHiddenSignInPath() throws Exception {
        WxEntryActivity page = Robolectric.buildActivity(WxEntryActivity.class).create().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wechat-code";
        // toasts that earlier pages' late network answers may have left are not this login's
        ShadowToast.reset();
        page.onResp(answer);

        RewardsTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // the server has had no sign-in: the next one is still a new member's
        assertTrue(RewardsTestSupport.ask(server, "user/login").getJSONObject("model").getBoolean("isNewMember"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    /** WeChat failing to send the sign-in ends the login that the splash waits for as failed. */
    @Test
    public void aSignInThatWeChatFailsToSendEndsThePendingLogin() throws Exception {
        List<String> failures = new ArrayList<>();
        LoginManager.getInstance().addResultCallback(new ResultCallback() {
            public void onResult(boolean flag) { }
            public void onFailure(String msg) { failures.add("failed"); }
        });
        LoginManager.getInstance().setState((byte) 2);
        WxEntryActivity page = Robolectric.buildActivity(WxEntryActivity.class).create().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        page.onResp(answer);

        RewardsTestSupport.await(() -> !failures.isEmpty());
        assertEquals(List.of("failed"), failures);
        assertEquals(0, LoginManager.getInstance().getState());
    }
}
