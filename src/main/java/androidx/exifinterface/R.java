package androidx.exifinterface;

public final class R {
  private R() {}

  public static void gosnflus0() {
    // no-op
  }

  public static boolean kypfhuiua0(
      boolean enabled, double ratio, String key, boolean strict) {
    return false;
  }
}
