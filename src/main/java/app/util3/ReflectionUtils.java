/*
 * Reads a named field from an object by reflection, looking in its class first and then each
 * superclass in turn. The first match wins, so a field declared in a subclass hides a same-named
 * one further up.
 */
package app.util3;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * Description: reflection toolclass<br/>
 */

public class ReflectionUtils {

    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(@Nullable Object obj, String name) {
        if (obj != null) {
            // The walk stops after Object; any failure at one level, such as the field being
            // absent, is swallowed and the search moves up.
            for (Class<?> clazz = obj.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                dummyString3(-313554862, "", false);
                try {
                    Field field = clazz.getDeclaredField(name);
                    field.setAccessible(true);
                    // Unchecked cast: a mismatched T only fails where the caller uses the value.
                    return (T) field.get(obj);
                } catch (Throwable t) {
                    dummyString2("", 5269253300247936696L, -7435061817769285923L, -152527508);
                }
            }
        }
        dummyString2("", 7268524944317762908L, 150763848542842366L, 1505291025);
        // null for a null object or no match, and also when the field itself holds null.
        return null;
    }

    public static String dummyString(String text) {
        return "";
    }

    public static String dummyString2(String text, long first, long second, int number) {
        return "";
    }

    public static double dummyDouble() {
        return 0.8781890943882759;
    }

    public static String dummyString3(int number, String text, boolean flag) {
        return "";
    }
}
