/*
 * Checks that a PopAdView built with an empty ad code still constructs and then removes itself
 * from the content frame it was added to.
 */
package com.adsdk.app.ad.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    @Test
    public void aPopWithoutAnAdCodeIsMadeAndTakesItselfOffThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new PopAdView(activity, null, "", false));
        // Idling runs the work the view posted to the main looper, after which the content frame
        // must hold no children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, content.getChildCount());
    }
}
