/*
 * Starts the app from the launcher as a signed-in viewer, gets past the newcomer popups and
 * switches the home pager to the QFQ_SETTING tab. It checks that all five rows fit on screen and
 * that the version row shows V1.8.5. While no newer release is published, tapping that row must
 * toast the up-to-date message. After UiMiscRoutes.publishRelease offers 1.9.0, a later tap must
 * open an UpgradeDialog showing that version. The @After hook clears the published release before
 * leaving.
 */
package app.module.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.drama.SignedInViewer;
import app.module.main.R;
import com.brivatra.main.AppResources;
import com.brivatra.main.HomeActivity;
import com.brivatra.main.widget.HomePagerView;
import host.AppHost;
import host.WithAppServer;
import server.routes.UiMiscRoutes;
import ui.UpgradeDialog;

/** The home's settings tab lists all its rows with this build's version; a tap on it checks for an update. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        UiMiscRoutes.publishRelease(null);
        SignedInViewer.leave(host);
    }

    /**
     * Returns null when no toast has been shown; otherwise returns the text of the message view
     * inside the latest toast.
     */
    private static String toastText() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theVersionRowSaysUpToDateUntilANewerReleaseIsPublished() throws Exception {
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        SignedInViewer.passNewcomerPopups(host);
        HomePagerView tabs = ((HomeActivity) host.top()).pageView;
        int settings = tabs.getPageIndexByTag("QFQ_SETTING");
        ((ViewGroup) tabs.getChildAt(1)).getChildAt(settings).performClick();
        RecyclerView rows = tabs.getPage(settings).getFragment().getView().findViewById(R.id.recyclerView);
        // The rows fill in after the fragment loads, so the wait is for the child count to reach
        // five.
        SignedInViewer.waitFor(host, () -> rows.getChildCount() == 5);
        // The last row's bottom falls within the list's height, so all five rows are on screen at
        // once.
        assertTrue(rows.getChildAt(4).getBottom() <= rows.getHeight());
        View versionRow = rows.getChildAt(1);
        assertEquals("V1.8.5", ((TextView) versionRow.findViewById(R.id.moreTv)).getText().toString());

        versionRow.performClick();
        // No release is published yet, so the check must end in the up-to-date toast.
        SignedInViewer.waitFor(host, () -> "已是最新版本".equals(toastText()));

        UiMiscRoutes.publishRelease("1.9.0");
        // The row counts taps by the wall clock (seven within 800 ms open the debug page): a tap
        // after that window starts a new check.
        Thread.sleep(900);
        versionRow.performClick();
        SignedInViewer.waitFor(host, () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本", ((TextView) upgrade.findViewById(AppResources.id.titleTv)).getText().toString());
        assertEquals("1.9.0", ((TextView) upgrade.findViewById(AppResources.id.messageTv)).getText().toString());
    }
}
