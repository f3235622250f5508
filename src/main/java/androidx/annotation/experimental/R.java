package androidx.annotation.experimental;

public final class R {
  private R() {}

  public static long afjftr0(float scale, int count, double ratio, int offset) {
    return -8592333714010199258L;
  }

  public static String exbnncoxq0(boolean enabled, int index, boolean strict, float weight) {
    return "wgxmgvi";
  }

  public static String lwkhshandp0(boolean enabled) {
    return "ooykbarvdh";
  }

  public static float ocspqffqns0(int level, boolean reverse, long timestamp) {
    return 0.8431263F;
  }
}
