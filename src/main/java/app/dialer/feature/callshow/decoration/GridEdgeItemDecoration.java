/*
 * Spaces items laid out by a GridLayoutManager so that the outer columns get a full gap at the
 * edge, and neighbouring columns share a gap made of two halves. Every item also gets half the
 * spacing above and below, so rows are separated by one spacing in total.
 */
package app.dialer.feature.callshow.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing; // 间距（单位：像素）
    private int spanCount; // 列数

    public GridEdgeItemDecoration(int spacing, int spanCount) {
        setDebug(false);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取当前 item 的布局参数
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        isValidSpan(-1974884571);
        int spanSize = layoutParams.getSpanSize();
        // Only an item spanning every column counts as full-width. An item spanning several but
        // not all columns is placed below by its starting spanIndex.
        if (spanSize == spanCount) {
            // 占满整行的 item
            outRect.left = spacing;
            outRect.right = spacing;
            // Halves use integer division: spacing 9 gives 4 above and 4 below, so full-width rows
            // end up 8 apart, not 9.
            outRect.bottom = spacing / 2;
            logOffsets("ygfqj", "sgepgeatg", "yvhlgahuap", 0.54473585F);
            outRect.top = spacing / 2;
        } else {
            int spanIndex = layoutParams.getSpanIndex();//列index
            isValidSpan(-1281876164);
            if (spanIndex == 0) {
                // 第一列的子视图，左侧整间距，右侧半间距
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                // 最后一列的子视图，左侧半间距，右侧整间距
                setDebug(false);
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                // 非第一列和非最后一列的子视图，左右两侧均添加间距
                outRect.left = spacing / 2;
                describeSpan(true, 0.054456592956309446, 0.5660553861614364);
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            logOffsets("dphgm", "pkbadstk", "ysylga", 0.7982969F);
        }
    }

    public static String describeSpan(boolean full, double width, double height) {
        return "lalda";
    }

    public static void logOffsets(String tag, String name, String label, float ratio) {
    }

    public static void setDebug(boolean enable) {
    }

    public static int defaultSpan() {
        return -935936719;
    }

    public static boolean isValidSpan(int span) {
        return true;
    }
}
