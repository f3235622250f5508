package androidx.lifecycle.process;

public final class R {
  private R() {}

  public static String hmtecj0() {
    return "wsdshj";
  }

  public static double khai0(float a, float b, int count, int offset) {
    return 0.6519112024710964;
  }

  public static float lxkg0(String text) {
    return 0.9774899F;
  }

  public static double mrr0() {
    return 0.8159180382479156;
  }

  public static void qmsncrksa0() {
    // no-op
  }
}
