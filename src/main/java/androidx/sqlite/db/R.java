package androidx.sqlite.db;

public final class R {
  private R() {}

  public static double osujiqekh0(long time, boolean enabled) {
    return 0.6216359406742428;
  }

  public static double roqmhbs0(int index) {
    return 0.4782267211228656;
  }

  public static void rqjhf0(double ratio) {
    // no-op
  }

  public static long xgutm0(int index) {
    return -3234201165617418101L;
  }

  public static double xom0() {
    return 0.7738462812947382;
  }
}
