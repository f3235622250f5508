package server.routes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;

/**
 * Stand-in server paths of the rewards part: the newcomer gift, the seven-day check-in setting,
 * the check-in itself with its one doubling, and the user centre's task rows. Users are keyed by
 * the "token" the request carries ("" when none); the answers follow from the requests answered
 * so far. Coins go to the one wallet the withdraw page reads (AdAdaptersRoutes), and every answer
 * carries "ext" with that wallet's coins and cash, as the app's wallet reads it.
 */
public class RewardsAuthRoutes implements AppServer.Routes {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final int[] CHECKIN_COINS = {10, 20, 30, 40, 50, 60, 100};
    private static final int NEWCOMER_COINS = 100;

    private static final class User {
        boolean newcomerDone;
        int checkinDays;
        int checkinTimes;
        long lastCheckinDay = -1;
        int lastCheckinCoin;
        boolean doubled;
    }

    private final Map<String, User> users = new HashMap<>();

    private User user(AppServer.Request request) {
        return users.computeIfAbsent(request.param("token", ""), key -> new User());
    }

    private static JSONObject answer(AppServer.Request request, int status, String msg, Object model) throws Exception {
        return new JSONObject().put("status", status).put("msg", msg).put("model", model)
                .put("ext", AdAdaptersRoutes.wallet(request));
    }

    private static void credit(AppServer.Request request, int coins) {
        AdAdaptersRoutes.credit(request.param("token", ""), coins);
    }

    /** Days in the current run, counting today only when checked in today. */
    private static int runDays(User user, long today) {
        return user.lastCheckinDay >= today - 1 ? user.checkinDays : 0;
    }

    @Override
    public void register(AppServer server) {
        server.on("Home/GetCheckinSetting", request -> {
            synchronized (this) {
                User user = user(request);
                long now = System.currentTimeMillis();
                long today = now / DAY;
                boolean checkedToday = user.lastCheckinDay == today;
                int days = runDays(user, today);
                int currentDay = checkedToday ? days : days % 7 + 1;
                JSONArray coins = new JSONArray();
                for (int coin : CHECKIN_COINS) {
                    coins.put(coin);
                }
                return answer(request, 0, "", new JSONObject()
                        .put("activate", true)
                        .put("checkinIsOpen", true)
                        .put("isAutoEjectWindow", true)
                        .put("autoOpenType", 1)
                        .put("countdown", 0)
                        .put("checkinCoinList", coins)
                        .put("checkinList", coins)
                        .put("currentDay", currentDay)
                        .put("ischeckin", !checkedToday)
                        .put("isDisplayRPBtn", !checkedToday)
                        .put("checkinRemain", checkedToday ? 0 : 1)
                        .put("checkinCountdown", checkedToday ? ((today + 1) * DAY - now) / 1000 : 0)
                        .put("checkinFromGeneral", CHECKIN_COINS[currentDay - 1])
                        .put("checkinTimes", user.checkinTimes)
                        .put("checkinKeepDays", days)
                        .put("isDoubleCheckin", checkedToday && !user.doubled)
                        .put("checkVideoType", -1)
                        .put("npVideoType", -1)
                        .put("firstStatus", user.newcomerDone ? 0 : 1)
                        .put("firstReward", NEWCOMER_COINS)
                        .put("isNpCloseBtn", true)
                        .put("checkinCloseAble", 1));
            }
        });
        server.on("Home/DoFirst", request -> {
            synchronized (this) {
                User user = user(request);
                if (user.newcomerDone) {
                    return answer(request, 1, "新人奖励已领取", null);
                }
                user.newcomerDone = true;
                credit(request, NEWCOMER_COINS);
                return answer(request, 0, "", new JSONObject().put("coin", NEWCOMER_COINS));
            }
        });
        // One check-in a day; a missed day starts the seven-day run again. "mutiple" is the extra
        // times Charge/MultipleDo pays the reward (once: the app shows it as X2).
        server.on("Home/Checkin", request -> {
            synchronized (this) {
                User user = user(request);
                long today = System.currentTimeMillis() / DAY;
                if (user.lastCheckinDay == today) {
                    return answer(request, 1, "今日已签到", null);
                }
                user.checkinDays = runDays(user, today) % 7 + 1;
                user.lastCheckinDay = today;
                user.checkinTimes++;
                user.lastCheckinCoin = CHECKIN_COINS[user.checkinDays - 1];
                user.doubled = false;
                credit(request, user.lastCheckinCoin);
                return answer(request, 0, "", new JSONObject().put("coin", user.lastCheckinCoin)
                        .put("days", user.checkinDays)
                        .put("mutiple", new JSONObject().put("key", "checkin" + today).put("mutiple", 1)));
            }
        });
        // Doubles the last check-in reward, once.
        server.on("Charge/MultipleDo", request -> {
            synchronized (this) {
                User user = user(request);
                if (user.lastCheckinCoin == 0 || user.doubled) {
                    return answer(request, 1, "没有可翻倍的奖励", null);
                }
                user.doubled = true;
                credit(request, user.lastCheckinCoin);
                return answer(request, 0, "", new JSONObject().put("coin", user.lastCheckinCoin));
            }
        });
        // The user centre's task rows: the tasks still open for this user.
        server.on("v1/OtherTabs", request -> {
            synchronized (this) {
                User user = user(request);
                JSONArray tasks = new JSONArray();
                if (!user.newcomerDone) {
                    tasks.put(new JSONObject().put("id", 1).put("title", "新人红包").put("desc", NEWCOMER_COINS + "金币"));
                }
                if (user.lastCheckinDay != System.currentTimeMillis() / DAY) {
                    tasks.put(new JSONObject().put("id", 2).put("title", "每日签到").put("desc", "签到领金币"));
                }
                // The tab reads its rows under model.tabs.usercenter.
                return answer(request, 0, "", new JSONObject().put("tabs", new JSONObject().put("usercenter", tasks)));
            }
        });
    }
}
