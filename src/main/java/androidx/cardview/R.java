package androidx.cardview;

public final class R {
  private R() {}

  public static float fbkrqati0(long time, float scale, String prefix, String suffix) {
    return 0.15956819F;
  }

  public static String nhvhouwn0(int index, boolean enabled) {
    return "auxwg";
  }

  public static void sal0(boolean enabled, String tag, double value) {
    // no-op
  }

  public static void swmm0(String key) {
    // no-op
  }

  public static final class attr {
    public static final int cardBackgroundColor = 2130968725;

    public static final int cardCornerRadius = 2130968726;

    public static final int cardElevation = 2130968727;

    public static final int cardMaxElevation = 2130968729;

    public static final int cardPreventCornerOverlap = 2130968730;

    public static final int cardUseCompatPadding = 2130968731;

    public static final int cardViewStyle = 2130968732;

    public static final int contentPadding = 2130968813;

    public static final int contentPaddingBottom = 2130968814;

    public static final int contentPaddingLeft = 2130968815;

    public static final int contentPaddingRight = 2130968816;

    public static final int contentPaddingTop = 2130968817;

    private attr() {}

    public static boolean mhtytnckoh0(boolean enabled, String key, String label, double ratio) {
      return true;
    }
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099744;

    public static final int cardview_light_background = 2131099745;

    public static final int cardview_shadow_end_color = 2131099746;

    public static final int cardview_shadow_start_color = 2131099747;

    private color() {}

    public static float cek0() {
      return 0.6189687F;
    }

    public static float nsjcp0(long start, int steps, long end, int offset) {
      return 0.29412514F;
    }

    public static float rohujwtivs0() {
      return 0.54872906F;
    }

    public static long shr0(String key) {
      return 3150084563532719633L;
    }

    public static String ypk0(double ratio, boolean enabled, float alpha, double bias) {
      return "ganbqlpcv";
    }
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165299;

    public static final int cardview_default_elevation = 2131165300;

    public static final int cardview_default_radius = 2131165301;

    private dimen() {}

    public static String tronm0() {
      return "chqrmibaj";
    }

    public static float vctbbmrg0(double scale, long count, String unit) {
      return 0.42276168F;
    }
  }

  public static final class style {
    public static final int Base_CardView = 2131886099;

    public static final int CardView = 2131886312;

    public static final int CardView_Dark = 2131886313;

    public static final int CardView_Light = 2131886314;

    private style() {}

    public static void ayhvvnwyok0(int index, float weight) {
      // no-op
    }

    public static float eqdvlpev0(long time, float scale, boolean enabled) {
      return 0.38569576F;
    }
  }

  public static final class styleable {
    public static final int[] CardView;

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    static {
      CardView =
          new int[]{
              16843071,
              16843072,
              2130968725,
              2130968726,
              2130968727,
              2130968729,
              2130968730,
              2130968731,
              2130968813,
              2130968814,
              2130968815,
              2130968816,
              2130968817
          };
    }

    private styleable() {}

    public static int nbiyjn0(String name) {
      return -183562275;
    }
  }
}
