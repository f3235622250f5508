/*
 * Follows an interaction ad from AdManager2.loadInteractionAdSimple to the PopAdActivity intent it
 * starts. The test then builds the activity from that captured intent, checks the width of its ad
 * box, and checks that it finishes when no ad fills it.
 */
package app.core.main.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util3.ScreenUtils2;
import com.brivatra.main.AppResources;
import sdk.core.ad.manager.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class PopAdActivityTest {

    @Test
    public void thePopUpOfAPreloadedInteractionAdTakesItsCodeAndClosesWhenNoAdFillsIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The started intent carries whatever code the manager derives from these arguments; the
        // test only forwards it.
        AdManager2.loadInteractionAdSimple(host, 2, "interaction_home", true);
        Intent started = shadowOf(host).getNextStartedActivity();

        PopAdActivity page = Robolectric.buildActivity(PopAdActivity.class, started).setup().get();

        // With its code the page sizes the ad box to the portrait screen less the margins.
        View container = page.findViewById(AppResources.id.qfq_pop_ad_container);
        // The width is the screen width less 76 dp; on a 1080 px wide screen at density 2.0 that
        // is 1080 - 152 = 928 px.
        assertEquals(ScreenUtils2.getScreenWidth(page) - ScreenUtils2.dpToPx(page, 76.0f), container.getLayoutParams().width);
        // The page closes during its own setup here because no ad fills the box.
        assertTrue(page.isFinishing());
    }
}
