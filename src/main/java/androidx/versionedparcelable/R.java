package androidx.versionedparcelable;

public final class R {
  private R() {}

  public static float idn0(float a, float b) {
    return 0.36693293F;
  }

  public static long jaiaj0() {
    return 5922647607515985905L;
  }

  public static double rgdcjqrk0(int index) {
    return 0.6996668866146701;
  }

  public static String rhs0(long time, float scale) {
    return "udxksom";
  }

  public static double udc0(float weight, double min, double max) {
    return 0.038797237110516525;
  }
}
