/*
 * Robolectric test for CategoryPopup. It builds three labels with ids 10, 20 and 30, shows the
 * popup with 20 as the third constructor argument, clicks the grid item at position 2, and checks
 * that the listener received position 2 and label id 30 and that the popup has closed.
 */
package fenranix.sarpe4.xlf9.callshow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.ShowLabelBean;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class CategoryPopupTest {

    @Test
    public void pickingALabelReportsItsPlaceAndIdAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ShowLabelBean> labels = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            ShowLabelBean label = new ShowLabelBean();
            label.setId(id * 10);
            label.setText("label" + id);
            labels.add(label);
        }
        // The listener writes into an array because a lambda can only capture effectively final
        // locals.
        int[] picked = new int[2];
        CategoryPopup popup = new CategoryPopup(activity, labels, 20, (position, labelId) -> {
            picked[0] = position;
            picked[1] = labelId;
        });
        popup.showPopupWindow();
        assertTrue(popup.isShowing());

        GridView grid = (GridView) popup.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        // Passes null for the view and 30 as the row id. Position 2 holds the label with id 30 as
        // well, so 30 is expected whether the popup reads the row id or the label at that
        // position.
        grid.performItemClick(null, 2, 30);

        assertArrayEquals(new int[]{2, 30}, picked);
        assertFalse(popup.isShowing());
    }
}
