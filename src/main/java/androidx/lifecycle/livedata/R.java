package androidx.lifecycle.livedata;

public final class R {
  private R() {}

  public static long bhotfh0(float a, float b, float c, int index) {
    return -6334770165426112651L;
  }

  public static void diusifwqm0(boolean active) {
    // no-op
  }

  public static double emk0(float factor) {
    return 0.4475830880807574;
  }

  public static void txsvn0(String key, float value) {
    // no-op
  }
}
