/*
 * Lays a RoundLinearLayout with a 12-pixel corner radius out at 100 by 50, then draws its children
 * into a canvas that records the clip path's bounds and the save/restore depth. The test checks
 * that the clip covers the full bounds and that every save was restored.
 */
package app.round;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundLinearLayoutTest {

    /** Records what the view clips to and whether every save is restored. */
    static class RecordingCanvas extends Canvas {
        final RectF clipBounds = new RectF();
        /**
         * Saves minus restores: 0 after drawing means they are balanced, while a missing restore
         * leaves it positive.
         */
        int depth;

        @Override
        public boolean clipPath(Path path) {
            // Rounded corners do not shrink a path's bounding box, so a 100 by 50 rounded rect
            // still yields 0, 0, 100, 50.
            path.computeBounds(clipBounds, true);
            return true;
        }

        @Override
        public int save() {
            return ++depth;
        }

        @Override
        public void restore() {
            depth--;
        }
    }

    @Test
    public void clipsItsChildrenToItsRoundedBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundLinearLayout layout = new RoundLinearLayout(activity);
        layout.setCornerRadius(12f);
        // Calling layout directly sets the size without a measure pass.
        layout.layout(0, 0, 100, 50);

        RecordingCanvas canvas = new RecordingCanvas();
        layout.dispatchDraw(canvas);

        assertEquals(new RectF(0, 0, 100, 50), canvas.clipBounds);
        assertEquals(0, canvas.depth);
    }
}
