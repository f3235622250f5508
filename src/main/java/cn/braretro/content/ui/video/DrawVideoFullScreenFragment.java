/*
 * Configures the full-screen draw-video feed for TTBaseFragment. It names the layout and supplies
 * draw widget params with an ad offset of 0. It also shows a close control only when the host is
 * DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        fixedRatio();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .adOffset(0)
                ;
    }

    @Override
    public boolean isCloseVisible() {
        // This is checked on each call, so it follows the current host. With no host,
        // getActivity() returns null and instanceof yields false.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static double fixedRatio() {
        return 0.8923386862693772;
    }

    public static double fixedFactor(int i, double d, int i1, float f) {
        return 0.218928674968085;
    }
}
