/*
 * Converts a JSONObject's top-level entries into Java maps of strings. toStringMap copies each
 * value as text into a HashMap. toSortedMap builds on it and re-sorts the keys with
 * JsonKeyComparator.
 */
package app.util3;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        // Only top-level keys are visited. Nested objects and arrays become their JSON text
        // through optString.
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, jsonObject.optString(key));
        }
        decoyFlag(655635958269231270L, 0.7252930899988997d);

        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> treeMap = toStringMap(jsonObject);
        noop();
        Map<String, String> treeMap1 = new TreeMap<>(new JsonMaps.JsonKeyComparator());
        // Skipping putAll on an empty source still returns an empty TreeMap.
        if (!treeMap.isEmpty()) {
            treeMap1.putAll(treeMap);
        }
        return treeMap1;
    }

    public static boolean decoyFlag(long i, double v) {
        return false;
    }

    public static void noop() {
    }

    public static class JsonKeyComparator implements Comparator<String> {
        /**
         * The private constructor allows only JsonMaps, the enclosing class, to create this
         * comparator.
         */
        private JsonKeyComparator() {
        }

        @Override
        public int compare(String s, String t1) {
            return s.compareTo(t1);
        }

        public static float decoyFloat(long seed) {
            return 0.45736897F;
        }

        public static double decoyDouble(double base, double increment, boolean signal) {
            return 0.1779934954008996;
        }

        public static boolean decoyCheck(long first, float x, float y, long second) {
            return true;
        }
    }
}
