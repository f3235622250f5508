/*
 * Checks that a detail page which has been finished no longer reacts to a later config refresh.
 * The viewer opens a Pangle drama through the repository and waits for the page's red packet view.
 * A member-status change makes the page observe the money switch again, and then the page is
 * closed. Its redPacketView is cleared as a marker. After a refresh and a fetch whose answer is
 * awaited, the marker must still be null.
 */
package app.drama.feature.ellatia.ui.detail;

import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.drama.SignedInViewer;
import app.drama.video.module.constant.DramaSourceTypes;
import app.drama.watch.module.ui.detail.DramaDetailActivity;
import app.ellatia.EllatiaRepository;
import app.ellatia.MemberManager;
import config.ConfigLoader;
import host.AppHost;
import host.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class BaseDramaDetailActivityTest extends WithAppServer {

    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        SignedInViewer.leave(host);
    }

    @Test
    public void aClosedDetailPageIsNotToldOfALaterConfigRefresh() throws Exception {
        SignedInViewer.start();
        EllatiaRepository.getInstance().dispatchSource(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), "1004", "首页");
        // Money on and not a member: the page looks its red packet up each time it is told.
        SignedInViewer.waitFor(host, () -> host.top() instanceof DramaDetailActivity
                && ((DramaDetailActivity) host.top()).redPacketView != null);
        BaseDramaDetailActivity page = (BaseDramaDetailActivity) host.top();
        // A change of member status has the page observe the money switch once more.
        MemberManager.getInstance().invalidate(false);
        page.finish();
        host.settle();
        // Clearing the field makes any later lookup visible: a page still listening would set it
        // again during the refresh.
        page.redPacketView = null;

        ConfigLoader.getInstance().refresh();
        AtomicBoolean answered = new AtomicBoolean();
        ConfigLoader.getInstance().fetchConfig(json -> answered.set(true));
        // The answer to this fetch marks that the server has replied, giving the refresh time to
        // reach listeners before the assertion.
        SignedInViewer.waitFor(host, answered::get);

        assertNull(page.redPacketView);
    }
}
