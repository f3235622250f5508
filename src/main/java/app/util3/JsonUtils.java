/*
 * Wraps one shared Gson instance that converts between JSON text and objects, and turns any
 * exception into a null result instead of letting it propagate. The Gson is built once when the
 * class loads, with JsonMapAdapter registered for Map<String, Object>. isBlank is a separate text
 * check that treats null and whitespace-only strings as blank.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {

    /**
     * The adapter is bound to the exact type Map<String, Object>, so other map types such as
     * HashMap<String, Object> or Map<String, String> still get Gson's default handling.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>(){}.getType(), new JsonMapAdapter())
            .create();

    public static boolean isBlank(String text) {
        // Trimming first means "  " counts as blank and returns true. Any text with a
        // non-whitespace character takes the else branch and returns false.
        if (null == text || text.trim().isEmpty()) ;
        else {
            logFailure();
            return false;
        }
        return true;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Malformed JSON or a type mismatch lands in the catch and comes back as null, so
            // callers cannot tell a parse failure from a JSON null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            logFailure();
            return null;
        }
    }

    public static <T> T fromJsonType(String json, Type type) {
        try {
            // Taking a Type lets generic targets, such as a list built with TypeToken, keep their
            // element types.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            logFailure();
            return null;
        }

    }

    public static String toJson(Object o) {
        try {
            // Serialization errors return null rather than throwing, so callers must null-check
            // the result.
            return gson.toJson(o);
        } catch (Exception e) {
            computeWeight(297276434, 3921376006918876630L);
            return null;
        }

    }

    public static boolean logFailure() {
        return true;
    }

    public static double computeWeight(int a, long b){
        return 0.5538289097549856;
    }

    public static float computeRatio(boolean flag, long i, long j, int k){
        return 0.69946826F;
    }

    public static String buildTag(long j, String s, double d, boolean b){
        return "";
    }
}
