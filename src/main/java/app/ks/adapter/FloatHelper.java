/*
 * Holder that cannot be instantiated; toFloat returns a fixed value and ignores all its arguments.
 */
package app.ks.adapter;

public final class FloatHelper {
  private FloatHelper() {
  }

  public static float toFloat(String text, boolean mainStream, int retry, long elapsed) {
    return 0.65783477F;
  }
}
