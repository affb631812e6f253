// Stands in for the maker's account-check module (binds a payout account of a type outside the built-in flows),
// a sign-in service that isn't rebuilt here: it answers at once that the account can't be bound.
package ads.adapter.login.account.check;

import android.app.Activity;

import ads.sdk.LoginService;

public class AccountChecker {
    public static void check(Activity activity, String accountType, LoginService.LoginResultCallback callback) {
        callback.onLoginDone(false, "account check not available");
    }
}
