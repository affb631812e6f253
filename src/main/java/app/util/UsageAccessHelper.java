package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.ads.model.PendingResult;

/**
 * Answers a page request that needs the usage-access permission: at once when it is given, else after the
 * settings page (request code 17, whose result makes the page hand the request back here) has been shown once.
 */
public class UsageAccessHelper {
    public static final int REQUEST_CODE = 17;
    private static final Set<PendingResult> asked = Collections.newSetFromMap(new WeakHashMap<>());

    public static void handleRequest(PendingResult result, Activity activity) {
        if (result != null && !answered(result, activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
        }
    }

    public static void handleRequest(PendingResult result, Fragment fragment) {
        if (result != null && fragment.getActivity() != null && !answered(result, fragment.getActivity())) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
        }
    }

    private static boolean answered(PendingResult result, Context context) {
        boolean granted = isGranted(context);
        if (granted || !asked.add(result)) {
            asked.remove(result);
            result.onResult(granted);
            return true;
        }
        return false;
    }

    public static boolean isGranted(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
