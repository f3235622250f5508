/*
 * Configures a TheaterModule with the name Member_Theater and action 1, then calls
 * onModuleSelected on a bare FragmentActivity used as the home, first as selected and then as not
 * selected. The Robolectric shadow's queue of started activities shows which page, if any, each
 * call opened.
 */
package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MemberTheaterActivity;
import vch.qqf.common.dto.QfqModuleConfig;

/** A theater tab whose action opens the theater page: the home pager selects and leaves it. */
@RunWith(RobolectricTestRunner.class)
public class TheaterModuleTest {

    @Test
    public void selectingTheTabOpensTheTheaterAndLeavingItOpensNothing() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TheaterModule module = new TheaterModule();
        QfqModuleConfig config = new QfqModuleConfig();
        config.setName("Member_Theater");
        // Action 1 is the config value under which selection is expected to open
        // MemberTheaterActivity.
        config.setAction(1);
        module.setConfig(config);

        module.onModuleSelected(home, true, false);
        assertEquals(MemberTheaterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        module.onModuleSelected(home, false, false);
        // getNextStartedActivity removes the intent it returns, so null here means deselecting
        // started nothing new.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
