package app.client.lib.common.base;

import org.json.JSONObject;

/**
 * A bean read from a server answer: the answer's status and message, then (in subclasses) its model.
 */
public class BaseBean {
    public int status;
    public String msg;

    public BaseBean jsonObjToJavaBean(JSONObject jsonObj) {
        commonJsonObjToJavaBean(jsonObj);
        return this;
    }

    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        status = jsonObj.optInt("status");
        msg = jsonObj.optString("msg");
    }
}
