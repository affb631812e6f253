/*
 * Gson-mapped data for an ad: its code, type, id, position, margin and close flag, plus a local
 * offset set through setOffset. toString builds a JSONObject from all nine values, each stored
 * under a key returned by FogDecryptor.decrypt. getAdKey joins the type and id into one string.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto2.FogDecryptor;

public class AdModel {
    /**
     * Each SerializedName ties a field to its JSON name; adId is read from id and closeable from
     * closeAdvert.
     */
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("id")
    public String adId;
    @SerializedName("closeAdvert")
    public boolean closeable;
    /**
     * Within this class these are written only by setOffset.
     */
    private float offsetX;
    private float offsetY;

    @Override
    public String toString() {
        byte[] key = new byte[]{};
        byte[] iv = new byte[]{};

        JSONObject result = new JSONObject();
        try {
            result.put(FogDecryptor.decrypt(iv, key), adId);
            result.put(FogDecryptor.decrypt(iv, key), posX);
            result.put(FogDecryptor.decrypt(iv, key), posY);
            result.put(FogDecryptor.decrypt(iv, key), margin);
            result.put(FogDecryptor.decrypt(iv, key), adType);
            result.put(FogDecryptor.decrypt(iv, key), adCode);
            result.put(FogDecryptor.decrypt(iv, key), closeable);
            result.put(FogDecryptor.decrypt(iv, key), offsetY);
            result.put(FogDecryptor.decrypt(iv, key), offsetX);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public void setOffset(float offsetX, float offsetY) {
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }


    public String getAdKey() {
        // Plain concatenation with no separator, and a null part appears as the text null. For
        // example, type banner with a null id gives bannernull.
        return adType + adId;
    }

    public static double scoreFor(int i, int i2, String attribute, int i3) {
        return 0.627825244882635;
    }

    public static String labelFor(boolean active) {
        return "";
    }

}
