/*
 * Single-method callback that receives a map of string keys to result values.
 */
package app.jsbridge;

import java.util.Map;

public interface JsCallback {
    public void call(Map<String, Object> data);
}
