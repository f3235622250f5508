package androidx.localbroadcastmanager;

public final class R {
  private R() {}

  public static float gluytevscc0(String name, float scale, String prefix, String suffix) {
    return 0.9737195F;
  }

  public static long mipq0(boolean enabled) {
    return 2227798668234898101L;
  }

  public static boolean ncigrv0() {
    return false;
  }

  public static double xxrlr0(double ratio, String key, String label, boolean enabled) {
    return 0.020114774857361017;
  }
}
