/*
 * Robolectric test for the hot-drama popup opened with adType -1 for the CDP source. It waits for
 * the popup's random-drama request to reach the local AppServer, checks its source parameter, and
 * taps the positive button. It then expects a DramaDetailActivity3 start carrying a drama id, and
 * expects the popup to finish.
 */
package com.zenvovia.player.app.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.drama.watch.module.ui.detail.DramaDetailActivity3;
import app.drama.video.module.constant.DramaSourceTypes;
import server.AppServer;

/** The hot-drama popup offers one drama from the server; without an ad to watch, unlocking plays it. */
@RunWith(RobolectricTestRunner.class)
public class HotDramaGuideActivityTest {

    @Test
    public void unlockingWithoutAnAdPlaysTheOfferedDrama() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // As the main screen opens it for a CDP home with ads off (adType -1).
            Activity main = Robolectric.buildActivity(Activity.class).setup().get();
            HotDramaGuideActivity.start(main, -1, DramaSourceTypes.SourceTypeEnum.DRAMA_CDP);
            Intent opened = shadowOf(main).getNextStartedActivity();
            HotDramaGuideActivity guide = Robolectric.buildActivity(HotDramaGuideActivity.class, opened).setup().get();
            // First waits, at most 200 rounds of 20 ms, until the request has reached the server;
            // this only shows that the request was sent, not that its answer has been handled.
            for (int i = 0; i < 200 && server.received().stream().noneMatch(r -> r.path.endsWith("ellatia/random-ellatia-query")); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Ten further rounds give the answer time to come back and be delivered on the main
            // thread before the button is tapped.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Only the first matching request is checked; get() throws if the first loop timed out
            // without one.
            assertEquals(String.valueOf(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType()), server.received().stream().filter(r -> r.path.endsWith("ellatia/random-ellatia-query"))
                    .findFirst().get().param("source", ""));
            guide.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();

            // The detail start is read from the application's shadow, not from the guide's.
            Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DramaDetailActivity3.class.getName(), play.getComponent().getClassName());
            // Only the "10" prefix of the id is checked, so any drama the server offers with such
            // an id passes.
            assertTrue(play.getStringExtra("drama_id").startsWith("10"));
            assertTrue(guide.isFinishing());
        } finally {
            server.stop();
        }
    }
}
