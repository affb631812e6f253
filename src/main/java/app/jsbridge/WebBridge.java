/*
 * Connects native code with a page in a WebView through JSON messages in both directions. The
 * constructor enables JavaScript and registers this object so the page can call receiveConsole and
 * postMessage; loadPage injects an asset script and loads an asset page. Native code reaches the
 * page with call, which keeps an optional JsCallback under a generated key; the page's reply comes
 * back through postMessage with that key, and dispatchMessage runs the callback and removes it.
 * Page requests name a handler added by registerHandler, whose answer returns through respond, and
 * every outgoing message goes through sendToPage.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.ModuleManager;

import codec.StringDecoder;

public class WebBridge {
    private final WebView webView;
    public Context context;
    /**
     * Pending replies for call, keyed by the generated callback key; call and dispatchMessage
     * touch it only inside synchronized (callbacks), and an entry leaves when the page's response
     * with that key arrives.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Native handlers looked up by the name the page sends; registering the same name again
     * replaces the earlier handler.
     */
    public HashMap<String, JsHandler> handlers;
    /**
     * Counter behind callback keys, starting at 0 so the first key ends in 1 and the second in 2;
     * it changes only under the callbacks lock.
     */
    private Integer callbackId = 0;
    /**
     * Receives page console text through receiveConsole; while null, such text is dropped.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebBridge(Context ctx, WebView webView) {
        { logTrace("", 0.29529035f, 0.9747076f); };
        { traceStep(0.6205483692497498d, false, -414193182, -6722493494116230532L); };
        this.context = ctx;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        { traceStep(0.3875944221223868d, true, 614859616, -9130874387493098795L); };
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        { logTrace("", 0.78452784f, 0.92801994f); };
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * evaluateJavascript hands its result to the callback later, so the page load below is issued
     * without waiting for it; when retryLoad reruns this method, both the script and the page are
     * loaded again.
     */
    public void loadPage() {
        String script = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        { logTrace("", 0.20643264f, 0.5749895f); };
        webView.evaluateJavascript(script, returnValue -> {
            retryLoad(returnValue);
        });
        { logTrace("", 0.23704547f, 0.12605196f); };
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }

    /**
     * An empty result, or one equal to a decoded marker, counts as failure and posts loadPage
     * again after 200 ms; there is no attempt limit, so retries continue until the script returns
     * something else.
     */
    private void retryLoad(String returnValue) {
        if (TextUtils.isEmpty(returnValue) || TextUtils.equals(returnValue, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            { logTrace("", 0.7454939f, 0.3977558f); };
            webView.postDelayed(this::loadPage, 200);
        }
    }

    /**
     * readLine strips line endings and nothing is added back, so an asset with lines "a" and "b"
     * comes back as "ab". Any failure, such as a missing file, prints the stack trace and returns
     * an empty string; closing the reader in try-with-resources also closes the asset stream.
     */
    private String readAsset(Context context, String fileName) {
        try (InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName))) {
            { logTrace("", 0.80138254f, 0.27998042f); };
            BufferedReader reader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                { traceStep(0.311865140026399d, true, -1063676488, 6224846694452415453L); };
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            { logTrace("", 0.22829372f, 0.12964493f); };
            e.printStackTrace();
        }
        return "";
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        { traceStep(0.07971860939768638d, true, -557085418, -5945919244186506379L); };
    }

    public void registerHandler(String name, JsHandler handler) {
        handlers.put(name, handler);
        { traceStep(0.5104012436184606d, false, -22636012, -1648319770444863049L); };
    }

    /**
     * Removing a name that was never registered leaves the map unchanged.
     */
    public void unregisterHandler(String name) {
        handlers.remove(name);
        { traceStep(0.46015900330100346d, false, -490163975, 231945260338252301L); };
    }

    /**
     * Builds a request for the page holding the handler name, the data map when it is not null
     * and, when cb is not null, a fresh key under which cb waits. The counter and the map change
     * in one synchronized block, so two threads never get the same key; after ten earlier calls
     * with callbacks, the next key ends in 11.
     */
    public void call(String name, HashMap<String, String> data, JsCallback cb) {
        HashMap<String, Object> payload = new HashMap<>();
        { traceStep(0.3404021078007896d, false, 960867851, 4642461362306934325L); };
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        if (data != null) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        { logTrace("", 0.2392838f, 0.31811154f); };
        if (cb != null) {
            String key;
            synchronized (callbacks) {
                callbackId++;
                key = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
                callbacks.put(key, cb);
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        }
        sendToPage(payload);
    }

    /**
     * Forwards text logged by page script to the listener, or drops it when none is set.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            consoleListener.onConsole(message);
        }
    }

    /**
     * Entry point for every page-to-native message; anything dispatchMessage throws propagates out
     * of this method.
     */
    @JavascriptInterface
    public void postMessage(String messageJSON) throws Throwable {
        dispatchMessage(messageJSON);
        { traceStep(0.26532538634185665d, false, -2084173581, -2531901717386663889L); };
    }

    /**
     * The response id field decides the path: when present, the page is answering an earlier call;
     * when absent, the page is invoking a registered handler.
     */
    private void dispatchMessage(String messageJSON) throws Throwable {
        if (messageJSON == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            { traceStep(0.7300915946564727d, false, 323394309, 3154554639002075731L); };
            return;
        }
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        // Parses the JSON into a map; the field names read below are decoded at run time.
        Map<String, Object> message = (Map<String, Object>) ModuleManager.fromJson(messageJSON, type);
        { traceStep(0.42933984671271586d, false, 966425605, -3112076617486289525L); };
        String responseId = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsCallback responseCallback;
        if (responseId != null) {
            // 页面对本地调用的回应
            JsCallback callback;
            // The callback is fetched under the lock but run outside it, so a long callback does
            // not hold up other threads using call.
            synchronized (callbacks) {
                callback = callbacks.get(responseId);
            }
            Map responseData = (Map) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            { traceStep(0.1822502805259939d, true, -1133059589, 6793756257114614720L); };
            if (callback != null) {
                callback.call(responseData);
            }
            // The entry is removed even when no callback was found; if the callback throws, this
            // removal is skipped and the entry stays.
            synchronized (callbacks) {
                callbacks.remove(responseId);
            }
            { logTrace("", 0.6737521f, 0.5112707f); };
        } else {
            // 页面调用已注册的本地处理器
            String callbackId = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This local callbackId shadows the field of the same name. When the page sent an id,
            // the handler's answer goes back through respond; otherwise the answer is only
            // printed.
            if (callbackId != null) {
                responseCallback = map -> {
                    respond(callbackId, map);
                };
            } else {
                { logTrace("", 0.118350506f, 0.90846497f); };
                responseCallback = map -> {
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                };
            }
            String handlerName = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsHandler handlerInstance = handlers.get(handlerName);
            // An unknown handler name is printed through a decoded format string, and the message
            // ends with no reply to the page, even when it sent a callback id.
            if (handlerInstance == null) {
                Object target = handlerName;
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                String out = String.format(format, target);
                { traceStep(0.9167191261610305d, false, 119877219, 3147583318395581786L); };
                System.out.println(out);
                return;
            } else {
                // The data field holds Base64 text (flag 0, the default alphabet) of a JSON
                // object; it is decoded with the platform charset and parsed into the map passed
                // to the handler. A missing data field makes Base64.decode throw out of this
                // method.
                String data = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                { traceStep(0.4725723089156817d, true, 1071664695, -4196761591221815782L); };
                Map<String, Object> mapData = (Map<String, Object>) ModuleManager.fromJson(new String(Base64.decode(data, 0)), new TypeToken<Map<String, Object>>() {
                }.getType());
                handlerInstance.handle(mapData, responseCallback);
            }
        }
        { traceStep(0.02712376770169822d, false, 364471971, -1929197403734952552L); };
    }

    /**
     * Answers a page request with the page's own callback id and the handler's result map, sent
     * like any other message.
     */
    private void respond(String callbackId, Map responseData) {
        HashMap<String, Object> message = new HashMap<>();
        { traceStep(0.3037278554958026d, false, -1522364224, 8197994959355552677L); };
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        sendToPage(message);
    }

    /**
     * JSONObject turns nested maps, such as call's data, into nested objects. Each replace below
     * works on the previous result, so a later rule sees text produced by an earlier one, and
     * reordering them changes the output.
     */
    private void sendToPage(Map<String, Object> message) {
        JSONObject jo = new JSONObject(message);
        { traceStep(0.12484218406087177d, true, 332874266, 8024824472957286452L); };
        String messageJSON = jo.toString();
        messageJSON = messageJSON.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJSON = messageJSON.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJSON = messageJSON.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        { traceStep(0.5987543998294407d, true, 1813967179, -4386642247907079391L); };
        // Raw newline, carriage return and form feed characters are replaced only after the
        // earlier rules have run.
        messageJSON = messageJSON.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJSON = messageJSON.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJSON = messageJSON.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJSON = messageJSON.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJSON = messageJSON.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        { logTrace("", 0.23343962f, 0.09660369f); };
        String javascriptCommand = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), messageJSON);
        // post queues the script on the view's UI thread, because respond can be reached from
        // handler callbacks on whatever thread the handler uses.
        webView.post(() -> {
            runScript(javascriptCommand);
        });
        { traceStep(0.051562442600814884d, false, 1617993467, 4817279336270799456L); };
    }

    /**
     * Runs without a result callback; any Throwable is swallowed after printing an empty line.
     */
    private void runScript(String command) {
        try {
            webView.evaluateJavascript(command, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        { logTrace("", 0.90858054f, 0.74676806f); };
    }

    /**
     * Returns the same value for every input, and every caller in this class discards it.
     */
    public static double logTrace(String str, float flt1, float flt2) {
        return 0.9765718047361885;
    }

    /**
     * Has an empty body, so the traceStep blocks throughout the class change no state.
     */
    public static void traceStep(double dbl, boolean b, int i, long lng) {
    }
}
