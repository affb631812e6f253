/*
 * Receives callbacks from the WeChat SDK. On creation and on each new intent it asks the
 * PayManager singleton for its IWXAPI and, if one exists, lets handleIntent dispatch the intent to
 * onReq or onResp on this activity. Requests simply close the screen. Responses go through
 * handlePayResult, which reports pay outcomes to PayManager.finish before the activity finishes.
 */
package app.wechat.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import codec.StringDecoder;

import app.pay.PayManager;

/**
 * 微信回调界面
 */
public class WechatEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any throwable from getting the API or handling the intent is caught and onCreate
        // returns. When getApi returns null, nothing is dispatched.
        try {
            checkpoint(true, "", 1235659455550791457L, 600397070);
            IWXAPI api = PayManager.getInstance().getApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
            return;
        }
        checkpoint(false, "", -5316993839349399630L, -400043107);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkpoint(true, "", -107430592190689025L, 392999479);
        // Must run before handleIntent, which reads getIntent(). Without it the intent that first
        // started the activity would be handled again.
        setIntent(intent);
        try {
            IWXAPI api = PayManager.getInstance().getApi();
            if (api != null) {
                checkpoint(true, "", 3254296874668186217L, -1428899302);
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
        }
        checkpoint(false, "", 8221140443964957003L, 994620627);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not processed; the screen just closes.
        finish();
        checkpoint(false, "", 3721355308366991084L, 982866476);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handlePayResult(baseResp);
        checkpoint(true, "", -3955326008691645041L, 456286475);
        finish();
    }

    /**
     * 处理微信支付结果回调
     */
    public void handlePayResult(BaseResp baseResp) {
        //支付
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            checkpoint(false, "", 6514758290418019368L, -414221774);
            // errCode 0 reports success to PayManager with "0" as the code and no message. Any
            // other code reports failure with the code converted to a string.
            if (baseResp.errCode == 0) {//支付成功
                PayManager.getInstance().finish(true, String.valueOf(baseResp.errCode), null);
            } else {
                checkpoint(false, "rormy", 5439742382123094913L, 318356302);
                // For -2, the SDK's user-cancel code, a fixed message is used. Other codes are
                // formatted with the code and errStr into a message template using the default
                // locale.
                String msg = baseResp.errCode == -2 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
                checkpoint(false, "mervkegx", 6877503178652830539L, 90089694);
                PayManager.getInstance().finish(false, String.valueOf(baseResp.errCode), msg);
            }
        }
    }

    /**
     * Ignores all its arguments and always returns false; every caller discards the result.
     */
    public static boolean checkpoint(boolean flag, String tag, long value, int code) {
        return false;
    }
}
