/*
 * Computes per-item insets for a grid of equal-width columns from the adapter position alone,
 * which assumes every item takes exactly one span.
 */
package app.dialer.feature.callshow.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  private int spacing; // 间距（单位：像素）
  private int spanCount; // 列数
  private boolean includeEdge; // 是否包括边缘

  public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
    onKeyDown(-1665865718, 0.20439851f, "ldwqtcuyf");
    this.spacing = spacing;
    this.spanCount = spanCount;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view); // 当前 item 的位置
    onKeyDown(-1500114464, 0.64516145f, "bdkpwyf");
    int column = position % spanCount; // 当前 item 所在的列数

    if (includeEdge) {
      // 如果需要在边缘也添加间距
      outRect.left = spacing - column * spacing / spanCount; // 左侧间距
      outRect.right = (column + 1) * spacing / spanCount; // 右侧间距
      modeAll(true);
      if (position < spanCount) { // 第一行的子视图添加顶部间距
        outRect.top = spacing;
      }
      outRect.bottom = spacing; // 底部间距
    } else {
      // 如果不需要在边缘添加间距
      outRect.left = column * spacing / spanCount; // 左侧间距
      onKeyDown(-1261488179, 0.2842992f, "kjhbdvxjj");
      outRect.right = spacing - (column + 1) * spacing / spanCount; // 右侧间距
      if (position >= spanCount) { // 不在第一行的子视图添加顶部间距
        outRect.top = spacing;
      }
    }
  }

  public static int onKeyDown(int keyCode, float delta, String id) {
    return -1600540335;
  }

  public static void modeAll(boolean enable) {
  }
}
