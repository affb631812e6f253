/*
 * Shows a full-screen web announcement that the user cannot leave with Back, and keeps it on top
 * of the app. onCreate reads a URL and a restart flag from the launching intent, loads the URL
 * into a WebView, wires the close view and reports both values to SensorsTracker. While it is
 * alive, the activity listens to every activity created in the application and relaunches itself
 * above any activity other than itself or BrowserActivity. Closing either finishes the page or,
 * when the flag is set, relaunches through an intent and ends the processes.
 */
package app.reward.sdk.core.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.reward.sdk.R;
import app.ads.sdk.core.ui.base.BaseActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.analytics.SensorsTracker;

public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read once from the intent in onCreate; it decides whether the close view finishes this page
     * or calls restartApp.
     */
    private boolean restartOnClose;

    /**
     * Left empty so Back does nothing, which leaves the close view as the only way out.
     */
    @Override
    public void onBackPressed() {
        // 画面を戻る禁止
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);

        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            // If the intent is null, this flag stays false and url stays null, so nothing is
            // loaded but the close listener and tracking still run.
            restartOnClose = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(url)) {
                // Returning here skips listener registration; the later unregister in onDestroy
                // then has nothing to remove.
                finish();
                return;
            }

            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {//在跳转时候回调
                    view.loadUrl(url); //默认跳转操作就是load。
                    // Returning true marks the navigation as handled after loading it, so every
                    // link stays inside this WebView.
                    return true;
                }
            });
            webView.loadUrl(url);
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(restartOnClose) {
                    restartApp();
                }else {
                    finish();
                }
            }
        });

        // 监听其他 activity 创建时，重新拉起公告页面
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject object = new JSONObject();
        try {
            // Any JSONException is only printed, so the event is still tracked with whatever keys
            // were added before it.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), restartOnClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name, so only this page and BrowserActivity may open without
        // being covered again.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) && !BrowserActivity.class.getName().equals(activity.getClass().getName())) {
            // 重新创建 公告 activity 到目标 activity 之上
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copies the original extras so the new instance gets the same URL and flag; finishing
            // this one lets its onDestroy unregister its callback while the new instance registers
            // its own.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    private void restartApp() {
        // NEW_TASK with CLEAR_TOP starts the target in a fresh task before the processes from
        // getRunningAppProcesses are killed one by one and the VM exits.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if(activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if(processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    android.os.Process.killProcess(process.pid);
                }
            }
        }
        System.exit(0);
    }

}
