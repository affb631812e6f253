/*
 * Checks whether a package is installed, and hands a local file to another app through an intent
 * whose action and MIME type are StringDecoder constants. Both methods catch every exception,
 * print it and return false.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import codec.StringDecoder;

/**
 * 打开文件工具类。
 */
public class FileIntentHelper {

    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws for an unknown package, so reaching the next line means the
            // package is present.
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean openFile(Activity activity, String adPath, int requestCode) {
        try {
            File file = new File(adPath);
            // length() is 0 for a missing file, so absent paths fail the first test; empty files
            // are refused as well.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Uri fUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    // From API 24 a plain file URI passed to another app throws, so a FileProvider
                    // content URI is used with read permission granted. The authority is the
                    // package name plus a suffix, and it must match a provider declared in the
                    // manifest.
                    fUri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPath);
                }
                intent.setDataAndType(fUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // True is returned once the intent is sent. If no app can handle it, the thrown
                // exception is caught and the method returns false.
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
