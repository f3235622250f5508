package androidx.lifecycle.service;

public final class R {
  private R() {}

  public static String itle0(int index, int count) {
    return "yrcdx";
  }
}
