/*
 * Converts JSON to nested maps and lists by hand. readValue peeks at each token and recurses into
 * objects and arrays, building a LinkedHashMap (keys in document order) or an ArrayList. write
 * goes the other way, through a Gson JSON tree.
 */
package app.util3;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON object into Map<String, Object> keeping whole numbers as Long (Gson's default
 * turns every number into Double); writes it back as plain JSON.
 */
public class JsonMapAdapter extends TypeAdapter<Map<String, Object>> {

    @Override
    public void write(JsonWriter out, Map<String, Object> value) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(out, new com.google.gson.Gson().toJsonTree(value));
    }

    @Override
    public Map<String, Object> read(JsonReader in) throws IOException {
        Object value = readValue(in);
        // A top-level array, scalar or null yields null rather than an exception.
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private Object readValue(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), readValue(in));
                }
                in.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            case NUMBER:
                // The raw literal text is taken so the number can be parsed without first passing
                // through a double.
                String text = in.nextString();
                try {
                    // The text "42" returns 42L here, with full long precision even beyond 2^53.
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    // not a plain whole number; fall back to double below
                }
                // Reached for literals like "1.0", "1e3" or "1.5". The first two are whole numbers
                // and come back as 1L and 1000L; the last stays the Double 1.5.
                double number = Double.parseDouble(text);
                if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                    return (long) number;
                }
                return number;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Strings, and any other token, are read as text.
                return in.nextString();
        }
    }
}
