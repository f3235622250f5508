/*
 * Checks that names handed to the bottom-tab manager open their pages from the main screen. A
 * signed-in viewer starts the app from the launcher intent and waits for DramaMainActivity. It
 * then posts "MyUserCenterActivity" and "Member_Theater" in turn. Between the two, the user centre
 * page is finished and the test waits for the main screen to be back on top, so the second route
 * starts from the same state.
 */
package app.drama.feature.main;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drama.SignedInViewer;
import app.module.main.ui.setting.UserCenterSettingActivity;
import fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership.MemberTheaterActivity;
import host.AppHost;
import host.WithAppServer;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The main screen's routes: names other screens hand to the bottom-tab manager open their pages. */
@RunWith(RobolectricTestRunner.class)
public class DramaMainActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void theUserCentreAndMemberTheaterRoutesOpenTheirPages() throws Exception {
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaMainActivity);
        DramaMainActivity main = (DramaMainActivity) host.top();

        // The main screen reacts by opening the matching page; waitFor then checks which activity
        // is on top.
        BottomTabManager.getInstance().putValue("MyUserCenterActivity");
        SignedInViewer.waitFor(host, () -> host.top() instanceof UserCenterSettingActivity);
        host.top().finish();
        SignedInViewer.waitFor(host, () -> host.top() == main);

        BottomTabManager.getInstance().putValue("Member_Theater");
        SignedInViewer.waitFor(host, () -> host.top() instanceof MemberTheaterActivity);
        assertTrue(host.top() instanceof MemberTheaterActivity);
    }
}
