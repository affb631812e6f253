package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Asks WeChat to sign the user in; WeChat hands its answer to WxEntryActivity.
 */
public class WeChatAuthBase {

    public void sendAuth(Context context, String appId, int randomId, String scope, String openID, String extendParam1, String extendParam2) {
        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = String.valueOf(randomId);
        req.openId = openID;
        api.sendReq(req);
    }
}
