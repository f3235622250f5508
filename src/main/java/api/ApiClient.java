package api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.app.sdk.core.network.error.RequestError;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.sdk.core.data.model.DeviceSecurityInfo;
import app.util3.Constants;
import net.security.device.api.SecurityToken;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report.BaseReport;
import net.ApiRequest;
import network.NetworkResponse;

/** The app's client of its own server: JSON requests to url + path, answered on the main thread. */
public class ApiClient {

    /** Set to a base URL, it takes the place of the scheme and host of every request (the path stays). */
    static final String SERVER_PROPERTY = "app.server.url";
    private static final ApiClient INSTANCE = new ApiClient();
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** POSTs {"type": type} to the app's server. */
    public void sendTypedRequest(int type, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", type);
        } catch (JSONException ignored) {
        }
        postRequest(null, "", body, listener, errorListener);
    }

    /** GETs url + path with the params as its query. */
    public void getWithQuery(String url, String path, JSONObject params, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        Uri.Builder query = new Uri.Builder();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                query.appendQueryParameter(key, params.optString(key));
            }
        }
        String encoded = query.build().getEncodedQuery();
        String full = (path == null ? "" : path) + (encoded == null || encoded.isEmpty() ? "" : "?" + encoded);
        REQUESTS.execute(() -> exchange(url, full, null, listener, errorListener));
    }

    /** POSTs the params as JSON to url + path. */
    public void postRequest(String url, String path, JSONObject params, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        JSONObject body = params == null ? new JSONObject() : params;
        REQUESTS.execute(() -> exchange(url, path, body, listener, errorListener));
    }

    /** POSTs the params as JSON to url + path. */
    public void postToUrl(String url, String path, JSONObject params, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        postRequest(url, path, params, listener, errorListener);
    }

    /** POSTs the params as JSON to the path on the app's host. */
    public void postToApi(String path, JSONObject params, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        postRequest(null, path, params, listener, errorListener);
    }

    /** POSTs the report's JSON to the app's server. */
    public void reportAction(BaseReport report, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        postRequest(null, "", report.toJsonObj(), listener, errorListener);
    }

    /** POSTs the report's JSON to the app's server. */
    public void sendReportRequest(BaseReport report, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        reportAction(report, listener, errorListener);
    }

    /** POSTs the device's security info to the app's server. */
    public void sendDeviceInfoRequest(DeviceSecurityInfo info, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        postRequest(null, "", asJson(info), listener, errorListener);
    }

    /** POSTs the device-risk token to the app's server. */
    public void sendTokenRequest(SecurityToken token, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        postRequest(null, "", asJson(token), listener, errorListener);
    }

    /** POSTs the JSON body (none: an empty object) on the calling thread; the answer, or null when it failed. */
    public String postJsonSync(String address, String body) {
        try {
            return send(resolve(address), body == null ? new JSONObject() : new JSONObject(body)).toString();
        } catch (IOException | RequestError | JSONException e) {
            return null;
        }
    }

    /** GETs the address on the calling thread; the answer, or null when it failed. */
    public String syncGetUrl(String address) {
        try {
            return send(resolve(address), null).toString();
        } catch (IOException | RequestError e) {
            return null;
        }
    }

    private static String resolve(String address) throws IOException {
        return address != null && address.startsWith("http") ? onServer(address) : target(null, address);
    }

    private static JSONObject asJson(Object value) {
        try {
            return new JSONObject(new Gson().toJson(value));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The address of url + path (the app's host when url is null), or its path under the base in {@link #SERVER_PROPERTY}. */
    static String target(String url, String path) throws IOException {
        return onServer((url == null ? Constants.BASE_URL : url) + (path == null ? "" : path));
    }

    /** The address itself, or its path under the base in {@link #SERVER_PROPERTY} when that is set. */
    public static String onServer(String full) throws IOException {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty()) {
            return full;
        }
        String file = new URL(full).getFile();
        return base.replaceAll("/+$", "") + (file.startsWith("/") ? file : "/" + file);
    }

    /**
     * Sends one request on the calling thread: the body POSTed as JSON (a GET without one), and
     * returns the JSON answer; an HTTP error, a body that is not JSON or an I/O failure is thrown.
     */
    public static JSONObject send(String address, JSONObject body) throws RequestError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            connection.disconnect();
            if (status >= 400) {
                throw new RequestError(new NetworkResponse(status, bytes.toByteArray()));
            }
            try {
                return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
            } catch (JSONException e) {
                throw new RequestError(new NetworkResponse(status, bytes.toByteArray()));
            }
        } catch (IOException e) {
            throw new RequestError(e);
        }
    }

    private static void exchange(String url, String path, JSONObject body, ApiRequest.JsonResponseListener<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        JSONObject answer = null;
        RequestError failure = null;
        try {
            answer = send(target(url, path), body);
        } catch (RequestError e) {
            failure = e;
        } catch (IOException e) {
            failure = new RequestError(e);
        }
        final JSONObject response = answer;
        final RequestError error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            } else if (listener != null) {
                listener.onResponse(response);
            }
        });
    }
}
