package app.coin.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import app.reward.model.CheckinConfig;

import drama.home.page.withdraw.ui.WithdrawTypeActivity;

/**
 * Opens the pages of the coin center: any page over the top activity, the wallet (yuanbao exchange) and the
 * coin withdrawal; it also holds the check-in packet's settings.
 */
public class ActivityRouter {

    public final MutableLiveData<CheckinConfig> walletLiveData = new MutableLiveData<>();

    private Class<? extends Activity> lastPage;

    public void openPage(Class<? extends Activity> page) {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            lastPage = page;
            top.startActivity(new Intent(top, page));
        } else {
            navigateTo(page);
        }
    }

    /** Opens the last page again, waiting for its result. */
    public void openForResult(Activity activity, int requestCode) {
        if (lastPage != null) {
            activity.startActivityForResult(new Intent(activity, lastPage), requestCode);
        }
    }

    /** Opens a page from outside any activity (a new task). */
    public void navigateTo(Class<? extends Activity> page) {
        Context app = Utils.getApp();
        lastPage = page;
        app.startActivity(new Intent(app, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void openWallet(Activity activity) {
        WithdrawTypeActivity.start(activity, false);
    }

    public void openWithdraw(Activity activity) {
        WithdrawTypeActivity.start(activity, true);
    }

    public void reset() {
        lastPage = null;
        walletLiveData.setValue(null);
    }
}
