package app.ads;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSONObject 工具类
 */
public class JsonMapUtils {

    /**
     * 将 JSONObject 转为 Map<String, String>
     *
     * @param jsonObject 源 JSONObject
     * @return Map<String, String>，所有值均转为 String 类型
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        // jsonObject must be non-null. Every value is stored in its optString form, so nested
        // objects and arrays become JSON text.
        Map<String, String> map = new HashMap<>();

        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }

        return map;
    }

    /**
     * 将 JSONObject 转为按字母顺序排序的 Map<String, String>
     *
     * @param jsonObject 源 JSONObject
     * @return 排序后的 Map<String, String>，无数据时返回 null
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> data = toStringMap(jsonObject);
        // toStringMap never returns null, so only an empty object yields null here.
        if (data == null || data.isEmpty()) return null;
        Map<String, String> sortedData = new TreeMap<>(new KeyComparator());
        sortedData.putAll(data);
        return sortedData;
    }

    /**
     * Natural String order compares UTF-16 units case-sensitively, so "B" sorts before "a". The
     * private constructor limits creation to JsonMapUtils.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }

}
