package ad.registry;

import org.json.JSONObject;

import ad.config.model.UserInfo;

/** The signed-in user of the ad part: WeChat-code sign-in, binding, refresh from the server, sign-out. */
public interface AccountService {
    void login(String weiXinCode, AccountCallback accountCallback);

    void bindAccount(String weiXinCode, JSONObject params, AccountCallback accountCallback);

    void refresh(AccountCallback accountCallback);

    void logout();

    UserInfo getUserInfo();

    void setCallback(ResultCallback callback);

    /** Hands a result of the web pages to the callback that was set. */
    void notifyResult(String result, String errorMsg);

    interface AccountCallback {
        void onSuccess(UserInfo userInfo, String data);

        void onFailure(String message);
    }

    interface ResultCallback {
        void onResult(String result, String errorMsg);
    }
}
