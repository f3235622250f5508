package androidx.tracing;

public final class R {
  private R() {}

  public static double ehmb0(long time) {
    return 0.31148696049992686;
  }

  public static double gwltshi0(float scale, long time) {
    return 0.6548105941096845;
  }

  public static int qwbpqlj0() {
    return 166147185;
  }

  public static void wxtuswo0(String name) {
    // no-op
  }
}
