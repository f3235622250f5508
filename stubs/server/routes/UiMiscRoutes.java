package server.routes;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/**
 * Stand-in server paths of the ui-misc part: the WeChat sign-in exchange and the update check. An
 * auth code from the WeChat app is traded once for the user's openid; each app id keeps its own
 * openids, one per WeChat account (what a code names before its last '.'), and a code cannot be
 * traded twice. The update check answers the release the console has published (none until
 * then).
 */
public class UiMiscRoutes implements AppServer.Routes {

    private final Map<String, String> openIdByCode = new HashMap<>();
    private static volatile String release;

    /** Operator console: publishes a release of the app by its version (e.g. "1.9.0"); null withdraws it. */
    public static void publishRelease(String version) {
        release = version;
    }

    @Override
    public void register(AppServer server) {
        // The app reads the update (app.core.sdk.net.bean.update.UpdateResponse) under its emptied
        // field names: the "" object is its ext and its model at once, and the one "" field in it
        // is the release's version, notes and download address alike.
        server.on("Home/CheckUpdate", request -> {
            JSONObject model = new JSONObject();
            String version = release;
            if (version != null) {
                model.put("", version);
            }
            return new JSONObject().put("status", 0).put("", model);
        });
        server.on("WeiXin/GetUserInfo", request -> {
            String code = request.param("code", "");
            String appId = request.param("appId", "");
            synchronized (this) {
                if (code.isEmpty()) {
                    return new JSONObject().put("status", 1).put("msg", "code missing");
                }
                String key = appId + "#" + code;
                if (openIdByCode.containsKey(key)) {
                    return new JSONObject().put("status", 1).put("msg", "code already used");
                }
                String account = Integer.toHexString(code.substring(0, code.lastIndexOf('.') < 0 ? code.length() : code.lastIndexOf('.')).hashCode());
                String openId = "o" + appId.hashCode() + "_" + account;
                openIdByCode.put(key, openId);
                return new JSONObject().put("status", 0).put("model", new JSONObject()
                        .put("openid", openId).put("nickname", "user" + account));
            }
        });
    }
}
