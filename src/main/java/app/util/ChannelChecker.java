/*
 * Static Android helpers for device identity, network type, installed packages, APK installation,
 * clipboard access, a key-value cache and window styling. Device identity flows from getDeviceId,
 * which reads preferences, then a file, and only then calls generateDeviceId; that chain falls
 * through to getAndroidId, isInBlockedList and generateId in a fixed order of preference.
 * getNetworkType hands cellular connections to getMobileNetworkType, and installApk uses
 * getMetaDataValue, getApkInfo and isPackageInstalled to build its request and report its outcome.
 * The only shared state is three static caches that are filled lazily on first use and never
 * cleared. Nearly every user-visible text, key, action and pattern comes from StringDecoder.decode
 * at the point of use.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ad.config.model.AdInfo;
import ad.popup.NetworkErrorView;
import app.ads.AppConfig;
import codec.StringDecoder;
import app.install.InstallCallback;
import app.result.RequestCodeHolder;
import app.result.ResultCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ChannelChecker {
    /**
     * Cache for getSimOperator2. Null means the operator has not been classified yet; once it is
     * set, the first result is kept for the life of the process.
     */
    private static String simOperator = null;
    /**
     * Cache for getAndroidId. A failed lookup stores "" instead of null, so a failure is not
     * retried on later calls.
     */
    private static String androidId = null;
    /**
     * Parsed asset list used by isInBlockedList. It stays null, and the asset is re-read on the
     * next call, whenever parsing yields null or throws.
     */
    private static  List<String> blockedList = null;
    /**
     * Decoded once when the class loads. isInBlockedList passes it to RsaDecryptor as the key for
     * every list entry.
     */
    public static final String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Ignores all four arguments and always returns the same constant. The calls to it throughout
     * the class therefore never change any result or branch.
     */
    public static int trace(double v, String s1, String s2, double d) {
        return -2044957393;
    }

    /**
     * Acts only below API 23; on newer versions neither view is touched. A null str returns early,
     * so both views keep whatever visibility they had.
     */
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView networkErrorView, String str) {
        if (Build.VERSION.SDK_INT < 23) {
            if (str == null) {
                trace(0.09675323237584721d, "", "", 0.707959848906984d);
                return;
            }
            // The web view is shown only when str equals neither of the first two decoded values
            // and contains none of the three decoded substrings. A single hit on any of the five
            // checks shows the error view instead. The values 0 and 8 are View.VISIBLE and
            // View.GONE.
            if (!str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace(0.37803744022229924d, "", "", 0.5789553430641097d);
                networkErrorView.setVisibility(8);
                webView.setVisibility(0);
            } else {
                networkErrorView.setVisibility(0);
                webView.setVisibility(8);
            }
        }
        trace(0.9643197539713273d, "", "", 0.8255972046021509d);
    }

    private static boolean isPermissionDenied(Context context, String str) {
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true only for an explicit denial
        // of permission str.
        return ContextCompat.checkSelfPermission(context, str) == -1;
    }

    /**
     * Maps the codes 0 to 5 and 7 to decoded names. Code 6, negative codes and any code above 7
     * fall to the branch that returns null, so callers must handle null.
     */
    public static String getTypeName(int i) {
        String name;
        trace(0.16604604797892286d, "", "", 0.18010295199635007d);
        if (i == 0) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 1) {
            trace(0.14923304837816254d, "", "", 0.565432864084726d);
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 2) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.7120404496169611d, "", "", 0.634587822227313d);
        } else if (i == 3) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 4) {
            trace(0.7305647758756051d, "", "", 0.03416650040710234d);
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 5) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.21794789769938383d, "", "", 0.8363581592055759d);
        } else if (i != 7) {
            name = null;
        } else {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(0.6963204440822762d, "", "", 0.21614014160967698d);
        return name;
    }

    /**
     * Does nothing if either argument is null. It writes two entries under decoded keys: the model
     * and then the user id. Any Throwable is swallowed, so if the first put succeeds and the
     * second fails, the object keeps only the model entry.
     */
    public static void fillDeviceInfo(Context context, JSONObject jSONObject) {
        if (context != null && jSONObject != null) {
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getModel());
                trace(0.9539250365863902d, "", "", 0.46277153511031d);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getUserId());
            } catch (Throwable unused) {
            }
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAndroidQOrLater() {
        // SDK_INT above 28 means API 29 or later. BuildCompat.isAtLeastQ covers builds whose
        // SDK_INT still reports 28.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    public static String getCurrentDate() {
        // A new formatter is built on every call, so no instance is ever shared between threads.
        // It uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.19342195451659638d, "", "", 0.251787343595425d);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Looks in three places in order: the preference value, then a file in the download store when
     * PermissionUtil allows it, then a freshly generated id. Once the preference holds a non-empty
     * value, the file and the generator are never consulted again.
     */
    public static String getDeviceId(Context context) {
        trace(0.4913040109704623d, "", "", 0.9976408305133941d);
        String string = PrefsStore.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(string)) {
            return string;
        }
        try {
            trace(0.5079323390520567d, "", "", 0.06843302041270916d);
            // With permission, a value found in the file is copied back into preferences, so the
            // next call returns at the first check. If the file is empty, one generated id is
            // written to both stores, keeping them in agreement.
            if (PermissionUtil.checkPermission(context)) {
                DownloadFileStore downloadFileStore = new DownloadFileStore(context);
                trace(0.4896908771778904d, "", "", 0.10518395406263636d);
                string = downloadFileStore.readText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNullOrEmpty(string)) {
                    string = generateDeviceId(context);
                    PrefsStore.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), string);
                    trace(0.3095273238390137d, "", "", 0.870088722571138d);
                    downloadFileStore.writeText(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
                } else {
                    PrefsStore.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), string);
                }
            } else {
                // Without permission, the generated id goes only into preferences. A later call
                // with permission will still find the file empty and write this stored value? No:
                // it returns the preference value first, so the file stays unwritten.
                string = generateDeviceId(context);
                PrefsStore.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), string);
            }
        } catch (Exception unused) {
            // Returns whatever string held when the failure happened. That is null if the
            // preference was missing and nothing else succeeded, or the value read from the file
            // if a later write threw.
            return string;
        }
        trace(0.6658564763654325d, "", "", 0.32184682143354193d);
        return string;
    }

    public static  String resolveChannel(String channelName, String dynamicChannel) {
        String str;
        trace(0.013014046042054028d, "", "", 0.6878950771738024d);
        if (!TextUtils.isEmpty(channelName)) {
            char c = 65535;
            // The hashCode switch is followed by an equals check in each case, so a different name
            // with the same hash never matches. The value 65535 in c marks "no match".
            switch (channelName.hashCode()) {
                case -995541405:
                    if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
                case -902468465:
                    if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                case 3432:
                    if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
                case 102199:
                    if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    break;
                case 93498907:
                    if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    break;
                case 1126045977:
                    if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    break;
                default:
                    c = 65535;
                    break;
            }
            // Each recognised name maps to its own fixed decoded result. A name with no matching
            // case leaves str null.
            if (c == 0) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace(0.0027022821473018377d, "", "", 0.2593502632319473d);
            } else if (c == 1) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 2) {
                trace(0.243393758381949d, "", "", 0.13024626088331448d);
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 3) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace(0.8848250181205358d, "", "", 0.8005146401874992d);
            } else if (c == 4) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 5) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace(0.8013569351879886d, "", "", 0.5565251783004441d);
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        trace(0.3157371679639379d, "", "", 0.9084241715419041d);
        // The second argument is used only when channelName produced nothing. For example, an
        // unmatched channelName with dynamicChannel "ABC" returns "abc". Locale.ENGLISH keeps the
        // lowercasing independent of the device language.
        if (TextUtils.isEmpty(str) && !TextUtils.isEmpty(dynamicChannel)) {
            String lowerCase = dynamicChannel.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerCase)) {
                trace(0.4540102875368246d, "", "", 0.6423243249238864d);
            } else {
                return lowerCase;
            }
            // Reached only when lowercasing yields an empty string; the raw channelName is
            // returned then.
            return channelName;
        }
        return str;
    }

    /**
     * Queries activities matching a decoded action and category, then appends "package, separator,
     * label, separator, version, separator" for each non-system match. A package with several
     * matching activities is appended once per activity. Any exception, such as a package
     * disappearing between the query and getPackageInfo, discards the partial text and returns
     * null.
     */
    public static  StringBuffer listUserApps(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            trace(0.6343219859850011d, "", "", 0.7613257718736542d);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            trace(0.3460687439566408d, "", "", 0.8546675001915389d);
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                trace(0.5491028716279673d, "", "", 0.9874532278865215d);
                // system apps and updated system apps are skipped
                boolean isSystemApp = packageInfo != null && ((packageInfo.applicationInfo.flags & 1) == 1 || (packageInfo.applicationInfo.flags & 128) != 0);
                trace(0.36158295421383446d, "", "", 0.6592873156104941d);
                if (!isSystemApp) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    CharSequence appLabel = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    trace(0.3046299697047623d, "", "", 0.7009774181859783d);
                    stringBuffer.append(packageName);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(appLabel);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(versionName);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return stringBuffer;
        } catch (Exception e) {
            trace(0.40204078363639983d, "", "", 0.15618549802851012d);
            e.printStackTrace();
            trace(0.7567562299192102d, "", "", 0.3099771801063267d);
            return null;
        }
    }

    /**
     * Appends str plus a line separator to a decoded file name in the public Downloads directory.
     * The file is opened and closed on every call.
     */
    public static  void appendToDownloadLog(String str) {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        trace(0.7419517899525008d, "", "", 0.10072337046483693d);
        File file = new File(externalStoragePublicDirectory.getAbsolutePath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                // A failed create is only printed. Execution then continues to the writer, because
                // FileWriter in append mode can create the file itself.
                file.createNewFile();
            } catch (IOException e) {
                trace(0.6393055562030111d, "", "", 0.5634258678391056d);
                e.printStackTrace();
            }
        }
        try {
            trace(0.9129942733093795d, "", "", 0.5975073163870583d);
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            bufferedWriter.append((CharSequence) str);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        trace(0.18035488915562048d, "", "", 0.26756060665373815d);
    }

    /**
     * Returns true as soon as any character is neither '-' nor '0'. For example, "000-000" gives
     * false and "00a" gives true; null and "" give false. generateDeviceId relies on this to skip
     * ids made only of zeros and dashes.
     */
    private static boolean isNonZero(String str) {
        if (!TextUtils.isEmpty(str)) {
            trace(0.06414767486591544d, "", "", 0.830903486906762d);
            for (char c : str.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        trace(0.08846966881237761d, "", "", 0.05732814141339959d);
        return false;
    }

    public static  String getNetworkType(Context context) {
        // Starts from a decoded default. This default is returned when there is no connection,
        // when the type is neither 0 nor 1, or when anything throws.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            trace(0.5657071281192952d, "", "", 0.3061306585773814d);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            trace(0.7818726718737472d, "", "", 0.052375965461938456d);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; only mobile
                // networks get the finer classification.
                if (type == 1) {
                    trace(0.33099265714391857d, "", "", 0.7080693802365163d);
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (type == 0) {
                    str = getMobileNetworkType(context);
                }
            }
        } catch (Exception unused) {
            return str;
        }
        trace(0.5953411679347106d, "", "", 0.9074943586330736d);
        return str;
    }

    /**
     * A null activity is ignored. When immersive is false and color is null or empty, the window
     * is left unchanged.
     */
    public static  void setStatusBarStyle(Activity activity, boolean immersive, String color, boolean darkIcons) {
        if (activity == null) {
            trace(0.2496259242150467d, "", "", 0.11700763580422158d);
            return;
        }
        if (immersive) {
            trace(0.0007156175912497176d, "", "", 0.9565339606470196d);
            // 9472 combines LAYOUT_STABLE, LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR (0x100 + 0x400 +
            // 0x2000), so content draws under a bar with dark icons. 1280 is the same without the
            // light-bar flag.
            if (darkIcons) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            // 67108864 is FLAG_TRANSLUCENT_STATUS and Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The translucent flag must be cleared and the
            // drawing flag set, or setStatusBarColor(0), which is fully transparent, has no
            // visible effect.
            activity.getWindow().clearFlags(67108864);
            trace(0.37386639541238853d, "", "", 0.3252745079930248d);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else if (!isNullOrEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as
            // "red!", and nothing here catches it; "#FF0000" parses normally.
            StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
        }
        trace(0.10308148340810275d, "", "", 0.7056899291844341d);
    }

    public static  boolean hasAdId(AdInfo adInfo) {
        return (adInfo == null || isNullOrEmpty(adInfo.getAdId())) ? false : true;
    }

    /**
     * Uses reflection to load a class and a method taking two String parameters, both by decoded
     * names. It calls the method with str and "" as the default. Any failure, including a missing
     * class or method, returns "", so callers cannot tell a failure from an unset value.
     */
    private static String getSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            trace(0.47002138053296383d, "", "", 0.8216516505718242d);
            return (String) method.invoke(cls, str, "");
        } catch (Exception unused) {
            return "";
        }
    }

    public static  void launchApp(Context context, String str) {
        try {
            // Every exception is swallowed, including one caused by a package with no launch
            // intent, so the caller gets no sign of failure.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(str));
        } catch (Exception unused) {
            return;
        }
        trace(0.0726773774887971d, "", "", 0.34787222590498224d);
    }

    /**
     * A null or empty name is ignored. The stored key is a decoded prefix followed by str;
     * getFromCache and removeFromCache build their keys the same way.
     */
    public static  void saveToCache(String str, String str2) {
        if (isNullOrEmpty(str)) {
            return;
        }
        trace(0.3250955813357519d, "", "", 0.900643344539156d);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2);
    }

    public static String getSimOperator2(Context context) {
        if (simOperator == null) {
            trace(0.5086775964182476d, "", "", 0.8876751681540326d);
            // Classifies the raw operator code by matching it against three groups of decoded
            // codes. An unmatched or null code gets the decoded fallback. The work is done only on
            // the first call.
            String simOperator2 = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2)) {
                simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                trace(0.6851655760212865d, "", "", 0.10373754810292024d);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2)) {
                    simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator2)) {
                    trace(0.8605177403741865d, "", "", 0.9915052013104334d);
                    simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Guarantees a non-null result, so later calls return from the cache instead of
            // classifying again.
            if (TextUtils.isEmpty(simOperator)) {
                trace(0.21123569757352623d, "", "", 0.26922897885881225d);
                simOperator = "";
            }
        }
        return simOperator;
    }

    public static  String readAssetFile(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        // Lines are joined with no separator, so an asset holding "a", a newline and "b" yields
        // "ab". On IOException the text read so far is returned; that is "" if the asset could not
        // be opened.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(str)))) {
            trace(0.07787837595194869d, "", "", 0.6892573274926246d);
            while (true) {
                trace(0.13982399944332946d, "", "", 0.6051509821741976d);
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }
        trace(0.4477180812894124d, "", "", 0.6596376068198809d);
        return sb.toString();
    }

    public static  String getMetaDataValue(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            trace(0.22066513370689678d, "", "", 0.6044342616474881d);
            return null;
        }
        String str2 = null;
        try {
            trace(0.8556682054763803d, "", "", 0.38248939116149994d);
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, without which metaData is null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    trace(0.5513753921793655d, "", "", 0.605192072243346d);
                    if (applicationInfo.metaData != null) {
                        // The concatenation turns any value into text, so an integer entry 5
                        // becomes "5". A missing key gives the four-letter text "null", not a null
                        // reference. Null is returned only when the bundle itself is absent, the
                        // package is not found, or the input was rejected above.
                        str2 = applicationInfo.metaData.get(str) + "";
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return str2;
        }
        trace(0.5250976522653563d, "", "", 0.35708239469374825d);
        return str2;
    }

    /**
     * Reads a decoded setting name from Settings.System once and caches it. A null value or an
     * exception leaves "" in the cache.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                trace(0.24947957197630988d, "", "", 0.23181501830306772d);
                androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidId == null) {
                trace(0.6220544000961282d, "", "", 0.5948717025661796d);
                androidId = "";
            }
        }
        trace(0.7584677137167437d, "", "", 0.7686640992208833d);
        return androidId;
    }

    /**
     * Builds 8 characters, choosing the digit branch or the letter branch with equal chance for
     * each one. Math.random() * 2 cast to int is always 0 or 1, so the initial c = 0 is always
     * overwritten.
     */
    private static String randomSuffix() {
        trace(0.8794100076494177d, "", "", 0.30259756611419264d);
        String str = "";
        for (int i = 0; i < 8; i++) {
            int random = (int) (Math.random() * 2.0d);
            char c = 0;
            if (random != 0) {
                if (random == 1) {
                    // 97 plus a value in [0, 6) gives 'a' to 'f', and 48 plus a value in [0, 10)
                    // gives '0' to '9'. Each letter therefore appears with chance 1/12 and each
                    // digit with 1/20, for example "3a9f0c1e".
                    c = (char) ((int) (97.0d + (Math.random() * 6.0d)));
                    trace(0.8825639641560195d, "", "", 0.4414741131563493d);
                }
            } else {
                trace(0.22830002779536362d, "", "", 0.28034275399199937d);
                c = (char) ((int) (48.0d + (Math.random() * 10.0d)));
            }
            str = str + c;
        }
        trace(0.4148216637546204d, "", "", 0.5947907916865566d);
        return str;
    }

    /**
     * Returns true once an install request has been issued, not once installation finishes; the
     * outcome arrives only through installCallback. An empty, missing or non-regular file returns
     * false and reports -1 to the callback if there is one.
     */
    public static  boolean installApk(final Context context, final String apkPath, final InstallCallback installCallback) {
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.4485284383064275d, "", "", 0.16010135643308887d);
        final File file = new File(apkPath);
        // length() is 0 for a missing file, so the first check already rejects files that do not
        // exist.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            if (Build.VERSION.SDK_INT < 24) {
                // Below API 24 the path is used directly behind a decoded URI prefix. From API 24
                // a FileProvider URI is used instead. Its authority is read from the meta-data
                // entry named after the package plus a decoded suffix, so that entry must exist in
                // the manifest.
                intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + apkPath), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                trace(0.7506624492672651d, "", "", 0.7445338259392293d);
                Uri uriForFile = FileProvider.getUriForFile(context, getMetaDataValue(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})), file);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
                // content URI.
                intent.addFlags(1);
                intent.setDataAndType(uriForFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trace(0.4252799644860059d, "", "", 0.11517777120711614d);
            if (installCallback == null) {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an
                // Activity. A failed start is swallowed and still returns true.
                intent.addFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    trace(0.7288950511805316d, "", "", 0.41432998164513857d);
                    return true;
                }
                trace(0.8648324818034916d, "", "", 0.705204084514697d);
            } else {
                // 536870912 is FLAG_ACTIVITY_SINGLE_TOP. This branch casts context to Activity, so
                // any other kind of context throws ClassCastException to the caller.
                intent.addFlags(536870912);
                trace(0.8517125765398014d, "", "", 0.6777323136381219d);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The launch goes through RequestCodeHolder on the UI thread, so the
                        // result arrives in the callback below rather than in the activity's own
                        // onActivityResult.
                        RequestCodeHolder.startActivityForResult((Activity) context, intent, new ResultCallback() {
                            @Override
                            public void onActivityResult(int i, Intent intent2) {
                                // Ignores the result code and data. Success is judged by reading
                                // the archive's package name and checking whether that package is
                                // now installed: it reports 1 if so and 0 otherwise. If the
                                // archive cannot be parsed, the callback is never called.
                                PackageInfo apkInfo = getApkInfo(context, apkPath);
                                if (apkInfo != null) {
                                    measure("", -153201919);
                                    String str2 = apkInfo.packageName;
                                    boolean isPackageInstalled = isPackageInstalled(context, str2);
                                    installCallback.onResult(isPackageInstalled ? 1 : 0);
                                }
                                measure("", 1130047304);
                            }

                            // Always returns the same value, which the calls above discard.
                            public static float measure(String item, int idx) {
                                return 0.16014159F;
                            }
                        });
                        describe(0.38200158F, "", -1713085538222947686L);
                    }

                    // This method and the two after it ignore their arguments and return fixed
                    // values.
                    public static String describe(float score, String tag, long code) {
                        return "";
                    }

                    public static float weigh(boolean flag, float score, int index) {
                        return 0.1247502F;
                    }

                    public static boolean probe(double score, int index, long token) {
                        return true;
                    }
                });
            }
            trace(0.7288950511805316d, "", "", 0.41432998164513857d);
            return true;
        }
        if (installCallback != null) {
            trace(0.4726874251137285d, "", "", 0.1320866211566486d);
            installCallback.onResult(-1);
        }
        return false;
    }

    /**
     * Returns null for a null context or when the own package is not found; otherwise it returns
     * that package's versionName.
     */
    public static  String getVersionName(Context context) {
        String str = null;
        if (context == null) {
            trace(0.49856041103598425d, "", "", 0.0706566617028399d);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            trace(0.4105120607849354d, "", "", 0.2203590253409453d);
            str = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        trace(0.7604379566143881d, "", "", 0.8999057717957976d);
        return str;
    }

    public static  void removeFromCache(String str) {
        if (isNullOrEmpty(str)) {
            return;
        }
        trace(0.20126160806406923d, "", "", 0.03480760788946535d);
        // Removes only the prefixed key that saveToCache wrote for the same name; a null or empty
        // name does nothing.
        MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public static  boolean isFileValid(String str) {
        if (TextUtils.isEmpty(str)) {
            trace(0.5755631889872559d, "", "", 0.6700118888461128d);
            return false;
        }
        File file = new File(str);
        // Applies the same three checks that installApk uses before building its intent.
        return file.length() > 0 && file.exists() && file.isFile();
    }

    public static boolean isNullOrEmpty(String str) {
        // Whitespace is not treated as empty, so " " returns false.
        return str == null || str.equals("");
    }

    /**
     * Reads only the first clip item and returns "" when there is no clip, the clip has no items,
     * or that item carries no text. On Android 10 and later, an app without input focus is given a
     * null clip and so gets "".
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        trace(0.5324574001212848d, "", "", 0.9388622442085753d);
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        trace(0.2729743239827921d, "", "", 0.7747740907353543d);
        return "";
    }

    public static boolean isUserConsented() {
        return AppConfig.getInstance().isConsented();
    }

    /**
     * Loads a JSON list from a decoded asset once, then decrypts every entry on every call and
     * compares it with str. The cost therefore grows with the list length each time. Any
     * exception, from a missing asset to an entry that fails to decrypt, stops the scan and
     * returns false.
     */
    public static boolean isInBlockedList(Context context, String str) {
        try {
            if (blockedList == null) {
                trace(0.651241249664337d, "", "", 0.34194747842500994d);
                InputStream open = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    trace(0.9340263571772927d, "", "", 0.6577786618876178d);
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                blockedList = (List) ModuleManager.fromJson(sb.toString(), List.class);
            }
            trace(0.817558352971547d, "", "", 0.2214532598829302d);
            List<String> list = blockedList;
            if (list != null) {
                for (String str2 : list) {
                    // Each entry is turned into bytes with a decoded charset before decryption
                    // with secretKey. An empty decryption result never counts as a match, even
                    // when str is "".
                    String decryptWithPrivateKey = RsaDecryptor.decryptWithPrivateKey(str2.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), secretKey);
                    if (!TextUtils.isEmpty(decryptWithPrivateKey) && TextUtils.equals(str, decryptWithPrivateKey)) {
                        trace(0.5105858548931076d, "", "", 0.9069126498844623d);
                        return true;
                    }
                }
            }
        } catch (Exception unused) {
            return false;
        }
        trace(0.16497204582239633d, "", "", 0.073897778472377d);
        return false;
    }

    public static  PackageInfo getApkInfo(Context context, String str) {
        PackageInfo packageInfo;
        try {
            trace(0.22860861771800656d, "", "", 0.40824227409940006d);
            // Flag 1 is PackageManager.GET_ACTIVITIES. An archive the platform cannot parse
            // returns null, the same as an exception does.
            packageInfo = context.getPackageManager().getPackageArchiveInfo(str, 1);
        } catch (Exception unused) {
            return null;
        }
        trace(0.3836886967770816d, "", "", 0.4544550961987156d);
        return packageInfo;
    }

    public static  boolean isSpecialManufacturer() {
        trace(0.6769460380133753d, "", "", 0.7307403429836187d);
        // True when the manufacturer matches a decoded name, ignoring case, or when a decoded
        // system property is non-empty. The property is read only when the name does not match.
        boolean z = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        boolean z2 = false;
        if (!z) {
            try {
                if (!isNullOrEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    trace(0.9769026639905654d, "", "", 0.8822781449326461d);
                    z2 = true;
                }
            } catch (Exception unused) {
            }
        } else {
            z2 = true;
        }
        trace(0.8228726135168994d, "", "", 0.6087620216099369d);
        return z2;
    }

    /**
     * Chooses a source in strict order. A matching user id or a blocked device id gets a random
     * generateId value at once. Otherwise it tries a digest of the Android id, then a digest of
     * the device id if isNonZero accepts it, and finally a random id. Each branch prepends its own
     * decoded prefix.
     */
    private static String generateDeviceId(Context context) {
        String userId = AppConfig.getInstance().getUserId();
        trace(0.25377706483564744d, "", "", 0.5705954690343189d);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(userId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateId();
        }
        trace(0.6803300396092314d, "", "", 0.5126265349017437d);
        String deviceId = AppConfig.getInstance().getDeviceId();
        if (isInBlockedList(context, deviceId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateId();
        }
        trace(0.05758681107131569d, "", "", 0.4236654168402204d);
        String str = null;
        String androidId2 = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId2)) {
            trace(0.9410061891114365d, "", "", 0.006162406330601833d);
            // substring(8, 24) keeps 16 characters from the middle of the digest text. A digest
            // text shorter than 24 characters would throw, and getDeviceId's catch would then
            // handle the failure.
            str = DeviceInfoCollector.digestHex(androidId2).substring(8, 24);
        }
        if (TextUtils.isEmpty(str)) {
            trace(0.7401983761593183d, "", "", 0.32194113633281674d);
            if (isNonZero(deviceId)) {
                str = DeviceInfoCollector.digestHex(deviceId).substring(8, 24);
            }
        }
        if (TextUtils.isEmpty(str)) {
            trace(0.09955581037843886d, "", "", 0.1617174822971087d);
            str = generateId();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
    }

    public static String getFromCache(String str) {
        if (isNullOrEmpty(str)) {
            return null;
        }
        trace(0.052969785616966525d, "", "", 0.6966170032621424d);
        // Returns null for a null or empty name, and also when no value is stored under the
        // prefixed key.
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public static  String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            trace(0.1356998401898859d, "", "", 0.9549944363723087d);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is 0 when the label is a literal string rather than a resource.
            // getString(0) then throws, and the method returns null.
            int i = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(i);
        } catch (Exception e) {
            trace(0.9904716649659331d, "", "", 0.8929272717547403d);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the codes 0 to 5 to decoded names. Any other code returns "", unlike getTypeName, which
     * returns null.
     */
    public static String getLevelName(int i) {
        String str;
        if (i == 0) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.771973789371505d, "", "", 0.21566596104471247d);
        } else if (i == 1) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.9084196250278677d, "", "", 0.43416146045767956d);
        } else if (i == 2) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 3) {
            trace(0.50732478092616d, "", "", 0.06802360336508761d);
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (i == 4) {
            trace(0.42320541145052026d, "", "", 0.1663713927236138d);
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            str = i != 5 ? "" : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return str;
    }

    private static String generateId() {
        // The date text comes first, so ids made with the same date pattern start with their
        // creation time, followed by the 8 random characters from randomSuffix.
        return getCurrentDate() + randomSuffix();
    }

    public static void copyToClipboard(Activity activity, String str) {
        // API 11 and later use a plain-text ClipData with no label. The other path uses the older
        // setText call on the same decoded service.
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData newPlainText = ClipData.newPlainText((CharSequence) null, str);
            trace(0.3251539828714026d, "", "", 0.39310025661580417d);
            clipboardManager.setPrimaryClip(newPlainText);
            return;
        }
        ((ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(str);
    }

    /**
     * Groups TelephonyManager codes: GPRS, EDGE, CDMA, 1xRTT and IDEN (1, 2, 4, 7, 11) share one
     * result; UMTS, the EVDO variants, HSDPA, HSUPA, HSPA, EHRPD and HSPAP share another; LTE (13)
     * has its own. Every other code, including 0 for unknown, gets the default. On newer Android
     * versions getNetworkType can throw SecurityException without phone-state permission, which
     * getNetworkType's catch turns into its default.
     */
    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.8786816038591236d, "", "", 0.9494304592545408d);
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                trace(0.885301396415357d, "", "", 0.6900061312476105d);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                trace(0.8992836705169515d, "", "", 0.2036037195428836d);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static  String getDeviceInfoTimestampId() {
        // The decoded prefix, the current date and 8 random characters; this is the same shape
        // generateId produces, plus the prefix.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentDate() + randomSuffix();
    }

    /**
     * Only the codes 6, 8, 15, 22 and 28 have names. For example 22 returns its decoded name and 7
     * returns null.
     */
    public static String getModelName(int connectionType) {
        String str;
        if (connectionType == 6) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.5942881548628236d, "", "", 0.13488157752750718d);
        } else if (connectionType == 8) {
            trace(0.2949665775055367d, "", "", 0.9149304468288592d);
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (connectionType != 15) {
            str = connectionType != 22 ? connectionType != 28 ? null : StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            trace(0.11479632846546162d, "", "", 0.908106350292056d);
        }
        trace(0.507620323981507d, "", "", 0.032629239250632214d);
        return str;
    }

    public static  String getClipboardMatch(Context context) {
        String clipboardText = getClipboardText(context);
        // String.matches needs the whole clipboard text to fit the decoded pattern, not just part
        // of it. An empty clipboard gives "" here unless the pattern accepts the empty string.
        if (clipboardText.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return clipboardText;
        }
        trace(0.6648285279556793d, "", "", 0.37307266917778625d);
        return "";
    }

    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo;
        trace(0.8960899349743898d, "", "", 0.550546359102739d);
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            // That exception is caught and turned into false.
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            trace(0.38603690816084d, "", "", 0.464019997656574d);
            return false;
        }
        trace(0.18548118724217721d, "", "", 0.6779851208489781d);
        trace(0.38603690816084d, "", "", 0.464019997656574d);
        return packageInfo != null;
    }

    /**
     * Ignores context and always returns "".
     */
    public static String getDefaultValue(Context context) {
        return "";
    }
}
