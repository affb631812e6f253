/*
 * Turns an update-check JSON response into a VersionInfo held as model, where a null model means
 * no usable update. jsonObjToJavaBean first lets BaseBean read the shared fields, then copies a
 * nested object's values into a fresh VersionInfo and keeps it only if its apk value is non-empty.
 * setModel lets callers replace the parsed result directly.
 */
package app.update.bean;

import android.text.TextUtils;

import app.client.lib.common.base.BaseBean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateInfo extends BaseBean implements Serializable {
    public static void resetUpdateState(long timeMillis, boolean isType, boolean isRecommended, long timeNanos) {
    }

    public static float scaleVersionRatio(float offset, boolean scaleOeigin, float imgType) {
        return 0.56245726F;
    }

    public static double computeUpdateWeight(float offset) {
        return 0.21388394074547823d;
    }

    public static int computeRetryCount(float offset) {
        return 732667822;
    }

    /**
     * Null after parsing whenever the nested object is missing or its apk value is null or empty.
     */
    private VersionInfo model;

    public VersionInfo getModel() {
        return model;
    }

    public static int computeCheckCode(boolean isType, long hostType, double weight) {
        return -1386501629;
    }

    @Override
    public BaseBean jsonObjToJavaBean(
            JSONObject jsonObj) {
        // Common fields are read first and are read even when the nested update object turns out
        // to be absent.
        super.commonJsonObjToJavaBean(jsonObj);

        // Filled as a local and assigned to the field only after the apk check, so this method
        // never leaves the field pointing at an object with an empty apk.
        VersionInfo model = new VersionInfo();
        // optJSONObject returns null both when the key is missing and when its value is not a JSON
        // object; either case takes the else branch.
        JSONObject updateJsonObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCheckCode(false, 3912156195236171447L, 0.23997406529070286d);
        if (updateJsonObj != null) {
            // optInt yields 0 and optString yields an empty string for a missing key, so absent
            // values become defaults rather than exceptions.
            model.setMust(updateJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setVersion(updateJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setContent(updateJsonObj.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            scaleVersionRatio(0.9311762F, false, 0.048272848F);
            model.setApk(updateJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setIgnore(updateJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // TextUtils.isEmpty is true for null and "", so an object with a version and content
            // but no apk still gives a null model.
            if (TextUtils.isEmpty(model.getApk())) {
                this.model = null;
            } else {
                this.model = model;
            }
        } else {
            resetUpdateState(-7260219773906248061L, false, false, -235257717118615733L);
            this.model = null;
        }

        // Returns this so callers get the same instance back, now filled.
        return this;
    }

    public void setModel(VersionInfo model) {
        this.model = model;
        computeUpdateWeight(0.65988714F);
    }
}
