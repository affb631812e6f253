// Stands in for the maker's login-flow module (sign-in and verification by a login type outside WeChat), a sign-in
// service that isn't rebuilt here: every flow answers at once that it can't sign in.
package app.login.flow;

import android.app.Activity;

import ads.sdk.LoginService;

public class LoginFlowManager {
    private static final LoginFlowManager INSTANCE = new LoginFlowManager();

    public static LoginFlowManager getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity, String appId, int loginType, LoginService.LoginResultCallback callback) {
        callback.onLoginDone(false, "sign-in not available");
    }

    public void loginByType(Activity activity, String appId, int loginType, LoginService.LoginResultCallback callback) {
        login(activity, appId, loginType, callback);
    }

    public void verify(Activity activity, String appId, int loginType, LoginService.LoginResultCallback callback) {
        login(activity, appId, loginType, callback);
    }
}
