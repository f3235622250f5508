package androidx.documentfile;

public final class R {
  private R() {}

  public static long ggjplbe0(String name, boolean enabled, int index) {
    return -2899979247055160244L;
  }

  public static boolean gwuetskgi0() {
    return true;
  }
}
