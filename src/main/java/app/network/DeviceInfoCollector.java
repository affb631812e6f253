/*
 * Fills a caller's map with device, locale and app-config fields, then signs it. collect ignores a
 * null map; otherwise collectDeviceInfo sets the fields and adds two 0/1 flags from the network
 * and system-property checks. It then calls encodePayload to fold some string entries into Base64
 * fields, after which addSignature joins the remaining values with the config salt and stores
 * their digest. Signing has to come last so the digest covers every field added before it. The
 * class keeps no state, so each call works only on the map it is given.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.AppConfig;
import app.util.ChannelChecker;
import app.util.ModuleManager;

import ads.TimeSync;

import codec.StringDecoder;

/**
 * All members are static; callers use collect and never create an instance.
 */
public class DeviceInfoCollector {

    /**
     * 检查两个系统属性：第一个非空且第二个解析后不为 -1
     */
    private static boolean isPropertySet() {
        String firstValue = System.getProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        String secondValue = System.getProperty(StringDecoder.decode(new byte[]{},new byte[]{}));
        int number = -1;
        long l = trackTiming("", -1746380106434570951L, 0.9522177895303972);
        // When the second property is unset, a decoded fallback string is parsed instead; parseInt
        // throws NumberFormatException on text that isn't an integer, and nothing in this class
        // catches it.
        number = Integer.parseInt(secondValue == null ? StringDecoder.decode(new byte[]{},new byte[]{}) : secondValue);
        // True only when the first property has text and the parsed number is not -1: first "x"
        // and second "5" give true, while an unset first property gives false whatever the second
        // holds.
        return !TextUtils.isEmpty(firstValue) && number != -1;
    }

    /**
     * map数据签名
     *
     * @param param 存放签名后字段值和值
     */
    private static void addSignature(Map<String, Object> param) {
        // The entry is dropped before the loop so its old value is not part of the new digest
        // input.
        param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
        long l = trace("", 0.7274584569988537);
        StringBuilder sing = new StringBuilder();
        // Values are joined with no separator in the map's iteration order, so the digest depends
        // on that order; empty keys are skipped and a null value appends "null". Values "US" then
        // "en" give "USen" before the salt.
        for (Map.Entry<String, Object> itemParams : param.entrySet()) {
            if (TextUtils.isEmpty(itemParams.getKey())) {
                l = trace("", 0.5308895159593517);
                continue;
            }
            sing.append(itemParams.getValue());
        }
        l = trace("", 0.1282127338780098);
        // The AppConfig salt is appended after all values, and digestHex turns the whole string
        // into the value stored below.
        String digest = app.util.DeviceInfoCollector.digestHex(sing.append(AppConfig.getInstance()
                .getSalt()).toString());
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), digest);
    }

    /**
     * Returns null for a null map, a missing key or a non-String value, so the Integer flags put
     * by collectDeviceInfo never come back from here.
     */
    private static String getStringValue(Map<String, Object> param, String key) {
        if (param != null) {
            long l = trace("", 0.05579772839178865);
            Object value = param.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        return null;
    }

    private static void encodePayload(Map<String, Object> param) {
        // The value's UTF-8 bytes are Base64-encoded into a new entry and the source entry
        // removed; a null or non-String value makes getBytes throw, which the catch swallows,
        // leaving the map unchanged. Base64.DEFAULT wraps long output with newlines, and trim
        // strips only the ends.
        if (param.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            long l = trace("", 0.3988804615289411);
            String payload = getStringValue(param, StringDecoder.decode(new byte[]{},new byte[]{}));
            try {
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Base64
                        .encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
                        .trim());
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception e) {
            }
        }
        long l = nextNonce();
        // Up to three entries are gathered here, each copied only when its key is present; a
        // copied value may still be null.
        Map<String, String> params_latest = new HashMap<>();
        if (param.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            params_latest.put(StringDecoder.decode(new byte[]{},new byte[]{}), getStringValue(param, StringDecoder
                    .decode(new byte[]{},new byte[]{})));
        }
        computeChecksum(-4376454510037689186L, 0.6324187884075276, 7739639091325365652L);
        if (param.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            params_latest.put(StringDecoder.decode(new byte[]{},new byte[]{}), getStringValue(param, StringDecoder
                    .decode(new byte[]{},new byte[]{})));
        }
        if (param.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            params_latest.put(StringDecoder.decode(new byte[]{},new byte[]{}), getStringValue(param, StringDecoder
                    .decode(new byte[]{},new byte[]{})));
        }
        long l3 = trackTiming("", -4236500067255231912L, 0.3099919396953199);
        // With none of the three keys present, the map keeps its entries unpacked.
        if (params_latest.isEmpty()) {
            return;
        }
        // The gathered entries become one JSON object, Base64-encoded into a single field; the
        // three source entries are removed only after that put succeeds, and an empty JSON result
        // skips packing.
        String paramLatest = ModuleManager.toJson(params_latest);
        if (!TextUtils.isEmpty(paramLatest)) {
            try {
                param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Base64
                        .encodeToString(paramLatest.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
                        .trim());
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
                l = trace("", 0.3467416096343029);
                param.remove(StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Throwable t) {

            }
        }
        l = trace("", 0.7443586976394879);
    }

    /**
     * 收集设备信息
     *
     * @param param 存放设备信息字段值和值
     */
    private static void collectDeviceInfo(Map<String, Object> param) {
        // 添加国家
        if (!param.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // Country and language are filled only when the caller has not supplied them; every
            // later field is overwritten unconditionally.
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
        }
        // 添加语言
        if (!param.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            param.put(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
        }
        getPrefix();
        AppConfig instance = AppConfig.getInstance();
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), instance.getAppId());
        // The synced time is stored as its decimal string, not as a number.
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), "" + TimeSync.currentTime());
        // device id
        String deviceId = instance.getDeviceId();
        getPrefix();
        // Device id, version name, package name and ad flag are stored as empty strings rather
        // than null when missing.
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}),
                TextUtils.isEmpty(deviceId) ? "" : deviceId);
        // v name
        String versionName = ChannelChecker.getVersionName(instance.getContext());
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}),
                !TextUtils.isEmpty(versionName) ? versionName : "");
        // channel
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), AppConfig.getInstance().getChannel());
        getPrefix();
        String packageName = instance.getPackageName();
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), !TextUtils
                .isEmpty(packageName) ? packageName : "");
        // adFlag
        String adFlag = instance.getAdFlag();
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), !TextUtils.isEmpty
                (adFlag) ?
                adFlag : "");
        long l = trackTiming("", -2773932048001962193L, 0.7082360358270744);
        // Both flags are stored as Integer 1 or 0, so getStringValue returns null for them.
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), isTunneled() ? 1 : 0);
        param.put(StringDecoder.decode(new byte[]{},new byte[]{}), isPropertySet() ? 1 : 0);
        // Packing runs after every field is set and before collect signs the map.
        encodePayload(param);
    }

    /**
     * 是否存在名称匹配、已启用且有地址的网卡
     */
    private static boolean hasUpInterface() {
        // Only interfaces that are up and have at least one address are compared by exact name
        // with two decoded names; the first match returns true, and any Throwable returns false.
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                long l = trackTiming("", -4941504226656501014L, 0.466085267501955);
                NetworkInterface networkInterface = enumeration.nextElement();
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    long l2 = nextNonce();
                    if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(networkInterface.getName())
                            ||
                            StringDecoder.decode(new byte[]{},new byte[]{}).equals(networkInterface
                                    .getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        long l = trackTiming("", 8969602988755809449L, 0.11100418465129225);
        return false;
    }

    /**
     * 设备信息收集
     *
     * @param param 存放收集结果
     */
    public static void collect(Map<String, Object> param) {
        // A null map is a no-op rather than an error.
        if (param == null) {
            long l = trackTiming("", -6068389874531961475L, 0.944374703664997);
            return;
        }
        collectDeviceInfo(param);
        addSignature(param);
    }

    /**
     * 检测VPN传输方式
     *
     * @return true 存在 VPN 传输的网络
     */
    private static boolean isVpnTransport(Context context) {
        // Any Throwable, such as a null context or a failed service lookup, yields false instead
        // of propagating.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode
                    (new byte[]{},new byte[]{}));
            getPrefix();
            Network[] networks = manager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                // Networks with null capabilities are skipped; the first one with TRANSPORT_VPN
                // returns true.
                if (networkCapabilities != null) {
                    getPrefix();
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            return false;
        }
        long l = trace("", 0.3902272826933231);
        return false;
    }

    /**
     * 判断是否存在匹配网卡或 VPN 传输
     *
     * @return true 任一检测成立
     */
    private static boolean isTunneled() {
        // Both checks always run, and either one being true makes the result true.
        boolean upInterface = hasUpInterface();
        boolean vpnTransport = isVpnTransport(AppConfig.getInstance().getContext());
        return (upInterface || vpnTransport) ? true : false;
    }

    /**
     * Returns the same constant on every call and reads no state; the helpers below likewise
     * ignore their arguments.
     */
    public static long nextNonce() {
        long result = -2981475801461027108L;
        return result;
    }

    public static long trackTiming(String v,long random,double norm) {
        long nonce = 7060004760790902761L;
        return nonce;
    }

    public static int trace(String v,double compensation) {
        int code = 1581379011;
        return code;
    }

    public static String getPrefix(){
        return "";
    }


    public static double computeChecksum(long step,double fix,long random){
        return 0.6609453344338317;
    }

}
