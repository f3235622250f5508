package server.routes;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/**
 * Stand-in server paths of the content-membership part: the round red packet. Per user ("token",
 * "" when none) the server counts the rounds turned since the last packet and the packets opened
 * today; a packet can be opened once ROUNDS_PER_PACKET rounds are turned, at most
 * PACKETS_PER_DAY times. Amounts come from the round packet settings below ("video/config").
 */
public class ContentMembershipRoutes implements AppServer.Routes {

    static final int ROUNDS_PER_PACKET = 6;
    static final int PACKETS_PER_DAY = 10;
    static final int BIG_DRAW = 2;
    static final int[] COIN_POOL = {100, 200, 300};

    private static final Map<String, Integer> ROUNDS = new HashMap<>();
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

    /** The packet's amount: the pool entry for the number of packets opened so far. */
    private static synchronized int packetCoins(String user) {
        return COIN_POOL[PACKETS.getOrDefault(user, 0) % COIN_POOL.length];
    }

    @Override
    public void register(AppServer server) {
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
