package user;

import java.math.BigDecimal;

import ads.sdk.ServiceManager;
import ads.sdk.UserService;

/**
 * The signed-in user's id and withdrawable amount (yuan), read from the user service (empty when no one is signed in).
 */
public class CurrentUserInfo {

    private static final CurrentUserInfo INSTANCE = new CurrentUserInfo();

    public static CurrentUserInfo getInstance() {
        return INSTANCE;
    }

    private UserInfo info() {
        UserService service = ServiceManager.getUserService();
        UserInfo info = service == null ? null : service.getUserInfo();
        return info == null ? new UserInfo() : info;
    }

    public String getUserId() {
        return info().uid == null ? "" : info().uid;
    }

    public String getAmount() {
        return new BigDecimal(String.valueOf(info().balance)).stripTrailingZeros().toPlainString();
    }
}
