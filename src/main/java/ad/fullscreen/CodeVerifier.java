/*
 * Generates a random code, shows it in a verification dialog, and registers a callback in
 * CallbackRegistry under a hex digest of that code. The result string later delivered under that
 * key goes to the listener either as a result paired with the displayed code or as a close.
 * showDialog clears the previous code and key, registers the callback, then shows the dialog, so
 * the registered key and the displayed code derive from the same value. start schedules removal of
 * the current registration and drops the code, key and listener.
 */
package ad.fullscreen;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ads.CallbackRegistry;

import app.analytics.AccountHelper;

import app.util.DeviceInfoCollector;
import app.util.ChannelChecker;

import ad.registry.AdSdkInitializer;

import codec.StringDecoder;

/**
 * 序列号验证：生成随机序列号并展示在弹窗中，
 * 以其摘要为键注册回调，收到结果后通知监听器。
 */
public class CodeVerifier implements AdSdkInitializer {

    /**
     * Generated lazily by ensureRandomCode; it is null until first needed and again after reset or
     * releaseState.
     */
    private String randomCode;
    /**
     * Cached digest of randomCode, recomputed only when null, so it must be cleared together with
     * randomCode or the key and code stop matching.
     */
    private String processedKey;

    @Override
    public void start() {
        this.releaseState();
    }

    private void releaseState() {
        String key = getKey();
        if (key != null) {
            CallbackRegistry.getInstance().scheduleRemoval(key);
        }
        this.randomCode = null;
        this.processedKey = null;
        this.callback = null;
    }

    public String getKey() {
        if (this.processedKey == null) {
            this.processedKey = DeviceInfoCollector.digestHex(ensureRandomCode());
        }
        return this.processedKey;
    }

    private void reset() {
        this.randomCode = null;
        this.processedKey = null;
    }

    private String ensureRandomCode() {
        if (randomCode == null) {
            // Ten characters, each drawn independently by SecureRandom from the decoded alphabet.
            randomCode = generateRandom(10);
        }
        return randomCode;
    }

    public String generateRandom(int length) {
        String strLeft = StringDecoder.decode(new byte[]{}, new byte[]{});
        Random random = new SecureRandom();
        StringBuffer stringBuffer = new StringBuffer();
        for (int n = 0; n < length; ++n) {
            // nextInt requires a positive bound, so the decoded alphabet must not be empty or this
            // throws IllegalArgumentException.
            int index = random.nextInt(strLeft.length());
            stringBuffer.append(strLeft.charAt(index));
        }
        return stringBuffer.toString();
    }


    private InitDialogListener callback;

    private void requestVerify(InitDialogListener callbackVar) {
        callback = callbackVar;
        CallbackRegistry.getInstance().register(getKey(), new CallbackRegistry.Callback2() {
            @Override
            public void onResult(String s) {
                if (!ChannelChecker.isNullOrEmpty(s)) {
                    // Two specific result values are treated as a dialog close; any other
                    // non-empty value is passed on together with the code that was shown. Null or
                    // empty results are ignored.
                    if (!s.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (getCallback(CodeVerifier.this) != null) {
                            getCallback(CodeVerifier.this).onDialogResult(getRandomCode(CodeVerifier.this), s);
                        }
                    } else {
                        if (getCallback(CodeVerifier.this) != null) {
                            getCallback(CodeVerifier.this).onDialogClose();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showDialog(Activity activity, int dialogMode, String noticeText, InitDialogListener callback) {
        // Clearing first makes requestVerify register under a fresh key, and ensureRandomCode on
        // the next line returns the very code that key was hashed from.
        reset();
        requestVerify(callback);
        AccountHelper.showVerifyDialog(dialogMode, ensureRandomCode(), activity, noticeText);
    }

    public static String getRandomCode(CodeVerifier codeVerifier) {
        return codeVerifier.randomCode;
    }

    public static InitDialogListener getCallback(CodeVerifier codeVerifier) {
        return codeVerifier.callback;
    }
}
