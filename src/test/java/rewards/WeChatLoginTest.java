package rewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.sdk.core.login.LoginManager;
import app.wxauth.WxEntryActivity;
import server.AppServer;

/**
 * WeChat's login answer reaches the app's callback page, which signs in at the server with the code. The token in
 * the server's answer sits under a key that the app hides, so the page keeps no token and reports no login.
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
    public void theLoginCodeSignsInAtTheServer() throws Exception {
        WxEntryActivity page = Robolectric.buildActivity(WxEntryActivity.class).create().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wechat-code";
        // toasts that earlier pages' late network answers may have left are not this login's
        ShadowToast.reset();
        page.onResp(answer);

        RewardsTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // the server has had this sign-in: a second one is no longer a new member's
        assertFalse(RewardsTestSupport.ask(server, "user/login").getJSONObject("model").getBoolean("isNewMember"));
        assertNotEquals(3, LoginManager.getInstance().getState());
    }
}
