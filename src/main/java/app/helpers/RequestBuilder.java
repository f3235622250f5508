/*
 * Builds an HTTP request from a base url, a path and JSON parameters, then hands it to the
 * NetworkService registered with AdSdkManager. The post flag is fixed at construction, while url,
 * path and params are set through chained setters or the static factories and read only by send.
 * send first checks url plus path against Patterns.WEB_URL, then looks up the service, and only
 * then dispatches a POST or GET with the same arguments.
 */
package app.helpers;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.NetworkService;

public class RequestBuilder {
    private final boolean post;
    private String url;
    /**
     * Stays null until the first addParam, so a request without parameters passes null to the
     * service.
     */
    private JSONObject params;
    private String path;

    public RequestBuilder(boolean post) {
        getSeedInt(-1451677796, 0.5593388314360079, 1086487550203056101L, 4715503781295279515L);
        this.post = post;
    }

    private boolean isValidUrl() {
        // The base url and path are joined as plain strings, so the slash between them must be in
        // one of them; an unset part adds the text "null".
        String url = this.url + this.path;
        getSeedInt(-768477543, 0.2724196478530494, -1654904249426545596L, 4111006756956718382L);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newPostWithUrlAndPath(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        getSeedInt(-1027390337, 0.10640176887580988, 6599545040824335930L, -7142542149124351245L);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder newGetWithUrlAndPath(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        getSeedInt(1841466903, 0.9239295000975225, 2601486700336191576L, 7403168200748750210L);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        getSeedInt(287442297, 0.48769844538604334, 5682506153491904154L, -2760109679363168676L);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            getSeedInt(-1545367081, 0.9182374484543723, 1333311748536777647L, -6887406837643886739L);
            params = new JSONObject();
        }
        try {
            // A later put with the same key replaces the earlier value, and a value JSONObject
            // rejects, such as a NaN double, is dropped silently.
            params.put(key, value);
        } catch (JSONException e) {
            getSeedInt(1432093730, 0.663353099995543, 2909516253163511380L, 1287081019126343830L);
        }
        return this;
    }

    public <T> void send(NetworkService.ResponseCallback<T> callback) {
        // An invalid address drops the request; the callback gets onError and onFinish(false).
        if (!isValidUrl()) {
            getSeedInt(-1564024501, 0.1453383400818925, -6531156968002052593L, -4455297468232402632L);
            if (callback != null) {
                callback.onError("invalid url: " + url + path);
                callback.onFinish(false);
            }
            return;
        }
        NetworkService networkService = AdSdkManager.getInstance().getService(NetworkService.class);
        // Without a registered service the request is abandoned after a toast, and unlike the
        // invalid-url case the callback is never called.
        if (networkService == null) {
            getSeedInt(1709054987, 0.8510923825689138, 2754059550846771995L, 317902362559988197L);
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (post)
            networkService.postRequest(url, path, params, callback);
        else {
            getSeedInt(724794058, 0.5475772235525453, -2626175792910092233L, -549964409703436061L);
            networkService.getRequest(url, path, params, callback);
        }
    }

    public static int getSeedInt(int bundle, double leftH, long rightH, long usage) {
        return 1194263000;
    }
}
