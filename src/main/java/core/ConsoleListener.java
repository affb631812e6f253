package core;

import java.util.HashMap;
import java.util.Map;

import callback.ResultHandler;

/**
 * The result handlers of the reward dialogs, by the callback id that the opening page named: a dialog reports its
 * result once, under that id.
 */
public final class ConsoleListener {

    private static final Map<String, ResultHandler> HANDLERS = new HashMap<>();

    private ConsoleListener() {
    }

    public static void prepareCallback(String callbackId, ResultHandler handler) {
        if (callbackId != null && handler != null) {
            HANDLERS.put(callbackId, handler);
        }
    }

    public static void reportResult(String callbackId, String result) {
        ResultHandler handler = HANDLERS.remove(callbackId);
        if (handler != null) {
            handler.onResult(result);
        }
    }
}
