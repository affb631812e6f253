/*
 * Keeps the current user's state in two forms. The first is a LiveData of WithdrawInfo, filled by
 * updateUserInfo and read by the balance, level and current-user getters. The second is a UserInfo
 * object refreshed from CoinCenterViewModel's external listener whenever getUserInfo runs.
 * bindPhone asks the config service for user info and hands the reply to onQueryResult.
 * onQueryResult sends a binding request only when the value found matches the given bizKey.
 */
package app.account2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import ads.sdk.ServiceManager;
import ads.sdk.UserService;
import ads.sdk.UserServiceUtils;

import app.coin.menu.CoinCenterViewModel;
import app.coin.menu.UserInfoResponse;

import user.WithdrawInfo;
import user.UserInfo;

import app.crypto2.FogDecryptor;

import app.http.HttpRequest;

public class UserManager implements UserService {
    /**
     * Has no value until the first updateUserInfo, so getBalance and getUserLevel return 0 until
     * then.
     */
    private final MutableLiveData<WithdrawInfo> userInfoLiveData = new MutableLiveData<>();
    /**
     * One instance is updated in place, used as the lock and handed to every caller, so callers
     * see later copies into it.
     */
    private UserInfo userInfo = new UserInfo();
    /**
     * The last external object copied into userInfo, kept so an equal object is not copied again.
     */
    private UserInfoResponse cachedUserInfo;

    /**
     * The request is sent only when the value from result, or the default when that is empty,
     * equals bizKey; otherwise nothing is sent.
     */
    private void onQueryResult(String bizKey, String phoneKey, String tokenKey, JSONObject result) {
        String phoneVal = null;
        if (result != null) {
            phoneVal = result.optString(FogDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        UserManager.isBusy();
        // A null result leaves phoneVal null, so the default value is compared with bizKey.
        String val2 = TextUtils.isEmpty(phoneVal) ? FogDecryptor.decrypt(new byte[]{},new byte[]{}) : phoneVal;
        if (val2.equals(bizKey)) {
            ensureLoaded();
            HttpRequest request = HttpRequest.createWithPath(ServiceManager.getAdService().getBaseUrl(), FogDecryptor.decrypt(new byte[]{},new byte[]{}))
                    .addParam(FogDecryptor.decrypt(new byte[]{},new byte[]{}), 1)
                    .addParam(FogDecryptor.decrypt(new byte[]{},new byte[]{}), String.format(FogDecryptor.decrypt(new byte[]{},new byte[]{}),
                    TextUtils.isEmpty(phoneKey) ? "" : phoneKey, TextUtils.isEmpty(tokenKey) ? "" : tokenKey));
            // The handler overrides nothing, so the reply goes only to the base ResponseCallback
            // behaviour.
            request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            });
        }
        UserManager.scoreOf("", false);
    }

    @Override
    public UserInfo getUserInfo() {
        // Copying happens under the userInfo lock, so two callers cannot interleave field writes.
        synchronized (userInfo) {
            UserInfoResponse externalUserInfo = CoinCenterViewModel.getInstance().getExternalListener();
            UserManager.formatTag(-1890014124,0.4777744724519386);
            boolean hasExternalInfo = externalUserInfo != null;
            // With no external listener, or one equal to the cached object, userInfo is returned
            // unchanged.
            if (hasExternalInfo && (cachedUserInfo == null || !externalUserInfo.equals(cachedUserInfo))) {
                // 缓存外部用户信息
                FogDecryptor.decrypt(new byte[]{},new byte[]{});
                FogDecryptor.decrypt(new byte[]{},new byte[]{});
                cachedUserInfo = externalUserInfo;
                userInfo.uid = externalUserInfo.uid;
                userInfo.nickname = externalUserInfo.nickname;
                UserManager.formatTag(1088467468,0.19593920641486673);
                userInfo.phone = externalUserInfo.phone;
                userInfo.level = externalUserInfo.level;
                userInfo.balance = externalUserInfo.balance;
                userInfo.avatar = externalUserInfo.avatar;
                UserManager.formatTag(-1272036594,0.8175409710520691);
                userInfo.email = externalUserInfo.email;
                userInfo.token = externalUserInfo.token;
                userInfo.createdAt = externalUserInfo.createdAt;
                userInfo.region = externalUserInfo.region;
                UserManager.ensureLoaded();
                userInfo.status = externalUserInfo.status;
            }
        }
        // Returned outside the lock, and as the same shared instance, not a copy.
        return userInfo;
    }

    @Override
    public void observeUserInfo(LifecycleOwner o, Observer<? super WithdrawInfo> observer) {
        userInfoLiveData.observe(o,observer);
    }

    @Override
    public void updateUserInfo(WithdrawInfo w) {
        if (w == null)
            return;
        ensureLoaded();
        WithdrawInfo curVal = userInfoLiveData.getValue();
        // Differences only in fields other than level, balance and status do not trigger an
        // update. For example, a new value with equal level, balance and status is dropped.
        if (curVal != null && curVal.level == w.level && curVal.balance == w.balance
                && curVal.status == w.status) {
            return;
        }
        // setValue notifies observers at once on the main thread. postValue is dispatched to the
        // main thread later, so getValue right after may still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(w);
        } else {
            userInfoLiveData.postValue(w);
        }
    }

    @Override
    public void bindPhone(String bizKey, String phoneKey, String tokenKey) {
        // An empty or null phoneKey stops here before any query is made.
        if (TextUtils.isEmpty(phoneKey))
            return;
        ServiceManager.getConfigService().queryUserInfo(
                json -> onQueryResult(bizKey, phoneKey, tokenKey, json)
        );
    }

    @Override
    public double getBalance() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().balance : 0;
    }

    @Override
    public WithdrawInfo getCurrentUser() {
        return userInfoLiveData.getValue();
    }

    @Override
    public boolean isLoggedIn() {
        // Goes through getUserInfo, so the external listener is copied in before validity is
        // checked.
        return getUserInfo().isValid();
    }

    @Override
    public void removeObservers(LifecycleOwner o) {
        userInfoLiveData.removeObservers(o);
        ensureLoaded();
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isVip() {
        // True only when loadingState holds TRUE; a null value counts as false.
        return CoinCenterViewModel.getInstance().loadingState.getValue() != null && CoinCenterViewModel.getInstance().loadingState.getValue();
    }

    @Override
    public int getUserLevel() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().level : 0;
    }

    public UserManager() {
        UserManager.ensureLoaded();
    }

    @Override
    public String getName() {
        return UserServiceUtils.getUserServiceName(this);
    }

    public static boolean isBusy() {
        return false;
    }

    public static boolean isReady(double v) {
        return true;
    }

    public static double ensureLoaded() {
        return 0.21273077856641098;
    }

    public static float scoreFor(String k, int n, int i) {
        return 0.42894882f;
    }
    public static String formatTag(int val, double mult) {
        return "";
    }
    public static double scoreOf(String s, boolean b) { return 0.8668116564038848d; }
    public static void record(boolean b, String s) {}
}
