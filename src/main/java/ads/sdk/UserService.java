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

    void bindPhone(String phone, String code, String accessToken);

    void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer);

    void removeObservers(LifecycleOwner owner);

    public boolean isVip();
}
