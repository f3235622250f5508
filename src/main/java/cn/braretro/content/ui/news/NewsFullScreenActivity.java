/*
 * Hosts the full-screen news tabs screen by handing TTBaseActivity its layout. Its five static
 * helpers each ignore their arguments and return one fixed value, reading and changing no state.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static float scaleValue(int value, long time, float factor) {
        return 0.30342698F;
    }

    public static long hashValue(long value, String key) {
        return 3960008400971340313L;
    }

    public static int resolveIndex(double first, String key, double second) {
        return 148371736;
    }

    public static long mixValues(double first, double second, boolean enabled) {
        return 3834805317973535121L;
    }

    public static double normalize(long value, float factor) {
        return 0.7661189259267243;
    }

}
