package server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/**
 * Stand-in server paths of the ad adapters part: the user's wallet as the user centre reads it
 * (coins and their cash value, 10000 coins to one yuan) and its withdrawal page. Wallets are keyed
 * by the "token" the request carries ("" when none) and hold what the server has credited.
 */
public class AdAdaptersRoutes implements AppServer.Routes {

    private static final Map<String, Integer> COINS = new HashMap<>();

    /** Server-side: credits coins to the user of this token (earned through another service). */
    public static synchronized void credit(String token, int coins) {
        COINS.merge(token, coins, Integer::sum);
    }

    /** The wallet of the request's user; the rewards paths credit and answer with this one too. */
    static synchronized JSONObject wallet(AppServer.Request request) throws Exception {
        int coin = COINS.getOrDefault(request.param("token", ""), 0);
        return new JSONObject().put("coin", coin).put("cash", coin / 10000.0);
    }

    @Override
    public void register(AppServer server) {
        server.on("blank", request -> new JSONObject().put("status", 0).put("ext", wallet(request)));
        server.on("v2/Withdraw/WithdrawList", request -> {
            JSONObject wallet = wallet(request);
            return new JSONObject().put("status", 0).put("ext", wallet)
                    .put("model", new JSONObject().put("list", new JSONArray()
                            .put(new JSONObject().put("coin", wallet.getInt("coin")))));
        });
    }
}
