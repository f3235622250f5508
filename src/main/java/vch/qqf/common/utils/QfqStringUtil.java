package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String and JSON helpers (Gson).
 */
public final class QfqStringUtil {

    private static final Gson GSON = new Gson();
    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    private QfqStringUtil() {
    }

    /** True for null and for "" (no trimming). */
    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** String.format in the root locale, so numbers keep ASCII digits. */
    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }

    /** The object as JSON; an org.json object or a String passes as its own text. */
    public static String toJson(Object object) {
        if (object instanceof JSONObject || object instanceof JSONArray || object instanceof String) {
            return object.toString();
        }
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The object as indented JSON; JSON text and org.json objects are re-indented. */
    public static String prettyFormatJson(Object object) {
        JsonElement tree;
        if (object instanceof JSONObject || object instanceof JSONArray || object instanceof String) {
            tree = JsonParser.parseString(object.toString());
        } else {
            tree = GSON.toJsonTree(object);
        }
        return PRETTY_GSON.toJson(tree);
    }
}
