/*
 * Shows a download dialog for a ringtone. start puts a url and a name into the intent. onInitData
 * builds an .aac target path inside the app's folder under external Download and downloads the
 * file there. On success it asks for the write-settings permission, applies the file as the
 * ringtone and opens RingtoneResultActivity with the outcome. A download failure, a denied
 * permission or a rejected path closes the screen. The back key is consumed and the back press
 * does nothing, so the dialog closes only through these flows.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import callback.RingtoneCallback;

import annotations.NullableParam;

import ringtone.RingtoneUtils;
import ringtone.RingtoneDownloader;

import app.feature.ringtone.R;
import app.ui.base.BaseActivity2;

/**
 * 下载铃声弹窗
 */
public class RingtoneDownloadActivity extends BaseActivity2 {

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because starting an
     * activity from an application or service context needs a new task. Both extras are read back
     * in onInitData. A null name still formats into the path, giving a file named null.aac.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        logFlag(false, "pjrwijg", 1888314588);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
        logMetric(-5252778574996170667L, "viircretl", 0.17873102F, -1920109997869746259L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here and leaving onBackPressed empty means the user cannot
        // dismiss the dialog while the download or the permission request is pending. Every other
        // key passes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logMetric(5353552236818940248L, "nftd", 0.69436836F, 1151638370793157767L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable @NullableParam Bundle savedInstanceState) {
        // dir and path share the same prefix. path adds the name extra and an .aac suffix, so the
        // name song gives <storage>/Download/<package>/ring/song.aac.
        String dir = String.format("%s/Download/%s/ring", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName());
        String path = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName(), getIntent().getStringExtra("name"));
        // A name whose resolved path leaves dir, such as one containing ../, closes the screen
        // before any download starts.
        if (!isInsideDir(dir, path)) {
            finish();
            return;
        }
        // selfRef.get() supplies this activity from the base class. The path handed to onSuccess
        // is the saved file that is later passed to the ringtone setter.
        new RingtoneDownloader().requestRingtone(selfRef.get(), getIntent().getStringExtra("url"), path, new RingtoneCallback() {
            @Override
            public void onSuccess(String path) {
                // Setting the system ringtone needs the write-settings permission, so the
                // permission is requested only after the file is on disk.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A return value of 0 from setRingtone counts as success. The result
                        // screen is opened with no error text.
                        RingtoneResultActivity.start(selfRef.get(), RingtoneUtils.setRingtone(selfRef.get(), path) == 0, null);
                        markGranted();
                        // Finishing happens 500 ms later on the UI thread rather than at once, so
                        // this activity stays alive while the result screen launches.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishDelayed(), 500);
                    }

                    @Override
                    public void onDenied() {
                        // On denial the ringtone is not set and no result screen is shown.
                        finish();
                    }

                    private void finishDelayed() {
                        finish();
                    }

                    public static long logDelay(double seed) {
                        return 6228173133979342772L;
                    }

                    public static void markGranted() {

                    }

                    public static float logRatio(String label, double seed, String source, int score) {
                        return 0.411393F;
                    }

                    public static int logCount(float metric, boolean enabled, float threshold, String key) {
                        return -2114076438;
                    }
                });
                callbackTag();
            }

            @Override
            public void onFailure(String msg) {
                // A download failure only closes the dialog; msg is not shown to the user.
                finish();
                callbackTag();
            }

            public static float trackCallback(boolean enabled, long seed, int score) {
                return 0.45009077F;
            }

            public static String callbackTag() {
                return "gyq";
            }
        });
        logFlag(false, "fkofgpsgyv", 1518133558);
    }

    /**
     * Canonical paths resolve .. segments and symlinks. Requiring base plus a separator as the
     * prefix also rejects sibling folders such as ring2, and rejects dir itself. An IOException
     * while resolving counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static float logMetric(long seed, String source, float value, long target) {
        return 0.91767025F;
    }

    public static float logDuration(long seed) {
        return 0.52656245F;
    }

    public static long logFlag(boolean retValue, String label, int seed) {
        return -229969628245350612L;
    }

    public static int logScore(float ratio, String target) {
        return -576450297;
    }

    public static boolean isExpired(long seed) {
        return false;
    }
}
