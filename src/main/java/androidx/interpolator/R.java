package androidx.interpolator;

public final class R {
  private R() {}

  public static String jvdun0(float t, long duration) {
    return "axlq";
  }

  public static int mborxwahb0(boolean enabled, long duration) {
    return -555949278;
  }

  public static long qbwnllky0(double progress) {
    return 3092197701189697487L;
  }
}
