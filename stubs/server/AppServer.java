package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server, which can't be had here: answers the app's requests on
 * loopback with state computed from the requests. Each part of the app registers its paths in a
 * class server.routes.&lt;Part&gt;Routes (a {@link Routes}); those present are loaded at start.
 * The app's HTTP layer sends every request here when the system property {@value #PROPERTY}
 * holds this server's base URL.
 */
public final class AppServer {

    public static final String PROPERTY = "app.server.url";

    private static final String[] PARTS = {"StartCore", "AdAdapters", "AdsCore", "Drama",
            "ContentMembership", "DialerRingtone", "RewardsAuth", "UiMisc"};

    /** One request: its path (without the base's API prefix), query and form or JSON fields. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }
    }

    /** A part's handlers, keyed by the end of the request path (e.g. "Home/Checkin"). */
    public interface Routes {
        void register(AppServer server);
    }

    /** Computes one answer; returns the JSON body. */
    public interface Handler {
        JSONObject handle(Request request) throws Exception;
    }

    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<Request> received = new ArrayList<>();
    private HttpServer http;

    public void on(String pathEnd, Handler handler) {
        handlers.put(pathEnd, handler);
    }

    /** Serves body as it is (media a part makes itself) at the path ending in pathEnd. */
    public void file(String pathEnd, byte[] body) {
        files.put(pathEnd, body);
    }

    /** The handler registered for pathEnd, or null: a later part's routes may add fields to an earlier part's answer. */
    public Handler handler(String pathEnd) {
        return handlers.get(pathEnd);
    }

    /** Starts on a free loopback port, points the app at it and returns its base URL. */
    public String start() throws IOException {
        for (String part : PARTS) {
            try {
                Class<?> type = Class.forName("server.routes." + part + "Routes");
                ((Routes) type.getDeclaredConstructor().newInstance()).register(this);
            } catch (ClassNotFoundException absent) {
                // that part registers no paths
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty(PROPERTY, base);
        return base;
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        if (http != null) {
            http.stop(0);
        }
    }

    /** The requests answered so far, oldest first. */
    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            if (path.endsWith("/" + file.getKey())) {
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
                exchange.sendResponseHeaders(200, file.getValue().length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file.getValue());
                }
                return;
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        if (body.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, String.valueOf(json.get(key)));
                }
            } catch (org.json.JSONException e) {
                params.put("", body);
            }
        } else {
            parseForm(body, params);
        }
        Handler handler = null;
        String matched = null;
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            if (path.endsWith("/" + entry.getKey()) && (matched == null || entry.getKey().length() > matched.length())) {
                handler = entry.getValue();
                matched = entry.getKey();
            }
        }
        Request request = new Request(exchange.getRequestMethod(), matched == null ? path : matched, params);
        synchronized (this) {
            received.add(request);
        }
        int status = 200;
        String answer;
        try {
            if (handler == null) {
                status = 404;
                answer = "{\"status\":404,\"msg\":\"no such path\"}";
            } else {
                answer = handler.handle(request).toString();
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"status\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
