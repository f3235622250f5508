/*
 * Exercises BaseActivity2 through a minimal subclass whose content is the shared toolbar layout.
 * The tests cover the task queue, the toolbar's back button, and the forced orientation and font
 * scale. Main-looper time moves only when a test calls idle, so queued work runs only at the
 * points the test chooses.
 */
package app.client.core.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.client.core.R;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    /** The smallest screen the app could build on the base: the toolbar layout as its content. */
    public static class ToolbarScreen extends BaseActivity2 {
        @Override
        public int getLayoutId() {
            return R.layout.pub_toolbar_view;
        }

        @Override
        public void initViews(Bundle savedInstanceState) {
        }
    }

    /**
     * Advances the main looper's fake clock and runs everything due within that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void queuedTasksRunOneAtATimeOnlyWhileResumed() {
        // The activity is created and started but not resumed, so the rule that tasks wait for
        // onResume can be observed.
        ActivityController<ToolbarScreen> controller = Robolectric.buildActivity(ToolbarScreen.class).create().start();
        ToolbarScreen screen = controller.get();
        List<String> ran = new ArrayList<>();
        // The first task never calls nextTask, so the queue stays on it until the test does.
        screen.addTask(() -> ran.add("first"));
        // The second task calls nextTask itself, releasing whatever would follow it.
        screen.addTask(() -> {
            ran.add("second");
            screen.nextTask();
        });
        // startTasks is called before resume; the first assertion shows that it alone runs
        // nothing.
        screen.startTasks();
        idle(1000);
        assertEquals("nothing runs before onResume", 0, ran.size());

        controller.resume();
        idle(1000);
        assertEquals("the second waits until the first calls nextTask", List.of("first"), ran);

        // Stands in for the first task finishing and hands the turn to the second.
        screen.nextTask();
        idle(1000);
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    public void toolbarBackClosesTheScreen() {
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();
        screen.setupToolbarBack();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The toolbar's first child is clicked, so setupToolbarBack must leave a clickable back
        // control in that slot.
        toolbar.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A screen on a landscape device with large system fonts still asks for portrait and keeps its own text size. */
    @Test
    @Config(qualifiers = "land")
    public void screensStayPortraitWithTheirOwnTextSize() {
        // The system font scale is set to 1.3 before the activity is built, so a reading of 1.0
        // can only come from the base overriding it.
        RuntimeEnvironment.setFontScale(1.3f);
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // A delta of 0 demands exactly 1.0.
        assertEquals(1.0f, screen.getResources().getConfiguration().fontScale, 0f);
    }
}
