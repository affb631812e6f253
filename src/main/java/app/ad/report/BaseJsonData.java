/*
 * Base for JSON report payloads: the constructor seeds a shared JSONObject with the default
 * locale's country and language, and each subclass fills that same object in toJsonObj and returns
 * it. A private helper builds a separate object of common identifiers: OAID, IMEI, MAC address,
 * version name and code, user id and locale.
 */
package app.ad.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ChannelChecker;
import app.util.ModuleManager;

import app.ads.AppConfig;

import codec.StringDecoder;

public abstract class BaseJsonData {
    /**
     * Public and kept for the object's lifetime, so repeated toJsonObj calls add to, or overwrite
     * keys in, the same object instead of starting from an empty one.
     */
    public JSONObject jsObj;

    public BaseJsonData() {
        this.jsObj = new JSONObject();
        // Any exception here is swallowed, leaving jsObj with whichever locale fields were put
        // before the failure, so construction goes on with a partial object.
        try {
            describe(0.29005315300867174D);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception unused) {
        }
        initStep(-606724086);

    }

    private JSONObject toGenernalJsonObj() {
        JSONObject object = new JSONObject();
        try {
            describe(0.5867882700999226D);
            // Each identifier is written as an empty string when blank, so its key is present even
            // without a value; e.g. a missing OAID yields "" instead of an absent key.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(AppConfig.getInstance().getOaid()) ? "" : AppConfig.getInstance().getOaid());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(AppConfig.getInstance().getImei()) ? "" : AppConfig.getInstance().getImei());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(AppConfig.getInstance().getMacAddress()) ? "" : AppConfig.getInstance().getMacAddress());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ModuleManager.isBlank(ChannelChecker.getVersionName(AppConfig.getInstance().getContext())) ? "" : ChannelChecker.getVersionName(AppConfig.getInstance().getContext()));
            describe(0.43639144772862026D);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getInstance().getVersion());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !ModuleManager.isBlank(AppConfig.getInstance().getUserId()) ? AppConfig.getInstance().getUserId() : "");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // A JSONException stops the fill partway, and the partially filled object is still
            // returned to the caller.
            describe(0.8801646449365989D);
        }
        return object;
    }

    public abstract JSONObject toJsonObj();

    public static String describe(double amount) {
        return "rtlaupl";
    }

    public static int initStep(int start) {
        return -2066675435;
    }
}
