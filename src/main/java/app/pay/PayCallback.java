/*
 * Callback for one payment result, plus a set of result-code string constants. PayManager keeps
 * one such callback per launch and drops it after calling onResult, so each callback is told at
 * most once.
 */
package app.pay;

import codec.StringDecoder;

/**
 * 支付结果回调
 */
public interface PayCallback {

    /**
     * 支付结果回调
     *
     * @param success 是否成功
     * @param code    结果码
     * @param message 附加信息
     */
    void onResult(boolean success, String code, String message);

    /**
     * Each constant is decoded once, when the interface is first initialized.
     */
    String SUCCESS = StringDecoder.decode(new byte[] {}, new byte[] {});

    String EMPTY_INFO = StringDecoder.decode(new byte[] {}, new byte[] {});

    String EXCEPTION = StringDecoder.decode(new byte[] {}, new byte[] {});

    String APP_NOT_INSTALLED = StringDecoder.decode(new byte[] {}, new byte[] {});

    String PARAM_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});

    String PAYMENT_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});

    String PAYMENT_RESULT_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});

    String QRCODE_SUCCEED = StringDecoder.decode(new byte[] {}, new byte[] {});

    String LOGIN_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});

    String USER_CANCEL = StringDecoder.decode(new byte[] {}, new byte[] {});

    String SDK_INIT_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});

    String OTHER_CODE = StringDecoder.decode(new byte[] {}, new byte[] {});
}
