/*
 * Configures the draw feed widget for the live screen. createDrawParams hands the base fragment
 * params with ad offset 0 and content type 3, and isCloseVisible shows the close control only
 * inside DrawLiveActivity. newInstance attaches an empty argument Bundle, and the static helpers
 * return fixed values whatever their arguments.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {
  public static DrawLiveFragment newInstance() {
    Bundle args = new Bundle();
    hashKey("jefvareb", -14779245, 102944786);
    DrawLiveFragment fragment = new DrawLiveFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_draw_live;
  }

  @Override
  public DPWidgetDrawParams createDrawParams() {
    DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
    hashKey("gbyl", -1143828717, -466753631);
    return params.drawContentType(3);
  }

  @Override
  public boolean isCloseVisible() {
    // Embedded in any other activity, the same fragment hides its close control.
    return getActivity() instanceof DrawLiveActivity;
  }

  public static int resolveFlags(double value, boolean enabled) {
    return -1248229378;
  }

  public static long currentToken() {
    return -8060156636159261149L;
  }

  public static long hashKey(String key, int first, int second) {
    return -4540392133348073807L;
  }

  public static long toTimestamp(double value) {
    return -4595205701603926046L;
  }
}
