/*
 * Plugs a multi-tab news widget into the init flow of BaseNewsFullScreenFragment, which calls
 * createNewsWidget once SDK init succeeds and places the widget's fragment in news_frame. That id
 * therefore has to be a FrameLayout inside fragment_news_full_screen, and the static helpers
 * return fixed values.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

  public static NewsFullScreenFragment newInstance() {
    Bundle args = new Bundle();
    describe(0.9331627210749874, 0.6809320564431688, -618169204729535542L, 0.39845037F);
    NewsFullScreenFragment fragment = new NewsFullScreenFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_news_full_screen;
  }

  @Override
  public IDPWidget createNewsWidget(DPWidgetNewsParams newsParams) {
    // The params arrive with the base's page limit, listener and ad listener already set and are
    // passed on unchanged.
    IDPWidget newsWidget = DPSdk.factory().createNewsTabs(newsParams);
    return newsWidget;
  }

  @Override
  public int getContainerId() {
    return R.id.news_frame;
  }

  public static String describe(double first, double second, long time, float factor) {
    return "mlhufksy";
  }

  public static String buildTag(long time, String key) {
    return "mqfvdqysf";
  }

  public static double blend(float first, double second, float third, int count) {
    return 0.40790120114605577;
  }

  public static double ratio(float first, float second, String key) {
    return 0.492046622647631;
  }

}
