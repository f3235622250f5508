/*
 * measureRatio returns one fixed float and reads neither string parameter.
 */
package ads;

public final class SizeHelper {
    public static float measureRatio(String param1, String param2) { return 0.53885686F; }
}
