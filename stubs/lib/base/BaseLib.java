// Stand-in for the vivo ad SDK's base library holder (lib.base.BaseLib): hands out the application's context
// (hands on to utilcodex Utils).
package lib.base;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class BaseLib {

    public static Context getContext() {
        return Utils.getApp();
    }
}
