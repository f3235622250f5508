package androidx.lifecycle.viewmodel.savedstate;

public final class R {
  private R() {}

  public static long hag0(float weight, boolean enabled) {
    return 5588893100184165536L;
  }

  public static float hhedgeyupe0(boolean enabled, boolean strict, int index, String key) {
    return 0.41554797F;
  }

  public static boolean wypkfkryb0(int index, long time, boolean enabled, double ratio) {
    return true;
  }
}
