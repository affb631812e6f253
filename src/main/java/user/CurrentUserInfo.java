package user;

import ads.sdk.ServiceManager;
import ads.sdk.UserService;

/**
 * The signed-in user's id and nickname, read from the user service (empty when no one is signed in).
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

    public String getNickname() {
        return info().nickname == null ? "" : info().nickname;
    }
}
