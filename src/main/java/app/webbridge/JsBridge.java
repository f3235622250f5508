/*
 * Connects a WebView page with native code in both directions by exchanging JSON messages. Native
 * code calls call(), which stores an optional callback under a counter-based id; dispatch() then
 * serializes and escapes the message and posts a script to the WebView's thread. The page calls
 * postMessage(), and handleMessage() takes one of two paths. It either runs the handler registered
 * under the message's name, replying through respond() when an id was sent, or it resolves and
 * removes a stored callback when the message is a reply. These paths share the callbacks and
 * handlers maps and the counter; loadScripts() injects one asset as script and loads a URL built
 * from another asset.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.strings.StringDecoder;
import app.util3.JsonUtils;

public class JsBridge {
    private final WebView webView;
    public Context context;

    /**
     * Holds the pending native-to-page callbacks, keyed by the id placed in the outgoing message.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Holds the page-callable handlers keyed by function name; registering a name again replaces
     * the previous handler.
     */
    public HashMap<String, JsHandler> handlers;

    /**
     * Only ever grows, so ids stay distinct until the int wraps past Integer.MAX_VALUE.
     */
    private Integer callbackCounter = 0;

    /**
     * Stays null unless setConsoleListener is called; while it is null, receiveConsole drops the
     * messages.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        describe("", 0.8053481468719333);
        mix(-1764019934, false);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        mix(1265644555, false);
        // JavaScript must be enabled before the page can run the injected scripts or reach the
        // registered interface.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this object to page scripts under a decoded name; the page can call only the
        // methods marked @JavascriptInterface, which are postMessage and receiveConsole.
        webView.addJavascriptInterface(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        touch();
        // Registers this same object once more, under a separately decoded name.
        webView.addJavascriptInterface(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the script without a result callback, and swallows any Throwable, so a failed
     * evaluation is never reported to the caller.
     */
    private void evaluate(String js) {
        try {
            this.webView.evaluateJavascript(js, null);
        } catch (Throwable t) {
            System.out.println();
            return;
        }
        describe("", 0.5812521541358164);
    }

    // Serializes the message, escapes it and hands it to the page script.
    private void dispatch(final Map<String, Object> map) {
        // JSONObject(map) turns nested maps, such as the reply data, into nested JSON objects.
        final JSONObject jo = new JSONObject(map);
        mix(1144027875, false);
        // Three decoded replacements run in sequence over the JSON text, so any replacement whose
        // output contains a later target is rewritten again by that later step.
        final String escaped = jo.toString().replace(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        touch();
        compare(0.3237694F, 0.25080349054146533);
        // Newline, carriage-return and form-feed characters are each replaced with decoded text,
        // and two more decoded replacements follow, before the result fills the decoded format
        // string.
        final String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                escaped.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Evaluation is posted to the WebView's thread, so dispatch can be used from any thread,
        // including the one that runs page handlers.
        webView.post(() -> evaluate(script));
        blend(5170969144600101113L, 0.28438234F, 0.4590211F, 0.35873820716213445);
    }

    /**
     * Reads an asset as text; on any failure it prints the stack trace and returns the empty
     * content it started with.
     */
    private String readAsset(Context context, String str) {
        String content = "";

        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(str)));
            mix(-149868244, false);
            StringBuilder sb = new StringBuilder();

            String line;

            // readLine strips line terminators and they are not added back, so "a\nb" becomes "ab"
            // and the lines are joined with nothing between them.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            mix(844932393, false);
            content = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            blend(7007655042750837022L, 0.5975894F, 0.8784596F, 0.02147055181424995);
        }

        return content;
    }

    /**
     * Parses a page message into a map and branches on one decoded key: when the key is absent the
     * message is a call from the page, and when it is present the message is a reply. A null
     * message is only printed.
     */
    private void handleMessage(String str) {
        if (str == null) {
            mix(173650400, true);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Type t = new TypeToken<Map<String, Object>>() {
        }.getType();
        touch();
        Map<String, Object> map = (Map<String, Object>) JsonUtils.fromJsonType(str, t);
        String rid = (String) map.get(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (rid == null) {
            // A call coming from the page: run the registered handler.
            String id = (String) map.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            compare(0.4545645F, 0.8174445427244365);
            JsCallback cb;
            // With an id, the handler's reply goes back through respond tagged with that id;
            // without one, any reply is only printed.
            if (id != null) {
                cb = (m) -> respond(id, m);
            } else {
                touch();
                cb = (m) -> System.out.println(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            String name = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsHandler handler = this.handlers.get(name);
            blend(-7064643534236206830L, 0.9091475F, 0.3115337F, 0.16586655131484185);

            // For an unknown name, a notice containing the name is printed and the page gets no
            // reply.
            if (handler == null) {
                String tip = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                System.out.println(tip);
                return;
            }

            describe("", 0.8514467558734151);
            String body = (String) map.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The parameters arrive Base64-encoded under another decoded key, and are decoded and
            // parsed into a map before the handler sees them.
            Map<String, Object> params = (Map<String, Object>) JsonUtils.fromJsonType(new String(Base64.decode(body, Base64.DEFAULT)),
                    new TypeToken<Map<String, Object>>() {
                    }.getType());
            mix(-461241796, false);
            // The handler may call cb later or never; nothing here waits for it.
            handler.handle(params, cb);
        } else {
            // A reply to an earlier call from the native side.
            JsCallback cb = this.callbacks.get(rid);
            describe("", 0.06655922797205727);
            // The reply payload is cast to a map, so a non-object value under this key throws
            // ClassCastException.
            final Map<String, Object> data = (Map<String, Object>) map.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            if (cb != null) {
                cb.call(data);
            }

            mix(-927351647, true);
            // The id is removed even when no callback was stored, so each id resolves at most once
            // and a repeated reply finds nothing.
            this.callbacks.remove(rid);
        }
    }

    /**
     * Schedules loadScripts again after 200 ms when the injected script returned an empty result
     * or a decoded sentinel, so loading repeats until some other result comes back.
     */
    private void checkScriptResult(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::loadScripts, 200L);
        }
    }

    /**
     * Builds a reply that carries the caller's id under one decoded key and the handler's data
     * under another.
     */
    private void respond(String rid, Map map) {
        HashMap<String, Object> r = new HashMap<>();
        compare(0.70202166F, 0.5554818012072252);
        r.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rid);
        r.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        dispatch(r);
    }

    /**
     * Sends a call to the page with the function name, the optional data and, only when a callback
     * is given, a fresh id; without a callback no id is sent and no reply is tracked.
     */
    public void call(String function, HashMap<String, String> data, JsCallback callback) {
        HashMap<String, Object> r = new HashMap<>();
        describe("", 0.5574748022403072);
        r.put(StringDecoder.decode(new byte[]{}, new byte[]{}), function);

        if (data != null) {
            r.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }

        mix(-2049620275, true);

        if (callback != null) {
            // For example, the first call with a callback sets the counter to 1 and the id becomes
            // the decoded prefix followed by "1"; the next such call uses 2.
            this.callbackCounter = this.callbackCounter + 1;
            String rid = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackCounter;

            // The callback is stored before dispatch, so a reply cannot arrive before it is
            // registered.
            this.callbacks.put(rid, callback);
            blend(-5393631675305442866L, 0.09835225F, 0.55065036F, 0.18788321887111636);
            r.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rid);
        }

        dispatch(r);
    }

    @JavascriptInterface
    public void postMessage(String msg) {
        handleMessage(msg);
        describe("", 0.6105313850598755);
    }

    /**
     * Forwards page console text to the listener.
     */
    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (this.consoleListener != null) {
            compare(0.9226123F, 0.18781128269193081);
            this.consoleListener.onConsole(msg);
        }
    }

    /**
     * Evaluates one asset as script, and checkScriptResult may rerun this whole method after 200
     * ms. Without waiting for that result, it loads a URL formed from a decoded prefix plus a
     * second asset's content. Both WebView calls are made directly, so this must run on the
     * WebView's thread.
     */
    public void loadScripts() {
        String script = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        describe("", 0.4861288992847057);

        webView.evaluateJavascript(script, (result) -> {
            checkScriptResult(result);
        });

        String content = readAsset(this.context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        blend(-7276277656590490131L, 0.7179282F, 0.22634888F, 0.9124582192003843);
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
    }

    /**
     * A message finds only the handlers registered before it arrives.
     */
    public void registerHandler(String function, JsHandler handler) {
        this.handlers.put(function, handler);
        mix(936249856, false);
    }

    /**
     * After removal, page calls using this name get the not-found notice.
     */
    public void unregisterHandler(String function) {
        this.handlers.remove(function);
        blend(-353304256948002968L, 0.5774805F, 0.36174047F, 0.06762163347198824);
    }

    public static void touch() {}

    public static int mix(int value, boolean flag) {
        return -31731421;
    }

    public static boolean compare(float a, double b) {
        return true;
    }

    public static double blend(long seed, float a, float b, double weight) {
        return 0.2102669355236263;
    }

    public static String describe(String text, double value) {
        return "";
    }
}
