package server.routes;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import server.AppServer;

/**
 * Stand-in server paths of the ad core part: the ad config per channel (ad switch, home tabs with
 * their titles, pages and extra values),
 * the screen-capture policy per channel, and Alipay
 * account binding (the app's Alipay ids, signing the auth request with the server's RSA key,
 * binding an auth code once).
 */
public class AdsCoreRoutes implements AppServer.Routes {

    private static final java.util.Set<String> SECURE_CHANNELS = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    /** Server-side policy: pages of this channel ("" for requests naming none) may not be captured. */
    public static void secureChannel(String channel, boolean secure) {
        if (secure) {
            SECURE_CHANNELS.add(channel);
        } else {
            SECURE_CHANNELS.remove(channel);
        }
    }

    private static final java.util.Set<String> ADS_OFF_CHANNELS = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private static final java.util.List<String> TABS = new java.util.concurrent.CopyOnWriteArrayList<>(
            java.util.List.of("CDP_DRAMA_HOME", "DRAMA_FOLLOW_V3_4_CSJ", "QFQ_SETTING"));

    /** Server-side switch: ads of this channel are off (adTurn 0). */
    public static void adsOff(String channel, boolean off) {
        if (off) {
            ADS_OFF_CHANNELS.add(channel);
        } else {
            ADS_OFF_CHANNELS.remove(channel);
        }
    }

    /** The default tabs' titles, which the tab bar shows; a tab with none shows its module id. */
    private static final java.util.Map<String, String> TAB_TITLES = java.util.Map.of(
            "CDP_DRAMA_HOME", "首页", "DRAMA_FOLLOW_V3_4_CSJ", "追剧", "QFQ_SETTING", "我的");
    private static final java.util.Map<String, String> TAB_URLS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.Map<String, JSONObject> TAB_EXTS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Server-side setting: the home tabs (module ids) the ad config's template lists. */
    public static void tabs(String... moduleIds) {
        TABS.clear();
        TABS.addAll(java.util.List.of(moduleIds));
    }

    /** Server-side setting: a tab's page (a web tab's url) and extra values (VERIFY_DRAMA_4_KS's ksContentId); nulls clear them. */
    public static void tabPage(String moduleId, String url, JSONObject ext) {
        TAB_URLS.remove(moduleId);
        TAB_EXTS.remove(moduleId);
        if (url != null) {
            TAB_URLS.put(moduleId, url);
        }
        if (ext != null) {
            TAB_EXTS.put(moduleId, ext);
        }
    }

    private static volatile JSONObject adConfigFields;

    /** Server-side setting: fields (ad slots, switches, the review switch "turn") the ad config's model also carries; null clears them. */
    public static void adConfig(JSONObject fields) {
        adConfigFields = fields;
    }

    private final Set<String> usedAuthCodes = new HashSet<>();
    private KeyPair signingKey;

    @Override
    public void register(AppServer server) {
        server.on("AlipayPrivateKeyGet", request -> {
            String app = request.param("_appid", "");
            if (app.isEmpty()) {
                return new JSONObject().put("status", 1).put("msg", "missing _appid");
            }
            long number = Math.abs((long) app.hashCode()) % 1_000_000_000_000L;
            return new JSONObject().put("status", 0).put("model", new JSONObject()
                    .put("aliPayId", String.format("2021%012d", number))
                    .put("pid", String.format("2088%012d", number)));
        });
        server.on("Share/AlipayRsaSign", request -> {
            String content = request.param("content", "");
            if (content.isEmpty()) {
                return new JSONObject().put("status", 1).put("msg", "nothing to sign");
            }
            synchronized (this) {
                if (signingKey == null) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048);
                    signingKey = generator.generateKeyPair();
                }
            }
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(signingKey.getPrivate());
            rsa.update(content.getBytes(StandardCharsets.UTF_8));
            String sign = Base64.getEncoder().encodeToString(rsa.sign());
            return new JSONObject().put("status", 0).put("model", new JSONObject()
                    .put("sign", URLEncoder.encode(sign, StandardCharsets.UTF_8)));
        });
        server.on("Share/BindAlipay", request -> {
            String code = request.param("code", "");
            if (code.isEmpty()) {
                return new JSONObject().put("status", 1).put("msg", "missing auth code");
            }
            synchronized (usedAuthCodes) {
                if (!usedAuthCodes.add(code)) {
                    return new JSONObject().put("status", 2).put("msg", "auth code already used");
                }
            }
            return new JSONObject().put("status", 0).put("model", new JSONObject().put("bound", true));
        });
        server.on("ad/config", request -> {
            String channel = request.param("channel", "");
            org.json.JSONArray list = new org.json.JSONArray();
            for (String tab : TABS) {
                list.put(new JSONObject().put("name", tab).put("action", 0).putOpt("title", TAB_TITLES.get(tab))
                        .putOpt("url", TAB_URLS.get(tab)).putOpt("ext", TAB_EXTS.get(tab)));
            }
            JSONObject fields = adConfigFields;
            return new JSONObject().put("status", 0).put("model", new JSONObject(fields == null ? "{}" : fields.toString())
                    .put("channel", channel)
                    .put("adTurn", ADS_OFF_CHANNELS.contains(channel) ? 0 : 1)
                    .put("turn", fields == null ? 1 : fields.optInt("turn", 1))
                    .put("template", new JSONObject().put("bottomNavigationList", new JSONObject().put("list", list))
                            .put("weChatAppID", "wx" + request.param("appId", ""))));
        });
        server.on("channel/screen-status", request -> {
            boolean allowed = !SECURE_CHANNELS.contains(request.param("channel", ""));
            return new JSONObject().put("status", 0)
                    .put("model", new JSONObject().put("isScreen", allowed));
        });
    }
}
