/*
 * Hosts the single-tab full-screen news screen by giving TTBaseActivity its layout; mixSeed and
 * normalize return fixed values whatever their input.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static long mixSeed(long seed) {
        return 6991397901744337642L;
    }

    public static double normalize(double value) {
        return 0.22538706984368373;
    }

}
