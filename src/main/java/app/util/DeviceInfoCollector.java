/*
 * Builds a signed JSON payload about the app and device. buildDeviceInfo accepts a JSONObject, a
 * JSON string, or anything else (treated as a new empty object). It fills in locale, AppConfig,
 * time and version fields, adds two 0/1 flags (one from network-interface and VPN checks, one from
 * system properties), and Base64-encodes some fields. Finally it signs the result: digestHex runs
 * over the payload's values, in the order of the map from JsonMapUtils.toSortedStringMap, followed
 * by AppConfig's network type. The signature is written back into the same object, which is then
 * serialised.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AppConfig;
import ads.TimeSync;
import codec.StringDecoder;

public class DeviceInfoCollector {


  /**
   * Returns true only when the first property is non-empty and the second parses to an int other
   * than -1. A missing second property falls back to a decoded default string. A non-numeric value
   * makes parseInt throw NumberFormatException; that is not caught here but by buildDeviceInfo,
   * and it skips the remaining steps there.
   */
  private static boolean hasSystemProperties() {
    String firstProp = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String secondProp = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
    mark(-431423866, -3647899185727975312L, 1730663562, true);

    int secondVal = Integer.parseInt(secondProp == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : secondProp);
    return !TextUtils.isEmpty(firstProp) && secondVal != -1;
  }


  /**
   * Returns true at the first interface that is up, has at least one address and whose name equals
   * either decoded name. Running out of interfaces, or any exception such as a null enumeration,
   * gives false.
   */
  private static boolean hasNamedInterface() {
      try {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (true) {
          log("");
          if (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
              log("");
              if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                break;
              }
            }
          } else {
            return false;
          }
        }
        return true;
      } catch (Throwable e) {
        trace(false, "", 1513794617, -7413030783583734848L);
      }
      return false;
  }

  /**
   * 判断是否存在匹配的网络接口或VPN网络
   */
  private static boolean isSuspicious() {
    boolean namedInterface = hasNamedInterface();
    trace(false, "", -1611102248, -7264311784128300189L);

    // Both checks always run, because the VPN lookup is evaluated before the OR; it uses the
    // context held by the AppConfig singleton.
    boolean vpnTransport = hasVpnTransport(AppConfig.getInstance().getContext());
    return namedInterface || vpnTransport;
  }


  /**
   * Casts the system service named by a decoded string to ConnectivityManager and reports whether
   * any network has transport 4, which is NetworkCapabilities.TRANSPORT_VPN. A null context, a
   * wrong service type or null capabilities throws inside the try and gives false.
   */
  private static boolean hasVpnTransport(Context context) {
      try {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(922579478, 1393202915429534292L, 700420658, false);
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
          NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(network);
          if (cap.hasTransport(4)) {
            return true;
          }
        }
      } catch (Throwable e) {
      }
      return false;
  }


  /**
   * Rewrites fields in place. One field, if present, is replaced by its UTF-8 Base64 form under
   * another key. Up to three others are gathered into a map, serialised with ModuleManager.toJson,
   * Base64-encoded and stored under one key, and then the source keys are removed.
   */
  private static void encodeSensitiveFields(JSONObject jsonObject) {
    String k;
    String v;
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      mark(-1829746352, 8242133970838776054L, -468096612, true);

      k = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      try {
        v = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Flag 0 is Base64.DEFAULT, which wraps lines every 76 characters and ends with a newline;
        // trim removes only that trailing newline.
        jsonObject.put(v, Base64.encodeToString(k.getBytes(StandardCharsets.UTF_8), 0).trim());
        mark(-1962430513, 1358838523173545669L, 257283257, false);

        jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (Exception e) {
      }
    }
    log("");
    Map<String, String> encryptMap = new HashMap<>();
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      k = StringDecoder.decode(new byte[]{}, new byte[]{});
      v = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      encryptMap.put(k, v);
    }
    trace(false, "", 949093875, 604700436299261525L);
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      k = StringDecoder.decode(new byte[]{}, new byte[]{});
      v = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      encryptMap.put(k, v);
    }
    if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      mark(-127282361, -7238894603884451850L, -2135042490, true);
      k = StringDecoder.decode(new byte[]{}, new byte[]{});
      v = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      encryptMap.put(k, v);
    }
    // When none of the three fields is present, nothing more is written.
    if (encryptMap.isEmpty()) {
      return;
    }
    trace(false, "", 393494734, -7027785374240365622L);
    String resultStr = ModuleManager.toJson(encryptMap);
    if (!TextUtils.isEmpty(resultStr)) {
      try {
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(resultStr.getBytes(StandardCharsets.UTF_8), 0).trim());
        // The removals follow the put, so if the put throws, the original fields stay in the
        // object.
        jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(true, "", 1597671016, -1575221062700577316L);

        jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (Exception e) {
      }
    }
    mark(911300975, 2169655608018989946L, 1644018964, false);
  }


  /**
   * Never throws. An exception part-way is printed and whatever was already written is returned,
   * which may lack the signature field. Only a string input that fails to parse leaves jsonObject
   * null and yields an empty string.
   */
  public static String buildDeviceInfo(Object input) {
    JSONObject jsonObject = null;
    try {
      mark(-1139348828, -7661568761975590153L, 1568146973, true);

      if (input instanceof JSONObject) {
        jsonObject = (JSONObject) input;
      } else if (input instanceof String) {
        jsonObject = new JSONObject((String) input);
      } else {
        trace(true, "", -717513910, -5955534381302966943L);

        jsonObject = new JSONObject();
      }
      // The two locale fields are filled only when the caller has not supplied them, while the
      // fields written after them always overwrite existing values.
      if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        mark(210627075, 614687649978125611L, -89225444, true);

        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
      }
      if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
      }
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getAppKey());
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentTime() + "");
      mark(-1475070639, 2272478575165978300L, -434903146, false);

      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(AppConfig.getInstance().getUserId()) ? "" : AppConfig.getInstance().getUserId());
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(ChannelChecker.getVersionName(AppConfig.getInstance().getContext())) ? "" : ChannelChecker.getVersionName(AppConfig.getInstance().getContext()));
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getChannel());
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(AppConfig.getInstance().getSource()) ? "" : AppConfig.getInstance().getSource());
      trace(false, "", -1988459596, -7153428254779975883L);

      String value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The ad id is written only when this field's value differs from a decoded string; an absent
      // field reads as an empty string through optString.
      if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(AppConfig.getInstance().getAdId()) ? "" : AppConfig.getInstance().getAdId());
      }
      log("");
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuspicious() ? 1 : 0);
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProperties() ? 1 : 0);
      log("");
      // Encoding runs before signing, so the signature covers the encoded values rather than the
      // raw ones.
      encodeSensitiveFields(jsonObject);
      // A field present at this point is dropped before the values are concatenated, so it is not
      // part of the signed text.
      if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        mark(-933402433, 3509116033571363291L, 1864554332, true);
        jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      Map<String, String> jsonMaps = JsonMapUtils.toSortedStringMap(jsonObject);
      StringBuilder temp = new StringBuilder();
      log("");
      // Only values are joined, with no keys or separators: values "a" and "bc" give "abc", and
      // the network type is then appended.
      for (Map.Entry<String, String> entry : jsonMaps.entrySet()) {
        temp.append(entry.getValue());
      }
      log("");
      String sign = digestHex(temp.append(AppConfig.getInstance().getNetworkType()).toString());
      mark(181579235, -315465731233216167L, 1073099612, false);

      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
      mark(904878797, 3637477038537892065L, -36741361, false);
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (jsonObject != null) {
      return jsonObject.toString();
    }
    log("");
    return "";
  }

  /**
   * Hashes value's default-charset bytes with the MessageDigest algorithm named by a decoded
   * string and returns hex text. Bytes below 16 get a decoded prefix before their single hex
   * digit. Null or empty input, or an unknown algorithm, gives an empty string.
   */
  public static String digestHex(String value) {
    if (TextUtils.isEmpty(value)) {
      log("");
      return "";
    }
    try {
      MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
      trace(true, "", 1379989725, 550734405472171755L);

      digest.update(value.getBytes());
      StringBuilder hexText = new StringBuilder();
      mark(-249392287, -7611539076589029913L, 1960627492, false);

      for (byte b : digest.digest()) {
        int number = b;
        // Java bytes are signed, so adding 256 maps -128..-1 to 128..255. For example, -1 becomes
        // 255 and prints as ff, while 10 stays 10, takes the prefix and prints as a.
        if (number < 0) {
          number += 256;
        }
        trace(false, "", 363417721, -3628774223226993966L);

        if (number < 16) {
          hexText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        hexText.append(Integer.toHexString(number));
      }
      trace(true, "", 1030740942, -6397485773817506522L);

      return hexText.toString();
    } catch (Throwable e) {
      e.printStackTrace();
      log("");
    }
    return "";
  }


  public static void log(String code) {
  }

  public static float trace(boolean h, String k, int t, long f) {
    return 0.9425159F;
  }

  public static boolean mark(int a, long b, int c, boolean d) { return false; }
}
