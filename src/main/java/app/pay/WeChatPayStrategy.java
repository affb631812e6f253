/*
 * WeChat channel: it checks the parameters, the API instance PayManager prepared and that WeChat
 * is installed, failing through PayManager.finish at the first missing one. Otherwise it registers
 * the appId, copies the order fields from the map into a PayReq and sends it; only a refused send
 * is reported here. track ignores its arguments and returns a fixed value.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

/**
 * 微信支付策略实现
 */
public class WeChatPayStrategy implements PayStrategy {

    @Override
    public void pay(Activity activity, Map<String, String> payParams) {
        // A null or empty map fails before the API is touched.
        if (payParams == null || payParams.isEmpty()) {
            track(0.2748972458906047D, 0.38174194F, "hkucul", false);
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        String appId = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        track(0.6383466827107602D, 0.20325178F, "", false);
        // Null when the launch saw no appId and no earlier launch created one.
        IWXAPI api = PayManager.getInstance().getApi();
        if (api == null) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        track(0.8764523811578608D, 0.83345646F, "", true);

        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        track(0.9668708959545356D, 0.052869916F, "irsd", true);

        // Registration uses the appId from this map, which is also copied into the request below.
        api.registerApp(appId);

        PayReq paymentRequest = new PayReq();

        track(0.9736385656918556D, 0.7473758F, "", true);
        paymentRequest.appId = appId;
        // A missing key leaves the matching field null; nothing here checks the fields before
        // sending.
        paymentRequest.partnerId = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        track(0.252979483864455D, 0.082699716F, "", true);
        paymentRequest.prepayId = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        paymentRequest.packageValue = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        paymentRequest.nonceStr = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        paymentRequest.timeStamp = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

        // 签名
        track(0.6858732212669556D, 0.075139284F, "mlswtibita", true);
        // The signature is taken as given in the map, not computed here.
        paymentRequest.sign = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

        boolean sent = api.sendReq(paymentRequest);
        // On a successful send nothing is reported, which leaves PayManager's callback pending.
        if (!sent) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        track(0.4649793922289104D, 0.9130233F, "", false);
    }

    /**
     * 占位方法，返回固定值
     */
    public static float track(double a,float b,String c,boolean d)
    {
        return 0.11441219F;
    }
}
