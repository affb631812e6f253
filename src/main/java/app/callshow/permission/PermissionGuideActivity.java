/*
 * Guides the user through the permissions that call display needs and shows one tappable row per
 * permission with its current state. Each row's tag ties it to later state updates;
 * refreshPermissionStates re-checks every permission after each system result and closes the page
 * with result 1011 once all are granted. On the first visit of each day, request flows for the
 * missing permissions are posted through postTask and run in order by scheduleTaskRun. Each flow
 * either opens a system prompt or calls dequeueLater itself, and both result callbacks also call
 * dequeueLater. Granted permissions are reported as statistics events, and a native feed ad
 * reloads on resume at most every five seconds.
 */
package app.callshow.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import app.common.IntentStarter;

import app.permission.PermissionHelper;

import app.nativead.feed.NativeFeedAdView;
import app.sdk.core.login.LoginManager;

import app.ui.base.BaseActivity2;

import event.EventMessage;

import bus.EventBusManager;

import reward.AdRewardManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 权限引导页面
 *
 */
public class PermissionGuideActivity extends BaseActivity2 {


    /**
     * Each of these four tags is set on one inflated row and later used by findViewWithTag, so a
     * row and its state update must use the same constant.
     */
    private final String inCallAuthTag = "ll_auth_in_call";
    private final String ringAuthTag = "ll_auth_ring";
    private final String lockAuthTag = "ll_auth_lock";
    private final String startAuthTag = "ll_auth_start";



    /**
     * The ad view is looked up in onInitData; it is only reloaded from onResume.
     */
    private NativeFeedAdView nativeFeedView;
    /**
     * Time of the last ad reload in epoch milliseconds. It starts at 0, so the first resume with
     * ads enabled passes the five-second check.
     */
    private long lastCheckTime;
    private boolean nativeFeedEnabled = false;

    /**
     * A null activity is ignored. Request code 1010 pairs with the result code 1011 that finish
     * always sets.
     */
    public static void startFromActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, PermissionGuideActivity.class), 1010);
    }

    public static void startFromFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // The intent is built from the fragment's context, but the result is delivered to the
        // fragment itself.
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionGuideActivity.class), 1010);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Skips the reload when ads are off or when the last reload was at most 5000 ms ago. For
        // example, resumes 3 s apart trigger only one load.
        if(!nativeFeedEnabled || System.currentTimeMillis() - lastCheckTime <= 5000L)
            return;

        // The timestamp is stored before the null check and before loading, so even a failed or
        // skipped load starts a new five-second window.
        lastCheckTime = System.currentTimeMillis();

        if(nativeFeedView == null)
            return;

        // A load failure is caught and printed so it cannot break the activity's resume.
        try {
            nativeFeedView.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClicked);

        // On Huawei-restricted devices only the first row is added, and its label changes to the
        // storage wording. It is still bound to the media permission check.
        boolean isHuawei = PermissionHelper.getDefault().isHuaweiRestricted();
        // This row's click calls requestInCallAccess directly instead of the queued flow, so it
        // never calls dequeueLater.
        addPermissionItem(inCallAuthTag, R.drawable.pub_call_show_auth_in_call, isHuawei ? "读取存储权限" : "来电时展示来电秀", () -> requestInCallAccess(), false);
        if (!isHuawei) {
            addPermissionItem(ringAuthTag, R.drawable.pub_call_show_auth_ring, "读取来电时的通知", () -> requestRingAccess(), true);
            addPermissionItem(lockAuthTag, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", () -> requestOverlayAccess(), true);
            addPermissionItem(startAuthTag, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动", () -> requestNotificationListener(), true);
        }
        // Runs right after the rows exist, so they show their real state. If everything is already
        // granted, this call starts login and finishes the page at once.
        refreshPermissionStates();

        // The one-key button stays hidden unless isXiaomiAtLeastApi28 holds.
        if (isXiaomiAtLeastApi28()) {
            TextView one_key_tv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(one_key_tv, () -> requestAllPermissions());
            one_key_tv.setVisibility(View.VISIBLE);
        }
        // Daily flows are posted after the rows are built, so any result callback can refresh
        // them.
        checkDailyPermissions();

        nativeFeedView = findViewById(R.id.permission_native_feed);
        // The ads flag is read after the view lookup. onResume does nothing with ads until this
        // flag is true.
        nativeFeedEnabled = AdRewardManager.getInstance().isNativeFeedEnabled();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 小米系统且 API 28 及以上才显示一键获取权限
     */
    private boolean isXiaomiAtLeastApi28() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Each tap requests only one thing. The notification listener comes first; media permissions
     * are requested only once the listener is already enabled.
     */
    private void requestAllPermissions() {
        if (!PermissionHelper.getDefault().isNotificationListenerEnabled(this)) {
            PermissionHelper.getDefault().requestNotificationListener(this);
            // The guide prompt opens in a new task after 500 ms, so it appears above the settings
            // screen that was just launched.
            ThreadUtils.runOnUiThreadDelayed(this::openNotificationPopup, 500);
        } else if (!PermissionHelper.getDefault().hasMediaPermissions(this)) {
            PermissionHelper.getDefault().requestMediaPermissions(this);
        }
    }

    /**
     * Wraps requestNotificationListener for the queue. When nothing needed requesting, no result
     * callback will come, so dequeueLater is called here instead.
     */
    private void requestNotificationFlow() {
        if (!requestNotificationListener()) {
            dequeueLater();
        }
    }

    /**
     * Only rows that were added are updated. Tags without a row are skipped in updateItemState.
     */
    private void refreshPermissionStates() {
        //确定各权限开启状态
        updateItemState(PermissionHelper.getDefault().hasMediaPermissions(PermissionGuideActivity.this), inCallAuthTag);
        updateItemState(PermissionHelper.getDefault().hasPhonePermissions(PermissionGuideActivity.this), ringAuthTag);
        updateItemState(PermissionHelper.getDefault().hasOverlayPermission(PermissionGuideActivity.this), lockAuthTag);
        updateItemState(PermissionHelper.getDefault().isNotificationListenerEnabled(PermissionGuideActivity.this), startAuthTag);

        //权限都已开启
        if (PermissionHelper.getDefault().hasAllPermissions(PermissionGuideActivity.this)) {
            LoginManager.getInstance().startLogin(PermissionGuideActivity.this);
            QfqStatistics.create("dialerAuthFinished").send();
            finish();
        }
    }

    /**
     * Granted rows show the success text in pink; others show the manual-setup text in green.
     */
    private void updateItemState(boolean isSuccess, String tag) {
        // The lookup is scoped to the ll_permission container. A null result happens for rows
        // skipped on Huawei-restricted devices.
        View item = findViewById(R.id.ll_permission).findViewWithTag(tag);
        if (item != null) {
            TextView moreTv = item.findViewById(R.id.more_tv);
            moreTv.setText(isSuccess ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            moreTv.setTextColor(Color.parseColor(isSuccess ? "#F967B3" : "#24C00D"));
        }
    }

    /**
     * Rows and dividers are appended in call order, so the call sequence in onInitData sets the
     * on-screen order.
     */
    private void addPermissionItem(String tag, @DrawableRes int iconId, String content, Runnable clickRunnable, boolean showDivider) {
        Context context = getApplicationContext();
        // Inflating with a null parent drops the item root's XML layout params, so addView gives
        // it the container's default params.
        View item = LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        item.setTag(tag);
        ((ImageView) item.findViewById(R.id.image_iv)).setImageResource(iconId);
        ((TextView) item.findViewById(R.id.title_tv)).setText(content);
        QfqFunctionUtil.setClickEvent(item, clickRunnable);

        LinearLayout llMain = findViewById(R.id.ll_permission);
        llMain.addView(item);
        // The divider goes before its row: it is 1 dp tall, spans the width and has 20 dp margins
        // on each side.
        if (showDivider) {
            LinearLayout.LayoutParams divisionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(context, 1));
            divisionParams.leftMargin = QfqDensityUtil.dip2px(context, 20);
            divisionParams.rightMargin = QfqDensityUtil.dip2px(context, 20);
            View divisionView = new View(context);
            divisionView.setLayoutParams(divisionParams);
            divisionView.setBackgroundColor(0xfff0f0f0);
            llMain.addView(divisionView);
        }
    }

    private void requestInCallFlow() {
        if (!requestInCallAccess()) {
            dequeueLater();
        }
    }

    /**
     * Returns true only when a system request was actually made. The flow wrappers rely on this to
     * decide whether to call dequeueLater.
     */
    private boolean requestInCallAccess() {
        if (PermissionHelper.getDefault().hasMediaPermissions(this)) {
            return false;
        } else {
            PermissionHelper.getDefault().requestMediaPermissions(activityRef.get());

            return true;
        }
    }

    private void requestRingFlow() {
        if (!requestRingAccess()) {
            dequeueLater();
        }
    }

    private boolean requestRingAccess() {
        if (PermissionHelper.getDefault().hasPhonePermissions(this)) {
            return false;
        } else {
            PermissionHelper.getDefault().requestPhonePermissions(activityRef.get());

            return true;
        }
    }

    private void requestOverlayFlow() {
        if (!requestOverlayAccess()) {
            dequeueLater();
        }
    }

    /**
     * Same contract as the other request methods: false means the overlay permission is already
     * granted and nothing was opened.
     */
    private boolean requestOverlayAccess() {
        if (PermissionHelper.getDefault().hasOverlayPermission(this)) {
            return false;
        }
        PermissionHelper.getDefault().requestOverlayPermission(activityRef.get());

        return true;
    }


    private void requestSettingsModifyFlow() {
        if (!requestSettingsModifyAccess()) {
            dequeueLater();
        }
    }

    /**
     * The write-settings request is only reached from the daily queue; no row triggers it.
     */
    private boolean requestSettingsModifyAccess() {
        if (PermissionHelper.getDefault().canWriteSettings(this)) {
            return false;
        } else {
            PermissionHelper.getDefault().requestWriteSettings(activityRef.get());

            return true;
        }
    }

    /**
     * Returns false when the listener is already enabled. Otherwise it opens the system request
     * and, 500 ms later, the guide prompt in a new task.
     */
    private boolean requestNotificationListener() {
        if (PermissionHelper.getDefault().isNotificationListenerEnabled(this)) {
            return false;
        } else {
            PermissionHelper.getDefault().requestNotificationListener(activityRef.get());
            ThreadUtils.runOnUiThreadDelayed(this::openNotificationPopupOnDelay, 500);
            return true;
        }
    }

    /**
     * 打开通知引导弹框
     */
    private void openNotificationPopupOnDelay() {
        IntentStarter.startWithFlags(getApplicationContext(), NotificationPermissionActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 通知授权弹框
     */
    private void openNotificationPopup() {
        IntentStarter.startWithFlags(getApplicationContext(), NotificationPermissionActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Every exit path, including the back button and the all-granted path, reports 1011 to the
     * caller.
     */
    @Override
    public void finish() {
        setResult(1011);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handling goes through a named throttle with a value of 100, so closely spaced results
        // share one update path.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> handleActivityResult(requestCode), 100);
    }

    /**
     * dequeueLater runs first for every result code, including codes not listed below.
     */
    private void handleActivityResult(int requestCode) {
        dequeueLater();

        // Each case re-checks its permission and reports only if it is now granted. Any other code
        // just refreshes the rows.
        switch (requestCode) {
            case 1:
                if (PermissionHelper.getDefault().isNotificationListenerEnabled(getApplicationContext())) {
                    // The event is posted only after the listener is confirmed enabled.
                    EventBusManager.getInstance().post(new EventMessage("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportPermissionAction("通知权限");
                }
                break;
            case 2:
                if (PermissionHelper.getDefault().hasOverlayPermission(getApplicationContext())) {
                    reportPermissionAction("显示在应用上层");
                }
                break;
            case 4:
                if (PermissionHelper.getDefault().canWriteSettings(getApplicationContext())) {
                    reportPermissionAction("修改系统设置");
                }
                break;

        }
        refreshPermissionStates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The rows are refreshed before any grant is reported. If this makes every permission
        // granted, finish is already called before the reports are sent.
        dequeueLater();
        refreshPermissionStates();
        // The permission names and grant results are walked in parallel. Only granted entries from
        // the listed set are reported; others are ignored.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                switch (permissions[i]) {
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        reportPermissionAction("接听电话");
                        break;
                    case Manifest.permission.READ_PHONE_STATE:
                        reportPermissionAction("读取来电状态");
                        break;
                    case Manifest.permission.READ_MEDIA_VIDEO:
                        reportPermissionAction("允许程序写入/访问视频文件");
                        break;
                    case Manifest.permission.READ_MEDIA_AUDIO:
                        reportPermissionAction("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        reportPermissionAction("访问您设备上的照片、媒体内容和文件");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportPermissionAction("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        reportPermissionAction("允许程序读取用户联系人数据");
                        break;
                    case Manifest.permission.CALL_PHONE:
                        reportPermissionAction("拨打电话");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        reportPermissionAction("查看电话日志");
                        break;
                }
            }
        }
    }

    /**
     * 判断是否是前几天，进入activity
     */
    private void checkDailyPermissions() {
        // The stored value is the end of the day of the last run. A visit at 10:00 stores
        // 23:59:59.999 of that day, so later visits that day return here, and the first visit the
        // next day passes.
        if (System.currentTimeMillis() <= QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            return;
        }

        // Sets the current local date to its last millisecond, using the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // The timestamp is saved before any flows are posted, so the auto-run happens once per day
        // even if the user leaves partway through.
        QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", calendar.getTimeInMillis());

        //媒体权限
        if (!PermissionHelper.getDefault().hasMediaPermissions(this)) {
            // Only missing permissions are queued, in this fixed order: media, phone, overlay,
            // notification listener, then write settings.
            postTask(this::requestInCallFlow);
        }
        // On Huawei-restricted devices only the media flow can be queued.
        if (!PermissionHelper.getDefault().isHuaweiRestricted()) {
            //电话通知
            if (!PermissionHelper.getDefault().hasPhonePermissions(this)) {
                postTask(this::requestRingFlow);
            }
            //悬浮窗权限
            if (!PermissionHelper.getDefault().hasOverlayPermission(this)) {
                postTask(this::requestOverlayFlow);
            }
            //通知使用权
            if (!PermissionHelper.getDefault().isNotificationListenerEnabled(this)) {
                postTask(this::requestNotificationFlow);
            }
            //修改设置权限
            if (!PermissionHelper.getDefault().canWriteSettings(this)) {
                postTask(this::requestSettingsModifyFlow);
            }
        }
        // Called even when nothing was posted.
        scheduleTaskRun();
    }

    /**
     * 上报权限事件
     */
    private void reportPermissionAction(String action) {
        // Sends one dialerAuthDoing event with the action text as the dialer_permission parameter.
        QfqStatistics.create("dialerAuthDoing")
                .params("dialer_permission", action)
                .send();
    }
}
