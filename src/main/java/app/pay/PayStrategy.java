/*
 * Contract that PayManager.launch calls on the chosen payment channel, plus two decoded string
 * constants in the nested PayConstants.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

/**
 * 支付策略接口
 */
public interface PayStrategy {

    void pay(Activity activity, Map<String, String> payParams);


    interface PayConstants {
        public static final String KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

        public static final String VALUE = StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
