/*
 * Removes the named JVM system property and swallows any Throwable, such as one raised for a null
 * or empty key.
 */
package app.prefs;

public final class SystemPropertyClearer {

    // 清除系统属性，始终返回空字符串
    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable throwable) {
        }
        return "";
    }

}
