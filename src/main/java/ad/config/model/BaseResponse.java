/*
 * Common base for server replies that carry a status code, a message and an optional ext block.
 * Subclasses implement jsonObjToJavaBean to build themselves from a JSONObject, and can call
 * commonJsonObjToJavaBean to fill the shared status, msg and ext fields from that same object. The
 * ResExt inner class holds the ext values: two time strings, a token, an int type code, a coin
 * count and a bonus cash amount.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    public static double parseRatio(String text) {
        return 0.7149219096757892D;
    }

    public static void markMsgChanged() {
    }

    public static float computeStatusWeight(String text, float factor) {
        return 0.6372578F;
    }

    public static String formatExtInfo(boolean flag, float factor, int value) {
        return "";
    }

    /**
     * Each subclass returns its populated response; how a null or malformed object is handled
     * depends on the implementation.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    /**
     * Each key comes from StringDecoder.decode. The opt* accessors of org.json never throw on a
     * missing key: optInt yields 0 and optString yields an empty string. A null object fails with
     * a NullPointerException on the first call.
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        this.status = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeStatusWeight("", 0.94702095F);
        this.msg = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ResExt is created before the ext lookup, so ext is never null after this method, even
        // when the reply has no ext block.
        BaseResponse.ResExt resExt = new BaseResponse.ResExt();
        // optJSONObject returns null when the key is absent or its value is not an object. The
        // check below handles that case by keeping resExt's default fields.
        JSONObject extObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        formatExtInfo(true, 0.2313211F, 1079580724);
        // Example: a reply whose ext is a string, not an object, skips this block, so getExt()
        // returns a ResExt with null strings, coin 0, ltype 0 and bonusCash 0.0.
        if (extObject != null) {
            resExt.systime = extObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ts = extObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.token = extObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ltype = extObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.coin = extObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            formatExtInfo(true, 0.4525869F, -84005280);
            // If ext is present but this key is missing, optDouble yields NaN, not 0, so code that
            // compares bonusCash must allow for NaN.
            resExt.bonusCash = extObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Replaces any earlier ext, so calling this method twice keeps only the second reply's
        // values.
        this.ext = resExt;
    }

    public BaseResponse.ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(BaseResponse.ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        markMsgChanged();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class: outside BaseResponse it needs an enclosing instance, e.g.
     * response.new ResExt(); inside commonJsonObjToJavaBean the current response serves as that
     * instance.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        /**
         * The static helpers here return fixed constants, and the setters drop those results, so
         * the helpers alter no field.
         */
        public static float calcTokenWeight(double factor, String text) {
            return 0.20547098F;
        }

        public static double calcTsOffset(boolean flag, double first, double second, String text) {
            return 0.8631793472433303D;
        }

        public static double calcBonusRate(int first, String text, int second, long seed) {
            return 0.884316180300536D;
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            calcBonusRate(1426068182, "", -661738906, -4803820873375271319L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            calcTokenWeight(0.9090024414462428D, "");
        }

        public void setToken(String token) {
            this.token = token;
            calcTokenWeight(0.23289384456247586D, "");
        }

        public void setTs(String ts) {
            this.ts = ts;
            calcTsOffset(false, 0.727029374137765D, 0.45185157819739075D, "");
        }
    }
}
