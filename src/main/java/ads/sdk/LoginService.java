/*
 * Declares the sign-in module: an account is bound or logged in by a service type, given as a
 * string such as the WECHAT, XCX or ALIPAY constants or as an int. The outcome comes back through
 * LoginResultCallback, or through LoginDetailCallback, which also carries an access token.
 */
package ads.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Authentication service
 */
public interface LoginService extends SdkModule {

    String WECHAT = "wechat";
    String XCX = "xcx";
    String ALIPAY = "alipay";

    @Override
    String getName();

    public interface LoginResultCallback {
        void onLoginDone(boolean success, String message);
    }

    void bindAccount(Activity activity, String serviceType, LoginResultCallback callback);

    void loginWithCode(Activity activity, String code, String serviceType, LoginResultCallback callback);

    void loginWithType(Activity activity, int serviceType, LoginResultCallback callback);

    void loginWithParams(Activity activity, String targetRoute, JSONObject userData, Map<String, String> headers, LoginDetailCallback callback);

    public interface LoginDetailCallback {
        void onLoginResult(boolean success, String errorMessage, String accessToken);
    }
}
