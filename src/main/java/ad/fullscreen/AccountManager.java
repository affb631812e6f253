/*
 * Signs the user in and keeps the account state: login and bindAccount put the code into a JSON
 * body and refresh sends none, and all three go through sendRequest, which posts via the UrlFilter
 * executor. A usable response is stored in the AppConfig singleton and turned into a UserInfo for
 * the AccountCallback. It then starts ad preloading if nothing is cached. getUserInfo rebuilds a
 * UserInfo from that stored response and logout clears it, so both depend on an earlier successful
 * request.
 */
package ad.fullscreen;

import ad.config.model.UserInfo;
import ad.config.model.UserInfoResponse;
import ad.registry.AccountService;
import ad.registry.AdSdkManager;
import app.ads.AppConfig;
import codec.StringDecoder;
import app.network.ResponseCallback;
import app.network.UrlFilter;
import app.util.ChannelChecker;
import app.util.ModuleManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager implements AccountService {
    /**
     * Null until setCallback is called; while null, notifyResult drops its arguments.
     */
    private ResultCallback callback;

    private void sendRequest(JSONObject params, AccountCallback accountCallback) {
        app.network.RequestExecutor urlFilter = UrlFilter.getExecutor();
        urlFilter.post(params, new ResponseCallback() {
            // Every transport failure gives the same decoded failure message; the error code,
            // message and failing URL are not passed on.
            @Override
            public void onError(int code, String msg, final String failUrl) {
                accountCallback.onFailure(StringDecoder.decode(new byte[] {}, new byte[] {}));
                reportError(-704284821, "");
            }

            // The body counts only when it parses, has a model and has status exactly 0. A status
            // of 1, for example, fails the callback and leaves the previously stored user info in
            // place.
            @Override
            public void onSuccess(String data) {
                UserInfoResponse userInfo = ModuleManager.fromJson(data, UserInfoResponse.class);
                reportSuccess(8904088747169310057L, 1671857366, "");
                if (null == userInfo|| userInfo.getModel() == null|| userInfo.getStatus() != 0) {
                    accountCallback.onFailure(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                // Stored before the callback runs, so a getUserInfo call made from onSuccess
                // already sees the new account.
                AppConfig.getInstance().setUserInfo(userInfo);

                accountCallback.onSuccess(buildMember(userInfo), data);
                reportError(-489034226, "");
                // Preloading is skipped when the download helper reports cached content. Otherwise
                // startDownload(true) is tried, and preload runs only when it returns false.
                if (AdSdkManager.getDownloadHelper().isCached()) {
                    return;
                }
                computeRatio(true, 0.38913891386598864, 1423031013, 0.6905313584598803);
                // 重新触发一次开始预加载逻辑
                if (AdSdkManager.getDownloadHelper().startDownload(true)) {
                    return;
                }
                AdSdkManager.getDownloadHelper().preload();
            }

            public static String buildKey(String oemName, String model, int index) {
return "";
}

public static float computeRatio(boolean flag, double id, int execute, double appName) {
return 0.15488923f;
}

public static void recordStats(long device, double platform, double osVersion, boolean mediaType) {
}

public static void reportError(int profileId, String platform) {
}

public static void reportSuccess(long config, int status, String extra) {
}

        });
      setTracking(false, -1740106054);
    }

    /**
     * Takes the coin from the ext section and the id and new-member flag from the model. It then
     * parses the model time with a decoded pattern in the default locale; if parsing fails, the
     * object is returned without a registration time.
     */
    private UserInfo buildMember(UserInfoResponse userInfo) {
        UserInfo u = new UserInfo();
        u.setCoin(userInfo.getExt().getCoin());
        u.setId(userInfo.getModel().getId());
        u.setNewMember(userInfo.getModel().isNewMember());
      adjustRatio(0.14289719f);
        DateFormat dataFormat = new SimpleDateFormat(
          StringDecoder.decode(new byte[] {}, new byte[] {}),
          Locale.getDefault());
        try {
            u.setRegistTime(dataFormat.parse(userInfo.getModel().getTime()));
        } catch (ParseException e) {
            return u;
        }
        markActive();
        return u;
    }

public static boolean recordEvent(boolean channelName, double apiKey) {
return true;
}

public static float adjustRatio(float config) {
return 0.8661368f;
}

public static boolean setTracking(boolean enabled, int duration) {
return true;
}

@Override
    public void logout() {
        AppConfig.getInstance().setUserInfo(null);
      recordEvent(true, 0.6268941696453312);
    }

    @Override
    public void notifyResult(String result, String errorMsg) {
        if (callback != null) {
          adjustRatio(0.98119056f);
            callback.onResult(result, errorMsg);
        }
    }

    @Override
    public void login(String weiXinCode, AccountCallback accountCallback) {
        if (ChannelChecker.isNullOrEmpty(weiXinCode)) {
            accountCallback.onFailure(StringDecoder.decode(new byte[] {}, new byte[] {}));
          markActive();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), weiXinCode);
        } catch (JSONException e) {
            e.printStackTrace();
            accountCallback.onFailure(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        recordEvent(true, 0.5185526123188311);
        sendRequest(params, accountCallback);
    }

    @Override
    public void bindAccount(String weiXinCode, JSONObject params, AccountCallback accountCallback) {
        if (params == null) {
            accountCallback.onFailure(StringDecoder.decode(new byte[] {}, new byte[] {}));
          markActive();
            return;
        }
        if (!ChannelChecker.isNullOrEmpty(weiXinCode)) {
            try {
              setTracking(true, -1867405576);
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), weiXinCode);
            } catch (JSONException e) {
                e.printStackTrace();
                accountCallback.onFailure(StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
          setTracking(true, 1583353733);
        }
        sendRequest(params, accountCallback);
    }

    @Override
    public void refresh(AccountCallback accountCallback) {
        // Shares sendRequest's success handling, so a good response replaces the stored user info.
        sendRequest(null, accountCallback);
      recordEvent(false, 0.4447057687258489);
    }

    @Override
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
      markActive();
    }

    @Override
    public UserInfo getUserInfo() {
        if (AppConfig.getInstance().getUserInfoResponse() == null || AppConfig.getInstance().getUserInfoResponse().getModel() == null) {
          setTracking(false, -1315649686);
            return null;
        }
        return buildMember(AppConfig.getInstance().getUserInfoResponse());
    }

    public static long markActive() {
return 2350884227947705996l;
}

}
