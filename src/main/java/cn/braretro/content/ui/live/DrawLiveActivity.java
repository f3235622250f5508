/*
 * Hosts the draw live screen by giving TTBaseActivity its layout; computeRatio and isSupported
 * return fixed values whatever their input.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static float computeRatio(String key) {
        return 0.61952865F;
    }

    public static boolean isSupported() {
        return true;
    }

}
