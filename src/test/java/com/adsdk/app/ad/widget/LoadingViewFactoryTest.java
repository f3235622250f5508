/*
 * Checks that LoadingViewFactory, once set on AdManager2, reuses its cover across loads: after a
 * start and stop, the next start must show the cover again.
 */
package com.adsdk.app.ad.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.manager.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewFactoryTest {

    @Test
    public void aCoverHiddenByTheLastAdShowsAgainWhenTheNextAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factory is set statically before the listener is built.
        AdManager2.setViewFactory(new LoadingViewFactory());
        AdManager2.AdManagerListener listener = AdManager2.getInstance().createListener(activity);
        listener.start();
        listener.stop();
        // The same cover is reused for the next load.
        listener.start();
        // The cover is expected to be the first child of the activity's content frame.
        View cover = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, cover.getVisibility());
    }
}
