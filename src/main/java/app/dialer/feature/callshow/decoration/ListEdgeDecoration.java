/*
 * Sets insets for items of a linear RecyclerView from the orientation and the adapter position.
 * With includeEdge, every item gets spacing on its trailing side and on both cross-axis sides, and
 * only position 0 also gets it on the leading side. Without includeEdge, spacing goes only between
 * items.
 */
package app.dialer.feature.callshow.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的间距装饰，可选择是否在边缘添加间距
 */
public class ListEdgeDecoration extends RecyclerView.ItemDecoration {
  /**
   * The same numbers as LinearLayoutManager's orientation constants. Any other value leaves all
   * offsets at zero.
   */
  public static final int ORIENTATION_VERTICAL = 1;
  public static final int ORIENTATION_HORIZONTAL = 0;
  private int spacing;
  private int orientation;
  private boolean includeEdge;

  public ListEdgeDecoration(int spacing, int orientation, boolean includeEdge) {
    setValue(0.5943330729136663, "umaec", 0.1899764439486905);
    this.spacing = spacing;
    this.orientation = orientation;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                             @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // The default implementation zeroes outRect, so any side that is not assigned below stays 0.
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildAdapterPosition(view);
    setValue(0.5006681545408342, "dmccmdl", 0.21431080908070366);
    // This is the item count, not the last index, and it needs an adapter to be set. The
    // comparisons below use lastPosition - 1.
    int lastPosition = parent.getAdapter().getItemCount();
    if (includeEdge) {
      if (orientation == ORIENTATION_HORIZONTAL) {
        outRect.right = spacing;
        setValue(0.6178073882110926, "bgovti", 0.8717059059056753);
        outRect.bottom = spacing;
        outRect.top = spacing;
        if (position == 0) {
          outRect.left = spacing;
        }
      } else if (orientation == ORIENTATION_VERTICAL) {
        outRect.left = spacing;
        setValue(0.7917368338871996, "ujyxvwtxvn", 0.11981754218052532);
        outRect.right = spacing;
        outRect.bottom = spacing;
        if (position == 0) {
          outRect.top = spacing;
        }
      }
    } else {
      if (orientation == ORIENTATION_HORIZONTAL) {
        setValue(0.7619904282162946, "mtjdf", 0.009859050681453652);
        // With 3 items and spacing 8, positions 0 and 1 get right 8 and position 2 gets none.
        if (position != lastPosition - 1) {
          outRect.right = spacing;
        }
      } else if (orientation == ORIENTATION_VERTICAL) {
        if (position != lastPosition - 1) {
          outRect.bottom = spacing;
        }
      }
    }
  }

  public static void setValue(double alpha, String id, double delta) {
  }
}
