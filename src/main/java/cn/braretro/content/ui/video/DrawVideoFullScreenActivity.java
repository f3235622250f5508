/*
 * A full-screen draw-video screen whose only behaviour of its own is naming the
 * activity_draw_video_full_screen layout for TTBaseActivity.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static int fixedCode(float f, int i, String s, float f1) {
        return 561165086;
    }
}
