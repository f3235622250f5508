package server.routes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;

/**
 * Dialer-ringtone part of the server stand-in: the call-show catalogue (label groups, a label's
 * pages, keyword search) and the like toggle. Likes are state built from the requests; pages
 * follow the pn parameter. Each label's shows carry a cover, a detail cover and a video that this
 * server makes and serves itself (ShowMedia), in the label's own colour; it serves the WeChat bell
 * guide's two tutorial videos too.
 */
public final class DialerRingtoneRoutes implements AppServer.Routes {

    private static final String[] LABELS = {"热门", "明星", "动漫", "风景", "萌宠"};
    private static final int PAGE_SIZE = 6;
    /** Each label's colour (0xRRGGBB): red, purple, blue, green, orange. */
    private static final int[] COLOURS = {0xE53935, 0x8E24AA, 0x1E88E5, 0x43A047, 0xFB8C00};
    /** The WeChat bell guide's tutorial videos (the normal bell's, the exclusive bell's), at the paths its video page plays. */
    private static final String[] GUIDE_VIDEOS = {"0b0a0f1085d04ab4ba9add2f271c6a7e", "c7ad8cb0dea3438a9f0e2a38e86e4803"};
    /** Their colours: teal, pink. */
    private static final int[] GUIDE_COLOURS = {0x00897B, 0xD81B60};

    private final List<JSONObject> shows = new ArrayList<>();
    private final Map<Long, Boolean> liked = new LinkedHashMap<>();

    public DialerRingtoneRoutes() throws JSONException {
        int id = 1;
        for (int label = 1; label <= LABELS.length; label++) {
            for (int i = 1; i <= 10; i++, id++) {
                shows.add(new JSONObject()
                        .put("id", id)
                        .put("title", LABELS[label - 1] + "来电秀" + i)
                        .put("nickname", "user" + id)
                        .put("cover", "show/media/cover-" + label + ".png")
                        .put("detailcover", "show/media/detail-" + label + ".png")
                        .put("video", "show/media/show-" + label + ".mp4")
                        .put("labelId", label)
                        .put("canPlay", true)
                        .put("star", new JSONObject().put("islike", false).put("count", id % 7)));
            }
        }
    }

    @Override
    public void register(AppServer server) {
        for (int label = 1; label <= LABELS.length; label++) {
            int rgb = COLOURS[label - 1];
            server.file("show/media/cover-" + label + ".png", ShowMedia.png(90, 160, rgb));
            server.file("show/media/detail-" + label + ".png", ShowMedia.png(180, 320, rgb));
            server.file("show/media/show-" + label + ".mp4", ShowMedia.mp4(rgb));
        }
        for (int i = 0; i < GUIDE_VIDEOS.length; i++) {
            server.file("dialer/video/" + GUIDE_VIDEOS[i] + ".mp4", ShowMedia.mp4(GUIDE_COLOURS[i]));
        }
        server.on("show/label-group", r -> {
            JSONArray groups = new JSONArray();
            for (int label = 1; label <= LABELS.length; label++) {
                groups.put(new JSONObject().put("label", LABELS[label - 1]).put("labelid", label)
                        .put("list", new JSONArray(page(ofLabel(label), 1))));
            }
            return envelope(new JSONObject().put("list", groups));
        });
        server.on("show/index", r -> {
            int label = Integer.parseInt(r.param("labelid", "1"));
            int pn = Integer.parseInt(r.param("pn", "1"));
            JSONArray labels = new JSONArray();
            for (int i = 1; i <= LABELS.length; i++) {
                labels.put(new JSONObject().put("id", i).put("text", LABELS[i - 1]));
            }
            return envelope(new JSONObject().put("isOpenDetail", false).put("label", labels)
                    .put("show", new JSONArray(page(ofLabel(label), pn))));
        });
        server.on("show/show-list-search", r -> {
            String key = r.param("key", "");
            int pn = Integer.parseInt(r.param("pn", "1"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject show : shows) {
                if (!key.isEmpty() && show.getString("title").contains(key)) {
                    found.add(withLike(show));
                }
            }
            List<JSONObject> shown = page(found, pn);
            JSONArray labelList = new JSONArray();
            if (found.isEmpty()) {
                for (int label = 1; label <= LABELS.length; label++) {
                    labelList.put(new JSONObject().put("label", LABELS[label - 1])
                            .put("list", new JSONArray(page(ofLabel(label), 1))));
                }
            }
            return envelope(new JSONObject().put("show", new JSONArray(shown))
                    .put("nextPage", pn * PAGE_SIZE < found.size())
                    .put("labellist", labelList)
                    .put("searchkeys", new JSONArray(LABELS)));
        });
        server.on("show/like-toggle", r -> {
            long id = Long.parseLong(r.param("showid", "0"));
            boolean now = !liked.getOrDefault(id, false);
            liked.put(id, now);
            return envelope(new JSONObject().put("showid", id).put("islike", now));
        });
    }

    private List<JSONObject> ofLabel(int label) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject show : shows) {
            if (show.getInt("labelId") == label) {
                list.add(withLike(show));
            }
        }
        return list;
    }

    /** A copy of the show whose star reflects the likes received so far, its media at this server's address. */
    private JSONObject withLike(JSONObject show) throws JSONException {
        JSONObject copy = new JSONObject(show.toString());
        String base = System.getProperty(AppServer.PROPERTY, "");
        for (String media : new String[]{"cover", "detailcover", "video"}) {
            copy.put(media, base + show.getString(media));
        }
        boolean like = liked.getOrDefault(show.getLong("id"), false);
        JSONObject star = copy.getJSONObject("star");
        star.put("islike", like).put("count", star.getLong("count") + (like ? 1 : 0));
        return copy;
    }

    private static List<JSONObject> page(List<JSONObject> list, int pn) {
        int from = Math.max(0, (pn - 1) * PAGE_SIZE);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static JSONObject envelope(JSONObject model) throws JSONException {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }
}
