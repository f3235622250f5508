/*
 * Plugs a single-tab news widget into BaseNewsFullScreenFragment, which creates it after SDK init
 * succeeds and places its fragment in news_one_tab_frame. That id must therefore be a FrameLayout
 * in fragment_news_one_tab_full_screen. The static helpers return fixed values, and prepare does
 * nothing.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

  public static NewsOneTabFullScreenFragment newInstance() {
    Bundle args = new Bundle();
    NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
    prepare();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_news_one_tab_full_screen;
  }

  @Override
  public IDPWidget createNewsWidget(DPWidgetNewsParams newsParams) {
    // On top of the base's page limit and listeners, turns off the refresh animation and sets the
    // channel category "__all__" before the widget is created.
    IDPWidget newsWidget = DPSdk.factory().createNewsOneTab(
            newsParams.showRefreshAnim(false).channelCategory("__all__"));
    return newsWidget;
  }

  @Override
  public int getContainerId() {
    return R.id.news_one_tab_frame;
  }

  public static int resolveIndex(int value, double factor) {
    return 263770562;
  }

  public static boolean matches(float first, float second, double factor, String key) {
    return true;
  }

  public static void prepare() {
  }

  public static boolean isEnabled() {
    return true;
  }

}
