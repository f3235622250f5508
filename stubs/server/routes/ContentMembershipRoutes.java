package server.routes;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.AppServer;

/**
 * Stand-in server paths of the content-membership part: the round red packet, and the membership
 * (packages, orders, order history, status). An order counts as paid only once the pay channel has
 * reported it paid (channelPaid, which nothing but a test calls); its package then adds its days
 * to the user's membership.
 *
 * Round red packet: Per user ("token",
 * "" when none) the server counts the rounds turned since the last packet and the packets opened
 * today; a packet can be opened once ROUNDS_PER_PACKET rounds are turned, at most
 * PACKETS_PER_DAY times. Amounts come from the round packet settings below ("video/config").
 */
public class ContentMembershipRoutes implements AppServer.Routes {

    static final int ROUNDS_PER_PACKET = 6;
    static final int PACKETS_PER_DAY = 10;
    static final int BIG_DRAW = 2;
    static final int[] COIN_POOL = {100, 200, 300};

    /** The packages on sale: membership level type, price, days; the last one is the subscription. */
    static final int[][] PACKAGES = {{1, 12, 7}, {2, 30, 30}, {0, 3, 1}};
    static final double RENEWAL_PRICE = 198;
    static final int ORDERS_PER_PAGE = 10;

    private static final Map<String, Integer> ROUNDS = new HashMap<>();
    private static final Map<String, List<JSONObject>> ORDERS = new HashMap<>();
    private static final Map<String, Long> MEMBER_UNTIL = new HashMap<>();
    private static final Map<String, Boolean> SUBSCRIBED = new HashMap<>();
    private static final Set<String> PAID_BY_CHANNEL = new HashSet<>();
    private static int nextOrderId = 1000;

    /** What the pay channel reports: the order was paid. */
    public static synchronized void channelPaid(String orderId) {
        PAID_BY_CHANNEL.add(orderId);
    }

    private static int[] packageOf(double amount) {
        for (int[] item : PACKAGES) {
            if (item[1] == amount) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject memberStatus(String user) throws Exception {
        long until = MEMBER_UNTIL.getOrDefault(user, 0L);
        long left = until - System.currentTimeMillis();
        boolean active = left > 0;
        boolean renewal = active && SUBSCRIBED.getOrDefault(user, false);
        return new JSONObject().put("active", active).put("vip", active)
                .put("remaining", active ? (int) ((left + 86_399_999L) / 86_400_000L) : 0)
                .put("levelName", active ? "会员" : "")
                .put("expireTime", active ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(until)) : "")
                .put("trial", renewal).put("renewal", renewal).put("price", renewal ? RENEWAL_PRICE : 0);
    }

    private static void registerMembership(AppServer server) {
        server.on("ellatia/recharge-index", request -> {
            org.json.JSONArray options = new org.json.JSONArray();
            for (int i = 0; i < PACKAGES.length; i++) {
                JSONObject option = new JSONObject().put("type", PACKAGES[i][0]).put("amount", PACKAGES[i][1]);
                if (i == PACKAGES.length - 1) {
                    option.put("subscribe", new JSONObject().put("option", new JSONObject().put("amount", RENEWAL_PRICE)));
                }
                options.put(option);
            }
            return ok(new JSONObject().put("options", options));
        });
        server.on("pay/member-status", request -> {
            synchronized (ContentMembershipRoutes.class) {
                return ok(memberStatus(user(request)));
            }
        });
        server.on("pay/pay-record", request -> {
            double amount = Double.parseDouble(request.param("amount", "0"));
            String channel = request.param("channel", "");
            if (packageOf(amount) == null || channel.isEmpty()) {
                return new JSONObject().put("status", 1).put("message", "无效的套餐或支付方式");
            }
            synchronized (ContentMembershipRoutes.class) {
                String id = String.valueOf(nextOrderId++);
                JSONObject order = new JSONObject().put("id", Integer.parseInt(id)).put("status", 0).put("amount", amount)
                        .put("datatext", "会员" + packageOf(amount)[2] + "天")
                        .put("createTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date()))
                        .put("paysource", request.param("paysource", "app"));
                ORDERS.computeIfAbsent(user(request), k -> new ArrayList<>()).add(0, order);
                return ok(new JSONObject().put("id", id).put("addPayRecordResult", new JSONObject()
                        .put("data", new JSONObject().put("orderId", id).put("channel", channel).put("amount", amount))));
            }
        });
        server.on("pay/pay-callback", request -> {
            String id = request.param("in_trade_no", "");
            String user = user(request);
            synchronized (ContentMembershipRoutes.class) {
                for (JSONObject order : ORDERS.getOrDefault(user, new ArrayList<>())) {
                    if (String.valueOf(order.getInt("id")).equals(id) && order.getInt("status") == 0 && PAID_BY_CHANNEL.contains(id)) {
                        order.put("status", 1);
                        int[] item = packageOf(order.getDouble("amount"));
                        long from = Math.max(MEMBER_UNTIL.getOrDefault(user, 0L), System.currentTimeMillis());
                        long days = item[0] == 0 ? 0 : item[2];
                        MEMBER_UNTIL.put(user, from + (days == 0 ? 3_600_000L : days * 86_400_000L));
                        if ("app-subscribe".equals(order.optString("paysource"))) {
                            SUBSCRIBED.put(user, true);
                        }
                    }
                }
                return ok(memberStatus(user));
            }
        });
        server.on("pay/pay-records", request -> {
            int page = Math.max(1, Integer.parseInt(request.param("pn", "1")));
            synchronized (ContentMembershipRoutes.class) {
                List<JSONObject> orders = ORDERS.getOrDefault(user(request), new ArrayList<>());
                org.json.JSONArray list = new org.json.JSONArray();
                int from = (page - 1) * ORDERS_PER_PAGE;
                for (int i = from; i < Math.min(orders.size(), from + ORDERS_PER_PAGE); i++) {
                    list.put(orders.get(i));
                }
                return ok(new JSONObject().put("list", list).put("hasNextPages", orders.size() > from + ORDERS_PER_PAGE));
            }
        });
    }
    private static final Map<String, Integer> PACKETS = new HashMap<>();

    private static String user(AppServer.Request request) {
        return request.param("token", "");
    }

    private static JSONObject ok(JSONObject model) throws Exception {
        return new JSONObject().put("status", 0).put("model", model);
    }

    private static synchronized boolean packetsLeft(String user) {
        return PACKETS.getOrDefault(user, 0) < PACKETS_PER_DAY;
    }

    /** The app config's "watch a video to get the red packet" prompt: on while the user has packets left today. */
    public static JSONObject adshowPopup(AppServer.Request request) throws Exception {
        return new JSONObject().put("onoff", packetsLeft(user(request)));
    }

    /** The packet's amount: the pool entry for the number of packets opened so far. */
    private static synchronized int packetCoins(String user) {
        return COIN_POOL[PACKETS.getOrDefault(user, 0) % COIN_POOL.length];
    }

    @Override
    public void register(AppServer server) {
        // A server that starts knows nothing of an earlier one's users.
        synchronized (ContentMembershipRoutes.class) {
            ROUNDS.clear();
            ORDERS.clear();
            MEMBER_UNTIL.clear();
            SUBSCRIBED.clear();
            PAID_BY_CHANNEL.clear();
            PACKETS.clear();
        }
        registerMembership(server);
        server.on("video/index", request -> ok(new JSONObject()
                .put("available", packetsLeft(user(request)))
                .put("roundpercount", ROUNDS_PER_PACKET)));
        server.on("video/award-coin", request -> {
            synchronized (ContentMembershipRoutes.class) {
                ROUNDS.merge(user(request), 1, Integer::sum);
            }
            // Turning a round gives no coins of its own; the packet gives them.
            return ok(new JSONObject().put("coin", 0));
        });
        server.on("video/zhuan-quan-red-packet-coin", request -> {
            String user = user(request);
            boolean ready = packetsLeft(user);
            return ok(new JSONObject().put("iszhuanquan", ready).put("coin", ready ? packetCoins(user) : 0));
        });
        server.on("video/zhuan-quan-red-packet-award", request -> {
            String user = user(request);
            synchronized (ContentMembershipRoutes.class) {
                if (!packetsLeft(user)) {
                    return ok(new JSONObject().put("iszhuanquan", false).put("coin", 0));
                }
                int coins = packetCoins(user);
                PACKETS.merge(user, 1, Integer::sum);
                ROUNDS.put(user, 0);
                boolean speedUp = "2".equals(request.param("type", "1"));
                JSONObject model = new JSONObject().put("iszhuanquan", packetsLeft(user)).put("coin", coins).put("yuanbao", 0);
                if (speedUp) {
                    model.put("multiple", new JSONObject().put("multiple", 2).put("multiplecode", "x2"));
                }
                return ok(model);
            }
        });
        server.on("video/config", request -> {
            StringBuilder pool = new StringBuilder();
            for (int coins : COIN_POOL) {
                pool.append(pool.length() > 0 ? "|" : "").append(coins);
            }
            return ok(new JSONObject().put("roundhongbao", new JSONObject()
                    .put("bigdraw", BIG_DRAW).put("roundhongbaocoin", pool.toString())));
        });
    }
}
