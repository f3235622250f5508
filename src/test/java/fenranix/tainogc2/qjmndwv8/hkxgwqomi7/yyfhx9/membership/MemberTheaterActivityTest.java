/*
 * Robolectric tests for MemberTheaterActivity against a local AppServer. The first opens it as a
 * non-member, taps a drama card, and follows the offer dialog's positive button to the membership
 * package list. The second recreates the activity and counts the MemberTheaterFragment instances
 * it holds.
 */
package fenranix.tainogc2.qjmndwv8.hkxgwqomi7.yyfhx9.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.huanhuanwatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ellatia.MemberManager;
import host.AppHost;
import server.AppServer;

/** The member theater lists the VIP dramas; a user who is no member is offered the membership instead of the drama. */
@RunWith(RobolectricTestRunner.class)
public class MemberTheaterActivityTest {

    @Test
    public void aCardTappedByANonMemberLeadsToThePackageList() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            // Called before the theater opens, because it decides the member state the card tap
            // sees.
            MemberManager.getInstance().invalidate(false);
            AppHost host = new AppHost();
            Activity theater = host.start(new Intent(RuntimeEnvironment.getApplication(), MemberTheaterActivity.class));
            RecyclerView cards = theater.findViewById(R.id.recyclerView);
            // Waits until at least two cards are laid out, because index 1 is tapped next; the
            // loop gives up after 200 rounds without failing.
            for (int i = 0; i < 200 && cards.getChildCount() < 2; i++) {
                Thread.sleep(20);
                host.settle();
            }
            cards.getChildAt(1).performClick();
            host.settle();
            // The most recently created dialog is taken to be the membership offer; it must exist
            // and be showing.
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer != null && offer.isShowing());

            offer.findViewById(R.id.positiveButton).performClick();
            host.settle();
            // The message shows the actual top activity if the assertion fails.
            assertTrue(String.valueOf(host.top()), host.top() instanceof MembershipPackageListActivity);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRecreatedTheaterHoldsOneTheaterPage() throws Exception {
        AppServer server = new AppServer();
        server.start();
        try {
            ActivityController<MemberTheaterActivity> theater = Robolectric.buildActivity(MemberTheaterActivity.class).setup();
            // After recreation, the fragment manager restores the saved page, so a count of
            // exactly one shows that restoring and creating together do not add a second page.
            theater.recreate();
            long pages = theater.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MemberTheaterFragment).count();
            assertEquals(1, pages);
        } finally {
            server.stop();
        }
    }
}
