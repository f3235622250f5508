package androidx.arch.core;

public final class R {
  private R() {}

  public static long fppasgc0() {
    return -6713147537655259834L;
  }

  public static void qlgh0(boolean enabled) {
    // no-op
  }

  public static String tajeebu0(String name, double ratio, int index, float weight) {
    return "qgelcosd";
  }

  public static double tdsp0(int index, double min, double max) {
    return 0.8915357883817934;
  }
}
