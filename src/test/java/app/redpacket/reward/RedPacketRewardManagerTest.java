/*
 * Shows RoundRedPacketView in an activity against the local app server and follows its round
 * count. The count goes from the jump on first start, to full after a few seconds of play, to the
 * reward dialog opened by a click. settleUntil() polls the count text while the looper and the
 * server's answers run.
 */
package app.redpacket.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RedPacketRewardManagerTest {

    /**
     * A fresh server for each test, started before it and stopped after it.
     */
    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the looper and the loopback requests run until the count reads as expected. */
    private void settleUntil(RoundRedPacketView view, String count) throws Exception {
        // Stops as soon as the text matches, or after 200 rounds of 20 ms real sleep plus 100 ms
        // of virtual time. It never fails on its own; the caller's assertion does.
        for (int i = 0; i < 200 && !count.equals(view.countText.getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theDramaPacketTurnsItsRoundsAndOpensTheDramaRewardDialogWhenFull() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoundRedPacketView view = new RoundRedPacketView(activity);
        activity.setContentView(view);
        // Binding to the activity's lifecycle is what starts the view's timing and its request for
        // the round settings.
        view.bindLifecycle(activity);

        // The server's round settings arrive; a first start jumps to the last round.
        settleUntil(view, "5/6");
        assertEquals(View.VISIBLE, view.getVisibility());

        // Five seconds of virtual time let the last round fill.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        settleUntil(view, "6/6");
        // The wait above gives up silently, so this checks that the count really reached 6/6.
        assertEquals("6/6", view.countText.getText().toString());

        // A click on a full packet starts the reward dialog as an activity.
        view.performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(RoundRedPacketRewardDialog.class.getName(), opened.getComponent().getClassName());
    }
}
