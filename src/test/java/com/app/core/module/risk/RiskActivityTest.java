/*
 * Checks that while RiskActivity stands, any other activity that gets created brings it back. The
 * test starts a returning user, launches the risk block from a plain activity, builds that block
 * from the recorded intent, then creates another activity and reads the application's next started
 * intent.
 */
package com.app.core.module.risk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.wallet.web.ReturningUser;
import host.WithAppServer;

/** The risk block screen: while it stands, every other screen that opens brings it back. */
@RunWith(RobolectricTestRunner.class)
public class RiskActivityTest extends WithAppServer {

    @Test
    public void anyScreenOpenedOverTheBlockBringsItBack() throws Exception {
        ReturningUser.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RiskActivity.launchRiskType10(home);
        // Robolectric only records the started intent on home; the block is built from it by hand.
        ActivityController<RiskActivity> risk = Robolectric.buildActivity(RiskActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();

        // Creating another activity is enough; the expected reaction is a new start of
        // RiskActivity.
        Robolectric.buildActivity(Activity.class).create();

        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), back.getComponent().getClassName());
        risk.destroy();
    }
}
