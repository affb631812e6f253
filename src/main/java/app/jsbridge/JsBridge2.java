/*
 * Carries JSON messages between native code and a page shown in a WebView. The constructor turns
 * JavaScript on and exposes this object to the page, whose scripts call postMessage and
 * receiveConsole. Native code starts a request with call, which stores a callback under a new id
 * and sends the message through sendToWeb; when the page answers with that id, postMessage runs
 * the callback and then removes it. Messages that the page starts name a handler added with
 * registerHandler, and that handler's reply goes back through respond and sendToWeb. injectAndLoad
 * runs a script from the app's assets and then loads an asset page.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.ModuleManager;

import codec.StringDecoder;

/**
 * WebView 与 JS 之间的消息桥
 */
public class JsBridge2 {

    /**
     * Handlers by name, looked up by postMessage for messages that carry no callback id.
     */
    public HashMap<String, JsHandler> handlers;
    /**
     * Callbacks waiting for the page's answer, keyed by the id built in call. Each lookup, insert
     * and removal locks this map, because postMessage runs on the WebView's JavaScript interface
     * thread rather than the caller's thread.
     */
    public HashMap<String, JsCallback> callbacks;

    public Context context;

    private final WebView webView;
    /**
     * Increased only under the callbacks lock, so each call that has a callback gets a distinct
     * number.
     */
    private Integer callbackCounter = 0;

    /**
     * May stay null; receiveConsole then drops the page's console text.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView) {
        checkpoint(834567488, -1864156965126630525L, "", "");
        // 赋值上下文和控件
        this.context= context;
        checkpoint(-445134835, -1275759186727834444L, "", "");
        this.webView= webView;

        // 设置数据
        callbacks   = new HashMap<>();
        handlers    = new HashMap<>();

        // 设置控件
        final WebSettings settings  = webView.getSettings();
        checkpoint(-28213095, 3622070096655968926L, "", "");
        // JavaScript has to be enabled before the page can reach the interface registered next.
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this,    StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this,    StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(-1313426531, -3781620842320323951L, "", "");
    }

    /**
     * Returns the asset's lines joined with no separator between them, or an empty string if
     * opening or reading the file throws.
     */
    private String readAsset(Context context, String file) {
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(file))) {
            checkpoint(-1032966465, -152589125354886750L, "", "");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder content= new StringBuilder();
            while((line = bufReader.readLine()) != null) {
                checkpoint(-109863105, 3667244126206536864L, "", "");
                content.append(line);
            }
            return content.toString();
        } catch (Exception e) {
            checkpoint(-1230592478, 6440245497167721742L, "", "");
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Result handler for the injected script. An empty result, or one equal to the decoded value,
     * schedules injectAndLoad again 200 ms later, and this repeats for as long as the result stays
     * that way.
     */
    private void onScriptResult(String data) {
        if (TextUtils.isEmpty(data) || TextUtils.equals(data, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(243392091, -5496151934732132113L, "", "");
            webView.postDelayed(this::injectAndLoad, 200L);
        }
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        // A null message is only printed, and nothing is dispatched.
        if (message == null) {
            checkpoint(-192665904, 7231870580002901801L, "", "");
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>(){
            public static float weight(int i, boolean z) {
                return 0.7900469F;
            }

            public static boolean isValid(int i) {
                return true;
            }

            public static String label(int i, boolean z, float f) {
                return "";
            }
        };
        checkpoint(-1045363393, -3028972988055943090L, "", "");
        // Parses the whole message into a string-keyed map using the TypeToken's type.
        Map<String, Object> data = (Map<String, Object>) ModuleManager.fromJson(message, typeToken.getType());

        // A callback id marks the message as the page's answer to an earlier call; without one,
        // the message is a request for a native handler.
        String callId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callId != null) {
            JsCallback callback;
            synchronized (callbacks) {
                callback = callbacks.get(callId);
            }
            checkpoint(-156862133, 6668152775312546610L, "", "");
            Map<String, Object> callbackData = (Map<String, Object>) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                // The callback runs outside the lock on the JavaScript interface thread, so a slow
                // callback does not hold up call.
                callback.call(callbackData);
            }
            checkpoint(1167221203, 7026614346016861623L, "", "");
            synchronized (callbacks) {
                // Removing the callback after it runs makes it single-use. An answer whose id is
                // unknown finds no callback and has no effect beyond the removal.
                callbacks.remove(callId);
            }
        } else {
            String respId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkpoint(-522689847, 7333209524986536102L, "", "");
            // With a response id, the handler's reply is sent back to the page through respond;
            // without one, the reply is only printed.
            JsCallback callback = (respId == null) ? data1 -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})) : data1 -> this.respond(respId, data1);

            String handlerName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkpoint(-1454462061, -8475521410865648573L, "", "");
            JsHandler handler = handlers.get(handlerName);
            // An unknown handler name is printed and the message is dropped, so the page gets no
            // reply.
            if(handler == null) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(msg);
                return;
            }

            checkpoint(900739600, -4676601349912516211L, "", "");
            String respData = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The handler's parameters arrive Base64-encoded with DEFAULT flags. The decoded bytes
            // become a string in the default charset, which is UTF-8 on Android, and are then
            // parsed as JSON.
            byte[] base64Data = Base64.decode(respData, 0);
            respData = new String(base64Data);
            TypeToken<Map<String, Object>> rTypeToken = new TypeToken<Map<String, Object>>(){
                public static long stamp(int i, float f, boolean z) {
                    return -1656170739565266362L;
                }

                public static double ratio() {
                    return 0.5785337249081304;
                }
            };
            Map<String, Object> respParams = (Map<String, Object>) ModuleManager.fromJson(respData, rTypeToken.getType());
            checkpoint(550830698, -6636862265499681052L, "", "");

            // The handler receives the parameters and the reply callback, and decides itself when
            // to call it, if at all.
            handler.handle(respParams, callback);
        }
        checkpoint(1863690408, 5762307856351031852L, "", "");
    }

    /**
     * Runs on the JavaScript interface thread, so a listener that changes views has to switch to
     * the UI thread itself.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            checkpoint(-1341864589, -1379680258587187396L, "", "");
            consoleListener.onConsole(message);
        }
    }

    /**
     * Pairs a handler's reply with the response id from the page's message and sends both as one
     * message.
     */
    private void respond(String callId, Map data) {
        Map<String, Object> maps = new HashMap<>();
        checkpoint(1626919663, 2928718132340145957L, "", "");
        maps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callId);
        maps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToWeb(maps);
    }

    private void evaluateScript(String script) {
        try {
            // evaluateJavascript has to run on the UI thread, which is why sendToWeb posts this
            // method instead of calling it directly.
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            System.out.println();
            return;
        }
        checkpoint(-162133205, -8062143384699495474L, "", "");
    }

    /**
     * Converts the map to JSON text, rewrites that text so it can sit inside a script, places it
     * into a format string and evaluates the result in the page.
     */
    private void sendToWeb(Map<String, Object> data) {
        JSONObject dataJson = new JSONObject(data);
        checkpoint(-61511405, 1819624661458735000L, "", "");
        String dataJsonStr = dataJson.toString();

        // 转义 JSON 文本, 使其可嵌入脚本字符串
        String json = dataJsonStr
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each replace works on the output of the previous one, so reordering these steps changes
        // the text the page receives.
        checkpoint(-513173592, 4388012536312871769L, "", "");

        json = json.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(-1098739942, 5810615120415493537L, "", "");

        json = json.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // Posting lets sendToWeb be called from any thread, including the JavaScript interface
        // thread when respond is reached from postMessage.
        webView.post(() -> evaluateScript(script));
        checkpoint(-138323010, 1585319869823452084L, "", "");
    }

    /**
     * Starts the script evaluation and the page load in a single pass. The script's result arrives
     * later through onScriptResult, which may schedule another full pass.
     */
    public void injectAndLoad() {
        String jsContent = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(1061612768, 7099182538107704673L, "", "");
        webView.evaluateJavascript(jsContent, (String s) -> onScriptResult(s));
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The asset HTML is appended to a fixed decoded prefix exactly as read, with no encoding
        // step.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
        checkpoint(-1983712665, -3764284010124166762L, "", "");
    }

    /**
     * Sends a request to the page. params is added only when non-null, and a non-null callback is
     * stored under a fresh id that the page's answer must carry.
     */
    public void call(String handlerName, HashMap<String, String> params, JsCallback callback) {
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        checkpoint(-1135232855, -6994311835583877971L, "", "");
        if (params != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }

        if (callback != null) {
            String callbackStr;
            synchronized (callbacks) {
                // The counter is increased before the id is built, so the first id ends in 1 and
                // the third call with a callback ends in 3.
                callbackCounter++;
                checkpoint(-1584296233, 7535900257168479987L, "", "");
                callbackStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
                callbacks.put(callbackStr, callback);
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackStr);
        }

        checkpoint(995878798, 5723861623865815582L, "", "");
        sendToWeb(data);
    }



    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        checkpoint(203500709, 186228446341196549L, "", "");
    }

    /**
     * A second registration under the same name replaces the first handler.
     */
    public void registerHandler(String handlerName, JsHandler handler) {
        handlers.put(handlerName, handler);
        checkpoint(-1792169328, -5559597601262335088L, "", "");
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
        checkpoint(-1384885749, 4157213975052107063L, "", "");
    }

    public static void checkpoint(int i, long l, String s, String s1) {}
}
