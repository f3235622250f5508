/*
 * Parses a long and gives 0 for null, malformed or out-of-range text, so a 0 result cannot be told
 * apart from a real zero.
 */
package app.ks.adapter;

public class NumberParser {
  public static long parseLongSafe(String text) {
    try {
      return Long.parseLong(text);
    } catch (Throwable t) {
      onParseFailure(0.67531043F, 1338143016, "hycosiljxr");
      // 解析容错默认返回 0
      return 0L;
    }
  }

  public static int onParseFailure(float value, int code, String label) {
    return -1722764699;
  }
}
