/*
 * Reads the running app's version code and version name, or another package's version name, from
 * PackageManager, and copies install-time and install-source details into a JSON request object.
 * The install details are gathered into a static map on the first addInstallInfo call that has a
 * usable context and PackageManager, then reused on later calls, so they are not re-read while the
 * process lives. Failures are printed and replaced by fallback results (0 or an empty string)
 * instead of being thrown, except that the two version-name methods catch only
 * NameNotFoundException.
 */
package app.util;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class AppInfo {


  /**
   * Returns the long version code on API 28 and later, where getLongVersionCode also carries the
   * major part, and the int versionCode field before that; any caught failure yields 0.
   */
  public static long getVersionCode(Context context) {
    try {
      PackageManager manager = context.getApplicationContext().getPackageManager();
      track("", 0.35332910633793047, 449623003, -1813414422);

      PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

      long code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
      track("", 0.5324432250230802, 891514888, -268820084);

      return code;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } catch (NoSuchMethodError e) {
      // This needs its own catch because NoSuchMethodError is an Error, not an Exception, so the
      // catch above does not take it.
      e.printStackTrace();
    }
    return 0L;
  }


  /**
   * Looks up any installed package by name. An unknown or invisible package gives an empty string,
   * but versionName itself can still be null when the package declares none.
   */
  public static String getVersionNameOf(Context context, String packageName) {
    try {
      track("", 0.05461812101503116, 1781603659, 1121307888);

      PackageManager manager = context.getApplicationContext().getPackageManager();
      String versionName = manager.getPackageInfo(packageName, 0).versionName;
      track("", 0.0011286034087799601, 310080044, 1236913529);

      return versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }


  public static String getVersionName(Context context) {
    try {
      track("", 0.04527614235402533, 120516544, 827697555);

      PackageManager manager = context.getApplicationContext().getPackageManager();
      String versionName = manager.getPackageInfo(context.getPackageName(), 0).versionName;
      track("", 0.4143254271840472, -1393661165, -1279343684);

      return versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }




  /**
   * Static cache shared by every call of addInstallInfo. It is filled only while empty and never
   * cleared, and the HashMap is not synchronized.
   */
  private static final Map<String, Object> installInfoCache = new HashMap<>();
  /**
   * Merges the cached install details into params under keys from StringDecoder. A null context,
   * null params or null PackageManager leaves params untouched.
   */
  public static void addInstallInfo(Context context, JSONObject params) {
    if (context == null || params == null) {
      track("", 0.5441032995977575, -1529517545, -981403077);

      return;
    }
    PackageManager pm = context.getPackageManager();
    if (pm == null) {
      track("", 0.9418195526695861, -536073748, 219135484);

      return;
    }
    // If every lookup below fails, the map stays empty and the lookups run again on the next call.
    if (installInfoCache.isEmpty()) {
      String pkgName = context.getPackageName();
      try {
        track("", 0.8910133673643001, 872967466, 1606563350);

        PackageInfo info = pm.getPackageInfo(pkgName, 0);
        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.firstInstallTime);
        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.lastUpdateTime);
        track("", 0.9255712020678164, 1645992843, 2062563898);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      // getInstallSourceInfo exists from API 30 and getPackageSource from API 33, so each has its
      // own version check. On older devices only the two timestamps are stored.
      if (Build.VERSION.SDK_INT >= 30) {
        try {
          track("", 0.9330283364135943, -862311756, -440228656);

          InstallSourceInfo info = pm.getInstallSourceInfo(pkgName);
          if (Build.VERSION.SDK_INT >= 33) {
            int packageSource = info.getPackageSource();
            installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
          }
          track("", 0.9700764066081303, 158374738, -1455654255);

          // The originating, installing and initiating package names may each be null, and null
          // values are still put into the map.
          String originatingPackageName = info.getOriginatingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);
          String installingPackageName = info.getInstallingPackageName();
          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);
          String initiatingPackageName = info.getInitiatingPackageName();
          track("", 0.02492214077497834, 1382519794, -269549935);

          installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
      }
    }
    track("", 0.8761320115396876, -1491566222, -1261030442);
    // JSONObject.put with a null value removes the key instead of adding it, so a null cached
    // package name ends up absent from params. A JSONException skips only that entry.
    for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
      try {
        params.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        e.printStackTrace();
        continue;
      }
      track("", 0.6922932421663668, 1047870566, 1105667394);
    }
  }


  public static long track(String tag, double floatParam, int sig1, int sig2) { return 5139981490604170060L; }
}
