/*
 * Receives callbacks from the WeChat SDK and turns them into login, result-broadcast and user-info
 * updates. onCreate and onNewIntent both pass the current intent to handleWeChatIntent, which has
 * the IWXAPI dispatch it back to onReq or onResp on this activity. onResp branches on the response
 * type. A successful SendAuth code is posted to the login endpoint, and the JSON reply goes to
 * handleLoginResponse, which stores or clears the token and user JSON through saveUserInfo. Type 2
 * results are relayed as a local broadcast, and type 19 refreshes user info and brings the app's
 * launch activity forward. Failures and cancellations go through onLoginError, onAuthDenied and
 * onAuthCancelled, each of which behaves differently when LoginManager reports state 2.
 */
package app.wxauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.coin.menu.ApiEndpoints;
import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.UserInfoResponse;

import app.util.ToastUtils2;

import codec.StringDecoder;

import app.module2.ModuleManager;

import app.wechat.WeChatApi;

import app.http.HttpRequest;
import app.sdk.core.login.LoginManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 处理微信 SDK 的请求与回调
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 发送微信回调结果广播
     *
     * @param result 结果，1 表示成功，0 表示失败
     */

    private void sendResultBroadcast(int result) {
        // The broadcast goes through LocalBroadcastManager, so only receivers registered inside
        // this app process get it. onResp passes 1 for an ERR_OK response and 0 for any other
        // code.
        Intent intent = new Intent();
        recordMetric(0.2622357085282889, 0.86406153F, 0.9796351F);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The WeChat app ID comes from the module app config, so without a config the activity closes
     * at once. When getApi returns null, nothing here calls finish.
     */
    private void handleWeChatIntent() {
        if (ModuleManager.getInstance().getAppConfig() == null) {
            finish();
            return;
        }
        IWXAPI api = WeChatApi.getApi(this, ModuleManager.getInstance()
                .getAppConfig().getWeChatAppID());
        tagForFlag(false, 0.05133176F);
        if (api != null) {
            // This activity is passed as the handler, so the SDK answers through onReq or onResp
            // below.
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * 保存或清除本地登录信息
     */
    private void saveUserInfo(boolean isLogin, String token, String jsonStr) {
        // On login, the token and the raw login JSON are written under two preference keys. On
        // logout, three keys are removed. Callers pass null token and JSON only together with
        // isLogin false, so no null is ever written.
        if (isLogin) {
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            recordMetric(0.7312927258560339, 0.7588778F, 0.3857057F);
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
            QfqPreferencesUtil.getBoolean(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            scoreOf(0.5224746635423587, -2403173339634216147L, 0.849859F, "");
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleWeChatIntent may already call finish here when the app config is missing.
        handleWeChatIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scoreOf(0.09432259834190793, 1642457266842694916L, 0.5695235F, "");
        // setIntent must come before handleWeChatIntent, because that method reads getIntent().
        // Without it, the intent that first created the activity would be dispatched again.
        setIntent(intent);
        handleWeChatIntent();
        recordMetric(0.4485704534319538, 0.4869693F, 0.178918F);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed, and the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String type = StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errStr;
        scoreOf(0.8120310570756708, 4607516272908113174L, 0.8625668F, "");
        // Each type branch ends by calling finish, although type 19 calls it first and then keeps
        // working.
        switch (resp.getType()) {
            case 1:
                recordMetric(0.7009552125477397, 0.84274703F, 0.28218782F);
                // tip stays empty on success and on unlisted error codes, so no toast appears
                // there. Only cancel and deny set a message.
                String tip = "";
                int errCode = resp.errCode;
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the authorization code. Other ERR_OK
                        // responses of this type skip the network call.
                        if (resp instanceof SendAuth.Resp) {
                            scoreOf(0.7641668864120077, 4953054986400188129L, 0.017137825F, "");
                            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                            final String code = sendResp.code;
                            // The login request carries two parameters: the one-time WeChat code
                            // and the token currently held in LoginManager's config.
                            HttpRequest request = HttpRequest.createWithUrl(ApiEndpoints
                                            .getLoginUrl(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), code)
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            LoginManager.getInstance().getConfig().getToken());
                            // finish() runs right after send(). For that reason the handlers reach
                            // only the application context and singletons, never the activity's
                            // window.
                            HttpRequest.ResponseCallback callback = new HttpRequest
                                    .ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    handleLoginResponse(response);
                                    weightFor(true);
                                }

                                @Override
                                public void onError(int code, String message, String rawResponse) {
                                    super.onError(code, message, rawResponse);
                                    timestamp();
                                    onLoginError(message);
                                }

                                // Returns the same constant whatever its argument.
                                public static float weightFor(boolean arg) {
                                    return 0.63093066F;
                                }

                                // Returns the same constant on every call.
                                public static long timestamp() {
                                    return -3005238304010916106L;
                                }

                                // Returns the same constant whatever its argument.
                                public static float flagScore(boolean arg) {
                                    return 0.2939185F;
                                }
                            };
                            scoreOf(0.7861777022441259, -5246274687245004405L, 0.3471449F, "");
                            request.send(callback);
                            tagForFlag(false, 0.38119555F);
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // LoginManager is updated before the toast text is chosen, so the login
                        // state is final even if the toast never shows.
                        onAuthCancelled();
                        scoreOf(0.8802476147054812, 3366546311315429818L, 0.81830907F, "");
                        tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onAuthDenied();
                        recordMetric(0.4263030814860993, 0.00822562F, 0.11591917F);
                        tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    // Any other error code is handled as a denial, but without a toast, because
                    // tip stays empty.
                    default:
                        onAuthDenied();
                        break;
                }
                // TextUtils.isEmpty covers both null and "", so only cancel and deny reach this
                // toast.
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtils2.showShortToast(getApplicationContext(), tip);
                }
                // Runs on every type-1 outcome, including just after the login request has been
                // sent.
                finish();
                scoreOf(0.518163954572996, 7861697683044487422L, 0.53677267F, "");
                break;
            case 2:
                // A non-OK code broadcasts 0 and returns early, and ERR_OK broadcasts 1. Both
                // paths finish the activity.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    sendResultBroadcast(0);
                    recordMetric(0.11137852835589945, 0.7761488F, 0.05231303F);
                    finish();
                    return;
                }
                tagForFlag(false, 0.17503226F);
                sendResultBroadcast(1);
                finish();
                break;
            case 19:
                recordMetric(0.6107915754688145, 0.8311033F, 0.18145859F);
                // finish is called first, and the work below still runs to the end of this method.
                // The user-info request and the launch intent do not depend on the activity
                // staying open.
                finish();
                HttpRequest request = HttpRequest.createWithUrl(ApiEndpoints.getUserInfoUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                request.send(new HttpRequest.ResponseCallback<UserInfoResponse>(UserInfoResponse
                        .class) {

                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        super.onSuccess(response);
                        recordResult(-1899202081, true);
                        // setExternalListener receives only non-null responses. isLogin is false
                        // both for a null response and for one whose isSuccess is false.
                        if (response != null) {
                            CoinCenterViewModel.getInstance().setExternalListener(response);
                        }
                        boolean isLogin = response != null && response.isSuccess();
                        recordResult(-123764771, true);
                        QfqStatistics adStatistics = QfqStatistics.create(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The failure event adds resp.errStr from the WeChat response captured by
                        // this closure. The success event carries a single fixed parameter pair.
                        if (isLogin) {
                            adStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            recordStatus("", "del");
                            adStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})).
                                    params(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.errStr);
                        }
                        adStatistics.send();
                        // The logged-in flag follows isLogin on every success path, while onError
                        // below always sets it to false.
                        LoginManager.getInstance().setLoggedIn(isLogin);
                        recordStatus("", "");
                    }

                    @Override
                    public void onError(int code, String message, String rawResponse) {
                        super.onError(code, message, rawResponse);
                        recordResult(1901234109, false);
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                        LoginManager.getInstance().setLoggedIn(false);
                    }

                    // Returns the same constant whatever its arguments.
                    public static int recordResult(int code, boolean success) {
                        return -1083941199;
                    }

                    // Returns the same constant whatever its arguments.
                    public static int recordStatus(String status, String message) {
                        return -376199817;
                    }
                });
                tagForFlag(false, 0.8853895F);
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and in that case nothing is started.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    // NEW_TASK combined with RESET_TASK_IF_NEEDED brings the app's task forward
                    // the way a launcher tap does, instead of stacking onto this finishing
                    // activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Any failure to start the activity is swallowed, so the callback flow ends
                    // quietly.
                    try {
                        tagForFlag(true, 0.956938F);
                        startActivity(launchIntent);
                    } catch (Exception ignored) {

                    }
                }
                break;
            default:
                // Unlisted response types just close the activity.
                finish();
                break;
        }
    }

    /**
     * Stored login data is always cleared first. In state 2, the failure goes to LoginManager
     * along with a statistics event that appends msg to its value. In any other state, the user is
     * marked logged out and shown a toast.
     */
    public void onLoginError(String msg) {
        saveUserInfo(false, null, null);
        if (LoginManager.getInstance().getState() == 2) {
            tagForFlag(true, 0.18310589F);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + msg).send();
            LoginManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LoginManager.getInstance().setLoggedIn(false);
            scoreOf(0.7150154489796517, -6992600909137046401L, 0.022289336F, "");
            ToastUtils2.showShortToast(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Unlike onLoginError, this leaves stored preferences untouched. It only reports the failure
     * in state 2, or clears the logged-in flag otherwise.
     */
    public void onAuthDenied() {
        if (LoginManager.getInstance().getState() == 2) {
            LoginManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            LoginManager.getInstance().setLoggedIn(false);
        }

    }

    /**
     * Same shape as onAuthDenied, with its own failure text and statistics values for the cancel
     * case.
     */
    public void onAuthCancelled() {
        if (LoginManager.getInstance().getState() == 2) {
            LoginManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scoreOf(0.041020169926812344, 2207945787051577656L, 0.9202406F, "");
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                    params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        } else {
            LoginManager.getInstance().setLoggedIn(false);
        }

    }

    public void handleLoginResponse(JSONObject json) {
        // optString returns "" for a missing key, so one isEmpty check covers a null reply, a
        // missing field and an empty token. For example, json {"x":1} gives "", which takes the
        // failure branch.
        String accessToken = json == null ? null
                : json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tagForFlag(false, 0.31567967F);
        // Both state branches follow the same order: first the statistics event, then the
        // preference write, then the LoginManager call. The token and JSON are therefore stored
        // before restoreSession or submitLogin runs.
        if (LoginManager.getInstance().getState() == 2) {
            if (TextUtils.isEmpty(accessToken)) {
                saveUserInfo(false, null, null);
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                recordMetric(0.6469010836721446, 0.12439382F, 0.37272513F);
                LoginManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})).
                        send();

                // json is non-null here, because a non-empty accessToken can only come from a
                // non-null json.
                saveUserInfo(true, accessToken, json.toString());
                scoreOf(0.6715586901984927, 4099451682771344525L, 0.98872364F, "");
                LoginManager.getInstance().restoreSession(getApplicationContext());
            }

        } else {
            scoreOf(0.16411853915689167, 6172334040183624814L, 0.52922165F, "");
            // Outside state 2, a missing token clears storage, marks the user logged out and shows
            // a toast, instead of calling onLoginFailed.
            if (TextUtils.isEmpty(accessToken)) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                saveUserInfo(false, null, null);
                LoginManager.getInstance().setLoggedIn(false);
                recordMetric(0.3976135166433503, 0.19633478F, 0.9315742F);
                ToastUtils2.showShortToast(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                saveUserInfo(true, accessToken, json.toString());
                recordMetric(0.8931033713094808, 0.11223942F, 0.06613541F);
                // In this branch submitLogin is called where the state-2 branch calls
                // restoreSession, after the same store step.
                LoginManager.getInstance().submitLogin(getApplicationContext());
            }
        }

    }

    /**
     * Has an empty body, so each call in this class leaves state and control flow unchanged.
     */
    public static void recordMetric(double seedA, float seedB, float seedC) {

    }

    /**
     * Always returns an empty string, and every caller here ignores the result.
     */
    public static String tagForFlag(boolean flag, float bias) {
        return "";
    }

    /**
     * Returns the same constant whatever its arguments, and every caller here ignores the result.
     */
    public static float scoreOf(double seedA, long seedB, float bias, String tag) {
        return 0.7662506F;
    }
}
