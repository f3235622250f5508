package server.routes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import server.AppServer;

/**
 * Drama part of the server stand-in: the drama catalogue (the app's "ellatia" API and the CDP
 * content server's compilations, episodes and series info), follows, play counts, daily missions
 * and check-in. Follows, plays, missions, coins and check-ins are state built from the requests.
 * It also adds the drama fields to the app's JSON config (Home/GetAppJsonConfig): the operator's
 * campaign switches (console calls below) and the Kuaishou entry's drama, the most played one.
 */
public final class DramaRoutes implements AppServer.Routes {

    private static final String[] SOURCES = {"cdp", "csj", "ks"};
    private static final int[] CLASSIFY = {99, 100, 101, 102, 103, 104, 105, 107, 108, 109, 110};
    private static final int DAILY_DRAMA = 1;
    private static final int DAILY_VIDEO = 2;

    private final List<JSONObject> catalogue = new ArrayList<>();
    private final Set<String> followed = new LinkedHashSet<>();
    private final Map<String, Integer> plays = new LinkedHashMap<>();
    private final Map<Integer, Integer> claimed = new LinkedHashMap<>();
    private static volatile boolean calendarCampaign;
    private static volatile boolean ksEntry;
    private static volatile Integer recommendAdType;
    private final Random random = new Random();
    private int coins;
    private int checkinDays;
    private boolean checkedToday;

    public DramaRoutes() throws JSONException {
        for (int i = 1; i <= 36; i++) {
            JSONObject drama = new JSONObject();
            drama.put("compilationsId", String.valueOf(1000 + i));
            drama.put("title", "短剧" + i);
            drama.put("introduce", "第" + i + "部短剧的简介");
            drama.put("coverImgUrl", "");
            drama.put("totalOfEpisodes", 10 + i % 30);
            drama.put("source", i % SOURCES.length + 1);
            drama.put("classifyId", String.valueOf(CLASSIFY[i % CLASSIFY.length]));
            catalogue.add(drama);
        }
    }

    /** Operator console: ask the app to put the check-in and withdraw reminders in the calendar. */
    public static void calendarCampaign(boolean on) {
        calendarCampaign = on;
    }

    /** Operator console: the drama home lists an entry to the most played Kuaishou drama. */
    public static void ksEntry(boolean on) {
        ksEntry = on;
    }

    /** Operator console: the start recommends dramas after an ad of this type (2 full screen, -1 none, else reward); null is off. */
    public static void recommendPopup(Integer adType) {
        recommendAdType = adType;
    }

    @Override
    public void register(AppServer server) {
        AppServer.Handler appConfig = server.handler("Home/GetAppJsonConfig");
        server.on("Home/GetAppJsonConfig", r -> {
            JSONObject answer = appConfig == null ? envelope(new JSONObject()) : appConfig.handle(r);
            JSONObject config = answer.optJSONObject("model");
            if (config != null) {
                config.put("authorizeCalendar", calendarCampaign);
                config.put("recomvideopopup", recommendAdType != null);
                if (recommendAdType != null) {
                    config.put("recomvideo_adtype", recommendAdType);
                }
                if (ksEntry) {
                    config.put("kstheatricalID", mostPlayed(3).getString("compilationsId"));
                }
            }
            return answer;
        });
        server.on("ellatia/choiceness", r -> model("dramas", page(bySource(r), r, "pn", "ps")));
        server.on("ellatia/ellatia-query", r -> model("dramas", byIds(r.param("compilationsIds", ""))));
        server.on("ellatia/to-search", r -> {
            String title = r.param("title", "");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject drama : bySource(r)) {
                if (!title.isEmpty() && drama.getString("title").contains(title)) {
                    found.add(drama);
                }
            }
            return model("dramas", found);
        });
        server.on("ellatia/random-ellatia-query", r -> {
            List<JSONObject> pool = bySource(r);
            List<JSONObject> picked = new ArrayList<>();
            int size = Math.min(Integer.parseInt(r.param("ps", "3")), pool.size());
            while (picked.size() < size) {
                JSONObject drama = pool.get(random.nextInt(pool.size()));
                if (!picked.contains(drama)) {
                    picked.add(drama);
                }
            }
            return model("dramas", picked);
        });
        server.on("ellatia/top-search", r -> {
            List<JSONObject> ranked = bySource(r);
            ranked.sort((a, b) -> plays.getOrDefault(b.optString("compilationsId"), 0)
                    - plays.getOrDefault(a.optString("compilationsId"), 0));
            return model("dramaList", page(ranked, r, "pn", "ps"));
        });
        server.on("ellatia/binge-watch", r -> {
            String id = r.param("compilationsId", "");
            if ("1".equals(r.param("isfocus", "0"))) {
                followed.add(id);
            } else {
                followed.remove(id);
            }
            return envelope(new JSONObject().put("message", "success"));
        });
        server.on("ellatia/binge-watch-list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject drama : bySource(r)) {
                if (followed.contains(drama.getString("compilationsId"))) {
                    list.add(drama);
                }
            }
            return model("dramas", page(list, r, "pn", "ps"));
        });
        server.on("ellatia/number-of-plays-acc", r -> {
            plays.merge(r.param("compilationsId", ""), 1, Integer::sum);
            return envelope(new JSONObject().put("result", true));
        });
        server.on("application/mission-list", r -> {
            JSONArray list = new JSONArray();
            list.put(mission(DAILY_DRAMA, 24, "每日看剧", 5, 100, totalPlays()));
            list.put(mission(DAILY_VIDEO, 25, "看视频领金币", 3, 50, claimed.getOrDefault(DAILY_VIDEO, 0)));
            return envelope(new JSONObject().put("list", list));
        });
        server.on("application/mission-complte", r -> claim(Integer.parseInt(r.param("missionId", "0")), 100));
        server.on("video/video-award", r -> claim(DAILY_VIDEO, 50));
        server.on("application/checkin-list", r -> {
            JSONArray days = new JSONArray();
            for (int i = 0; i < 7; i++) {
                days.put(new JSONObject().put("ischeckin", i < checkinDays).put("coin", 10 * (i + 1)));
            }
            int today = checkedToday ? checkinDays - 1 : checkinDays;
            return envelope(new JSONObject().put("checkinList", days).put("todayindex", Math.min(today, 6)));
        });
        server.on("application/checkin", r -> {
            if (checkedToday || checkinDays >= 7) {
                return envelope(new JSONObject().put("result", false));
            }
            checkedToday = true;
            checkinDays++;
            int coin = 10 * checkinDays;
            coins += coin;
            return envelope(new JSONObject().put("result", true).put("coin", coin));
        });
        server.on("compilations", r -> cdp(seriesPage(r)));
        server.on("compilation_info", r -> {
            JSONObject drama = find(r.param("compilationsId", ""));
            return drama == null ? cdpError("no such compilation") : cdp(series(drama));
        });
        server.on("dramas", r -> {
            JSONObject drama = find(r.param("compilationsId", ""));
            return drama == null ? cdpError("no such compilation") : cdp(episodes(drama, r));
        });
    }

    /** The drama of that source with the most plays; the first one listed when none was played. */
    private JSONObject mostPlayed(int source) throws JSONException {
        JSONObject best = null;
        for (JSONObject drama : catalogue) {
            if (drama.getInt("source") == source && (best == null || plays.getOrDefault(drama.getString("compilationsId"), 0)
                    > plays.getOrDefault(best.getString("compilationsId"), 0))) {
                best = drama;
            }
        }
        return best;
    }

    private List<JSONObject> bySource(AppServer.Request r) throws JSONException {
        String source = r.param("source", "");
        String classify = r.param("classifyId", "-1");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject drama : catalogue) {
            // "all" or the ALL type (-1) ask for every source.
            boolean sourceMatches = source.isEmpty() || "all".equals(source) || "-1".equals(source)
                    || SOURCES[drama.getInt("source") - 1].equals(source) || source.equals(String.valueOf(drama.getInt("source")));
            boolean classifyMatches = classify.startsWith("-") || classify.equals(drama.getString("classifyId"));
            if (sourceMatches && classifyMatches) {
                list.add(withFollow(drama));
            }
        }
        return list;
    }

    private List<JSONObject> byIds(String ids) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            JSONObject drama = find(id.trim());
            if (drama != null) {
                list.add(withFollow(drama));
            }
        }
        return list;
    }

    private JSONObject find(String id) throws JSONException {
        for (JSONObject drama : catalogue) {
            if (drama.getString("compilationsId").equals(id)) {
                return drama;
            }
        }
        return null;
    }

    private JSONObject withFollow(JSONObject drama) throws JSONException {
        return new JSONObject(drama.toString()).put("isBingeWatch", followed.contains(drama.getString("compilationsId")));
    }

    /** Page pn (1-based) of ps items; a size of 0 or less is the whole list. */
    private static List<JSONObject> page(List<JSONObject> list, AppServer.Request r, String pageKey, String sizeKey) throws JSONException {
        int size = Integer.parseInt(r.param(sizeKey, "0"));
        if (size <= 0) {
            return list;
        }
        int from = (Integer.parseInt(r.param(pageKey, "1")) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(from + size, list.size()));
    }

    private int totalPlays() throws JSONException {
        int total = 0;
        for (int count : plays.values()) {
            total += count;
        }
        return total;
    }

    private JSONObject mission(int id, int type, String title, int needed, int coin, int done) throws JSONException {
        return new JSONObject().put("missionId", id).put("type", type).put("title", title)
                .put("secondTitle", "完成可得" + coin + "金币").put("needTheNumber", needed).put("coin", coin)
                .put("completionCount", Math.min(done, needed)).put("status", claimed.containsKey(id) && id == DAILY_DRAMA ? 2 : 0);
    }

    private JSONObject claim(int missionId, int coin) throws JSONException {
        boolean done = missionId == DAILY_DRAMA ? totalPlays() >= 5 && !claimed.containsKey(DAILY_DRAMA)
                : missionId == DAILY_VIDEO && claimed.getOrDefault(DAILY_VIDEO, 0) < 3;
        if (!done) {
            return envelope(new JSONObject().put("result", false));
        }
        claimed.merge(missionId, 1, Integer::sum);
        coins += coin;
        return envelope(new JSONObject().put("result", true).put("coin", coin).put("total", coins));
    }

    private JSONObject seriesPage(AppServer.Request r) throws JSONException {
        List<JSONObject> cdpList = new ArrayList<>();
        String classify = r.param("classifyId", "-1");
        for (JSONObject drama : catalogue) {
            if (drama.getInt("source") == 1 && (classify.startsWith("-") || classify.equals(drama.getString("classifyId")))) {
                cdpList.add(series(drama));
            }
        }
        List<JSONObject> items = page(cdpList, r, "pageNum", "pageSize");
        int size = Integer.parseInt(r.param("pageSize", "0"));
        return new JSONObject().put("pageNumber", Integer.parseInt(r.param("pageNum", "1")))
                .put("pageSize", size).put("dataCount", cdpList.size())
                .put("pageCount", size <= 0 ? 1 : (cdpList.size() + size - 1) / size)
                .put("data", new JSONArray(items));
    }

    private static JSONObject series(JSONObject drama) throws JSONException {
        return new JSONObject().put("id", drama.getString("compilationsId")).put("title", drama.getString("title"))
                .put("introduce", drama.getString("introduce")).put("coverImgUrl", drama.getString("coverImgUrl"))
                .put("totalOfEpisodes", drama.getInt("totalOfEpisodes"))
                .put("classifyId", Integer.parseInt(drama.getString("classifyId")));
    }

    private static JSONObject episodes(JSONObject drama, AppServer.Request r) throws JSONException {
        List<JSONObject> all = new ArrayList<>();
        String id = drama.getString("compilationsId");
        for (int i = 1; i <= drama.getInt("totalOfEpisodes"); i++) {
            all.add(new JSONObject().put("id", id + "-" + i).put("sequence", i).put("title", "第" + i + "集")
                    .put("originalVideoUrl", "video/" + id + "/" + i + ".mp4").put("coverImgUrl", "").put("videoId", id + i));
        }
        List<JSONObject> items = page(all, r, "pageNum", "pageSize");
        return new JSONObject().put("pageNumber", Integer.parseInt(r.param("pageNum", "1")))
                .put("dataCount", all.size()).put("data", new JSONArray(items));
    }

    private static JSONObject model(String key, List<JSONObject> list) throws JSONException {
        return envelope(new JSONObject().put(key, new JSONArray(list)));
    }

    private static JSONObject envelope(JSONObject model) throws JSONException {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }

    private static JSONObject cdp(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("data", data);
    }

    private static JSONObject cdpError(String message) throws JSONException {
        return new JSONObject().put("code", 404).put("msg", message);
    }
}
