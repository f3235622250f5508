/*
 * Checks the home's bottom tab bar once a signed-in viewer has reached HomeActivity: the tab texts
 * must match the server's tab list in order. The test starts from the launcher intent, waits until
 * the home's pager has pages, then reads each child of the pager's last child as a titled
 * TextView.
 */
package com.brivatra.main.widget;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.drama.SignedInViewer;
import com.brivatra.main.HomeActivity;
import host.AppHost;
import host.WithAppServer;

/** The home's bottom tabs as the viewer finds them after the start: each shows its title from the server's tab list. */
@RunWith(RobolectricTestRunner.class)
public class HomePagerViewTest extends WithAppServer {

    private final AppHost host = new AppHost();

    /**
     * Runs after each test, passed or failed, and hands the host to SignedInViewer.leave.
     */
    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void theTabsShowTheirTitles() throws Exception {
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        // Waits until the top activity is the home and its pager holds at least one page, since
        // the tabs come from the server.
        SignedInViewer.waitFor(host, () -> host.top() instanceof HomeActivity && ((HomeActivity) host.top()).pageView != null
                && ((HomeActivity) host.top()).pageView.getPageSize() > 0);
        HomePagerView home = ((HomeActivity) host.top()).pageView;

        // The tab bar is taken as the pager's last child.
        ViewGroup tabBar = (ViewGroup) home.getChildAt(home.getChildCount() - 1);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabs.add(((TextView) tabBar.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("首页", "追剧", "我的"), tabs);
    }
}
