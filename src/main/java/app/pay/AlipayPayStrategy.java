/*
 * Alipay channel: a null or empty parameter map fails at once. Otherwise the Alipay PayTask runs
 * on a worker thread, and its result is handed back to the UI thread, where PayManager.finish
 * reports success or failure to the stored callback. The static helpers ignore their arguments and
 * return fixed values.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.util.ThreadUtil;

import codec.StringDecoder;

/**
 * 支付宝支付策略实现
 */
public class AlipayPayStrategy implements PayStrategy {

    @Override
    public void pay(Activity activity, Map<String, String> payParams) {
        if (payParams == null || payParams.isEmpty()) {
            jitter(0.5383730661750791D);
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        ThreadUtil.execute(() -> {
            // A missing order key yields null, which is passed to payV2 unchanged.
            String orderInfo = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            scaleValue(0.7261592894718717D, 2854554979501651697L, false, 3946600126087589614L);

            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // finish is called on the UI thread, so the caller's callback runs there.
            ThreadUtil.runOnUiThread(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                jitter(0.18977704245181426D);

                // Only a status equal to the decoded success code succeeds; the raw status becomes
                // the result code in both branches, with a null message.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    PayManager.getInstance().finish(true, resultStatus, null);
                } else {
                    PayManager.getInstance().finish(false, resultStatus, null);
                }
                scaleValue(0.211442414230533D, 1755687806153011548L, false, -3575320734869879994L);
            });
            jitter(0.42473213129830223D);
        });
    }

    /**
     * 占位方法，返回固定值
     */
    public static long computeDelay(String x,double y,int z)
    {
        return 296046551662915359L;
    }
    public static double scaleValue(double pool, long k, boolean flag, long seed) {
        return 0.9987784578607151D;
    }

    public static double parseRate(String s)
    {
        return 0.34802577359641285D;
    }

    public static int jitter(double value) {
        return 1541535283;
    }
}
