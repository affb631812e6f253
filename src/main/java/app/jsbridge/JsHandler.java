/*
 * Handler gets a data map and answers through the supplied JsCallback.
 */
package app.jsbridge;

import java.util.Map;

/**
 * javascript调用java函数, 返回值。
 */
public interface JsHandler {
    void handle(Map<String, Object> data, JsCallback callback) throws Throwable;
}
