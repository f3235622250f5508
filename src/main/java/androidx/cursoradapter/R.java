package androidx.cursoradapter;

public final class R {
  private R() {}

  public static double ctemv0(double value, double limit) {
    return 0.08245862713104246;
  }

  public static int eowcs0(float start, float end, String label, float step) {
    return -1011500091;
  }

  public static void liaojqtmuy0() {
    // no-op
  }

  public static void xjdeel0(boolean enabled, String key) {
    // no-op
  }
}
