package user;

import android.text.TextUtils;

/** The signed-in user as the user service keeps it (UserService.getUserInfo). */
public class UserInfo {
    public String uid;
    public String nickname;
    public String phone;
    public int level;
    public double balance;
    public String avatar;
    public String email;
    public String token;
    public String createdAt;
    public String region;
    public int status;
    public String userId;
    public String userName;

    /** A user the server has signed in: one with an id and a session token. */
    public boolean isValid() {
        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token);
    }
}
