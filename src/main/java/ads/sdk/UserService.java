package ads.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserInfo;
import user.WithdrawInfo;

/**
 * User service
 */
public interface UserService extends SdkModule {

    @Override
    String getName();

    /**
     * getCurrentUser, updateUserInfo and the observers all use WithdrawInfo, while getUserInfo
     * returns UserInfo.
     */
    WithdrawInfo getCurrentUser();

    UserInfo getUserInfo();

    void updateUserInfo(WithdrawInfo userInfo);

    boolean isLoggedIn();

    int getUserLevel();

    double getBalance();

    /** The user's coins. */
    default int getQuota() {
        return (int) getBalance();
    }

    void bindPhone(String phone, String code, String accessToken);

    void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer);

    void removeObservers(LifecycleOwner owner);

    public boolean isVip();

    /** The signed-in user's id (null before sign-in). */
    default String getUserId() {
        UserInfo info = getUserInfo();
        return info == null ? null : info.userId;
    }

    /** The user's coins. */
    default int getCount() {
        WithdrawInfo info = getCurrentUser();
        return info == null ? 0 : info.coin;
    }

    /** What the user's coins are worth in cash. */
    default double getRate() {
        WithdrawInfo info = getCurrentUser();
        return info == null ? 0 : info.cash;
    }

    /** Tags the user (a reward's source) in the statistics. */
    default void setLabels(String key, String value, Object extra) {
        vch.qqf.common.QfqStatistics.create(key).params(key, value).send();
    }
}
