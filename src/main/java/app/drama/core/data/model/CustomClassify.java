/*
 * Gson-mapped custom category carrying a name, a key and related strings. The no-argument
 * constructor leaves every field at its default. The two-argument constructor sets only name and
 * key.
 */
package app.drama.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 自定义分类
public class CustomClassify implements Serializable {
    public CustomClassify() {
    }

    public CustomClassify(String name, String key) {
        this.name = name;
        this.key = key;
    }

    @SerializedName("customClassifyId")
    public int customClassifyId;

    @SerializedName("key_de")
    public String key_de;

    @SerializedName("name")
    public String name;
    @SerializedName("key")
    public String key;

    @SerializedName("name_de")
    public String name_de;

    @SerializedName("value")
    public String value;
}
