/*
 * Configures the draw widget for a live preview. createDrawParams sets content type 2 and channel
 * type 1 and hides the channel name and follow control, while isPreviewMode reports true to the
 * base fragment. The close control shows only when LivePreviewActivity hosts it, and the static
 * helpers return fixed values and keep no state.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {
  public static LivePreviewFragment newInstance() {
    Bundle args = new Bundle();
    LivePreviewFragment fragment = new LivePreviewFragment();
    fragment.setArguments(args);
    computeScale(1619260961, false, "uroktlhyxw");
    return fragment;
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_live_preview;
  }

  @Override
  public DPWidgetDrawParams createDrawParams() {
    DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
    formatLabel(0.3245855F, false);
    return params
            .drawContentType(2)
            .drawChannelType(1)
            .hideChannelName(true)
            .hideFollow(true);
  }

  @Override
  public boolean isCloseVisible() {
    return getActivity() instanceof LivePreviewActivity;
  }

  public static float computeScale(int value, boolean enabled, String key) {
    return 0.14964122F;
  }

  public static String formatLabel(float value, boolean enabled) {
    return "xwc";
  }

  public static boolean shouldShow(boolean enabled, float value, int count) {
    return true;
  }

  public static float computeProgress(String key, long start, double value, long end) {
    return 0.8479439F;
  }

  /**
   * Returns true unconditionally, so every instance of this fragment reports preview mode whatever
   * activity hosts it.
   */
  @Override
  public boolean isPreviewMode() {
    return true;
  }
}
