package server.routes;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/**
 * Stand-in server paths of the ui-misc part: the WeChat sign-in exchange. An auth code from the
 * WeChat app is traded once for the user's openid; each app id keeps its own openids, one per
 * distinct code, and a code cannot be traded twice.
 */
public class UiMiscRoutes implements AppServer.Routes {

    private final Map<String, String> openIdByCode = new HashMap<>();

    @Override
    public void register(AppServer server) {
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
                String openId = "o" + appId.hashCode() + "_" + (openIdByCode.size() + 1);
                openIdByCode.put(key, openId);
                return new JSONObject().put("status", 0).put("model", new JSONObject()
                        .put("openid", openId).put("nickname", "user" + openIdByCode.size()));
            }
        });
    }
}
