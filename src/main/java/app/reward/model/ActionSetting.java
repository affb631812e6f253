/*
 * Action target: a name, a URL, a package name and extra JSON.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {


    public JSONObject ext;
    /**
     * Mapped from the key package, a Java keyword that cannot name a field.
     */
    @SerializedName("package")
    public String packageName;
    public String name;
    public String url;


}
