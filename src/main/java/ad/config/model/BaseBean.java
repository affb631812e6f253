package ad.config.model;

import org.json.JSONObject;

/** A bean that a server answer can fill from its JSON. */
public abstract class BaseBean {

    public abstract BaseBean jsonObjToJavaBean(JSONObject jsonObject);
}
