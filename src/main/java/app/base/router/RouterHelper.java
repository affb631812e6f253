/*
 * Builds a one-screen activity whose whole content is a single padded TextView listing four
 * values: version name, channel, server base URL and user id. openDebugPage starts it from any
 * Context. onCreate reads the values once, so they do not refresh while the page stays open.
 */
package app.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import ads.sdk.ServiceManager;
import ads.sdk.UserService;

import app.coin.menu.ApiEndpoints;
import app.util3.DeviceInfo;
import app.util4.ChannelUtil;

/**
 * The developers' debug page (reached by tapping the coin icon 15 times): the build, channel, server and user
 * that the app runs with.
 */
public class RouterHelper extends Activity {

    public static void openDebugPage(Context context) {
        Intent intent = new Intent(context, RouterHelper.class);
        // A Context that is not an Activity, such as the application, has no task to start into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserService users = ServiceManager.getUserService();
        TextView info = new TextView(this);
        // Converts 16 dp to pixels: on a density 2.0 screen the padding is 32 px on each side, and
        // the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        info.setPadding(padding, padding, padding, padding);
        // When no user service is registered, the ternary yields null and the last line reads
        // "user null".
        info.setText("version " + DeviceInfo.getVersionName(this)
                + "\nchannel " + ChannelUtil.getChannel(this)
                + "\nserver " + ApiEndpoints.getBaseUrl()
                + "\nuser " + (users == null ? null : users.getUserId()));
        setContentView(info);
    }
}
