/*
 * Builds DramaSetSelectorView directly in a bare activity and feeds it 65 episodes, the first ten
 * free. Labels split the episodes into pages of 30 (1-30, 31-60, 61-65). The grid shows one page
 * at a time, with a lock icon on each locked episode. Tapping an item reports its episode number
 * to the listener.
 */
package app.drama.feature.home.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.huanhuanwatch.R;

import model.DramaEpisode;

@RunWith(RobolectricTestRunner.class)
public class DramaSetSelectorViewTest {

    @Test
    public void pagesOfThirtyShowLocksAndReportTheTappedEpisode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaSetSelectorView picker = new DramaSetSelectorView(activity);
        activity.setContentView(picker, new ViewGroup.LayoutParams(1080, 20000));
        List<DramaEpisode> episodes = new ArrayList<>();
        for (int n = 1; n <= 65; n++) {
            // Episode n is unlocked when n ≤ 10, so indexes 0..9 carry no lock and index 10
            // (episode 11) is the first locked one.
            episodes.add(new DramaEpisode(n, n <= 10, null));
        }
        List<Integer> picked = new ArrayList<>();
        picker.setonChangeDramaSetListener(picked::add);
        // Index 20 was unlocked by an ad; the range 30..32 is unlocked afterwards.
        picker.setData(episodes, List.of(20));
        // The second page starts at index 30, so this shows there as position 0 unlocked and
        // position 3 (index 33) still locked.
        picker.markWatchedRange(30, 33);
        // The number passed here is the episode in the title, which reads "合集·《Drama》第3集".
        picker.showWithTitle("Drama", 3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("合集·《Drama》第3集", ((TextView) picker.findViewById(R.id.tv_drama_selection_title)).getText().toString());
        LinearLayout labels = picker.findViewById(R.id.ll_drama_label_layout);
        // 65 episodes in pages of 30 give three labels: ceil(65 / 30) = 3.
        assertEquals(3, labels.getChildCount());
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, blockAt(grid, 9).getVisibility());
        assertEquals(View.VISIBLE, blockAt(grid, 10).getVisibility());
        // Index 20 is locked by the episode data but listed as ad-unlocked in setData, so its lock
        // is hidden.
        assertEquals(View.GONE, blockAt(grid, 20).getVisibility());

        ((TextView) labels.getChildAt(1).findViewById(cn.widget.sdk.R.id.tv_title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, blockAt(grid, 0).getVisibility());
        assertEquals(View.VISIBLE, blockAt(grid, 3).getVisibility());

        ((TextView) labels.getChildAt(2).findViewById(cn.widget.sdk.R.id.tv_title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last label covers the remainder, 61-65, and its page holds 5 items; position 4 is
        // episode 65, which the listener receives.
        assertEquals("61-65", ((TextView) labels.getChildAt(2).findViewById(cn.widget.sdk.R.id.tv_title)).getText().toString());
        assertEquals(5, grid.getAdapter().getItemCount());
        itemAt(grid, 4).performClick();
        assertEquals(List.of(65), picked);
    }

    private static View blockAt(RecyclerView grid, int position) {
        return itemAt(grid, position).findViewById(R.id.iv_block);
    }

    /**
     * Measures and lays out again before each lookup, because switching pages rebinds the grid and
     * an unlaid RecyclerView has no view holders to find.
     */
    private static View itemAt(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
