package server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/**
 * Stand-in server paths of the start and core part: app config, pull-up config and A/B groups,
 * the signed-in user (WeChat binding, share code) and the member flag (the newcomer reward and the
 * check-in are RewardsAuthRoutes'). Users are keyed by the "token" the request carries ("" when
 * none); all state lives in this object and follows from the requests it has answered.
 */
public class StartCoreRoutes implements AppServer.Routes {

    private static final long TWELVE_HOURS = 12 * 60 * 60 * 1000L;

    private static final class User {
        final String id;
        JSONObject wechat;
        String shareCode = "";
        final Map<String, String> flags = new HashMap<>();
        boolean fetched;

        User(String id) {
            this.id = id;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private int pullUps;

    private synchronized User user(AppServer.Request request) {
        return users.computeIfAbsent(request.param("token", ""), key -> new User("u" + (users.size() + 1)));
    }

    private static JSONObject ok(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("model", model);
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", 1).put("msg", message);
    }

    @Override
    public void register(AppServer server) {
        server.on("Home/GetAppJsonConfig", request -> ok(new JSONObject()
                .put("appId", request.param("appId", ""))
                .put("afterSplashad", 0)
                .put("AdshowPopup", ContentMembershipRoutes.adshowPopup(request))
                .put("expiredAt", System.currentTimeMillis() + TWELVE_HOURS)));
        server.on("Home/PullUpAppConfigConfig2", request -> {
            synchronized (this) {
                pullUps++;
                return ok(new JSONObject().put("pullUpNumber", pullUps).put("tabClickInterval", 0)
                        .put("expiredAt", System.currentTimeMillis() + TWELVE_HOURS));
            }
        });
        // The group follows from the test id and the user, so one user always sees one group.
        server.on("Home/AbTest", request -> {
            int testId = Integer.parseInt(request.param("testid", "0"));
            int group = Math.floorMod((user(request).id + "#" + testId).hashCode(), 2);
            return ok(new JSONObject().put("testid", testId).put("group", group)
                    .put("parameters", new JSONObject().put("group", group).toString()));
        });
        server.on("v1/getuser", request -> {
            synchronized (this) {
                User user = user(request);
                JSONObject model = new JSONObject().put("userId", user.id).put("shareCode", user.shareCode)
                        .put("isNewMember", !user.fetched).put("wechat", user.wechat == null ? 0 : 1);
                user.fetched = true;
                if (user.wechat != null) {
                    model.put("nickname", user.wechat.optString("nickname")).put("icon", user.wechat.optString("headImgUrl"));
                }
                return ok(model);
            }
        });
        server.on("share/bindwechat", request -> {
            synchronized (this) {
                User user = user(request);
                String openId = request.param("openId", "");
                if (openId.isEmpty()) {
                    return fail("缺少openId");
                }
                if (user.wechat != null && openId.equals(user.wechat.optString("openId"))) {
                    return fail("该微信号已绑定，无需重复绑定");
                }
                user.wechat = new JSONObject(request.params);
                return ok(new JSONObject().put("userId", user.id));
            }
        });
        server.on("v1/bindsharecode", request -> {
            synchronized (this) {
                User user = user(request);
                if (!user.shareCode.isEmpty()) {
                    return fail("已绑定邀请码");
                }
                user.shareCode = request.param("shareCode", "");
                return ok(new JSONObject().put("shareCode", user.shareCode));
            }
        });
        server.on("Home/SetMemberFlag", request -> {
            synchronized (this) {
                User user = user(request);
                user.flags.put(request.param("type", ""), request.param("value", ""));
                return ok(new JSONObject(user.flags));
            }
        });
        server.on("GetThreeDayNoInstallList", request -> ok(new JSONArray()));
        // The sign-in by WeChat openId and the statistics events come to the server's root: their
        // paths and field names are emptied in this build. A statistics event is taken; a request
        // carrying one value under the emptied name signs in the user of that openId.
        server.on("", request -> {
            if (request.params.containsKey("event_name")) {
                return new JSONObject().put("status", 0);
            }
            String openId = request.params.size() == 1 ? request.params.get("") : null;
            if (openId == null || openId.isEmpty()) {
                return fail("未登录");
            }
            synchronized (this) {
                User user = users.computeIfAbsent("openid:" + openId, key -> new User("u" + (users.size() + 1)));
                JSONObject model = new JSONObject().put("id", user.id).put("time", String.valueOf(System.currentTimeMillis()))
                        .put("isNewMember", !user.fetched);
                user.fetched = true;
                return ok(model).put("ext", new JSONObject().put("token", user.id).put("coin", 0)
                        .put("systime", String.valueOf(System.currentTimeMillis())));
            }
        });
    }
}
