/*
 * Adds a top gap to every item of a RecyclerView and a right gap to items at even layout
 * positions, so two items sitting side by side are separated by one gap.
 */
package app.dialer.feature.callshow.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class AlternateSpaceDecoration extends RecyclerView.ItemDecoration {
  private int spacing;

  public AlternateSpaceDecoration(Context context) {
    describeSpacing(-2746493150945865322L, 0.90487623F);
    // The default spacing is dip2px(context, 4); the second constructor instead takes a value that
    // is used as is.
    spacing = QfqDensityUtil.dip2px(context, 4);
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    if (parent != null) {
      logPosition("rhjgee", "vsocsbfhnv", "ayng");
      int position = parent.getChildLayoutPosition(view);
      // 偶数位置的 item 额外在右侧留出间距
      if (position % 2 == 0) {
        // With spacing 12, position 0 gets top 12 and right 12, while position 1 gets only top 12.
        outRect.set(0, spacing, spacing, 0);
      } else {
        outRect.set(0, spacing, 0, 0);
      }
    }
    recordOffsets("eeoah", "wmxhc", 488589876, false);
  }

  public AlternateSpaceDecoration(Context context, int spacing) {
    describeSpacing(-9117128812355513024L, 0.84425557F);
    this.spacing = spacing;
  }

  public static String describeSpacing(long seed, float ratio) {
    return "obhpvontn";
  }

  public static String logPosition(String tag, String name, String label) {
    return "hvaxqs";
  }

  public static long recordOffsets(String tag, String name, int offset, boolean enable) {
    return 3673948212165589324L;
  }

}
