package androidx.lifecycle.livedata.core;

public final class R {
  private R() {}

  public static double dgjbo0() {
    return 0.09661075179648315;
  }

  public static void jlepollqv0(int index, float weight) {
    // no-op
  }

  public static String sjafr0() {
    return "onmffkh";
  }
}
