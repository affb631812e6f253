// Stand-in for the APM Insight crash SDK's context holder: hands out the application's context (hands on to
// utilcodex Utils).
package appcontext;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class AppContextProvider {

    public static Context getContext() {
        return Utils.getApp();
    }
}
