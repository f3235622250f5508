/*
 * Tests the virtual call feature with the local app server from WithAppServer.
 * CallingStyleFragment and RingtoneFragment are shown in a bare activity, and
 * CallingDetailActivity is opened through AppHost. One test goes through the home screen with a
 * signed-in viewer to reach a bell tab. RingtoneFragment.selectedBell is static, so it is shared
 * between tests; the simulate test therefore reads the current value instead of assuming a
 * particular bell.
 */
package app.dialer.library.ui.page.virtualcall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialer.library.ui.call.virtual.activity.CallingDetailActivity;
import app.drama.SignedInViewer;
import cn.app_dialer.library.R;
import com.brivatra.main.HomeActivity;
import com.brivatra.main.widget.HomePagerView;
import host.AppHost;
import host.WithAppServer;
import server.routes.AdsCoreRoutes;

@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest extends WithAppServer {

    /**
     * The host used by the home test and passed to SignedInViewer.leave after each test; the call
     * screen test builds its own local AppHost instead.
     */
    private final AppHost host = new AppHost();

    @After
    public void leave() throws Exception {
        // Puts back a three-tab home list so the tabs set by the bell test do not carry over into
        // the next test.
        AdsCoreRoutes.tabs("CDP_DRAMA_HOME", "DRAMA_FOLLOW_V3_4_CSJ", "QFQ_SETTING");
        SignedInViewer.leave(host);
    }

    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Idles the main looper so work posted while the fragment attached has run.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void simulateStartsTheCallScreenAfterTheChosenDelay() {
        CallingStyleFragment fragment = CallingStyleFragment.newInstance();
        FragmentActivity activity = show(fragment);

        activity.findViewById(R.id.tv_begin_to_simulate).performClick();
        // After 4 s of looper time nothing has started; one more second, 5 s in all, starts the
        // call screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(CallingDetailActivity.class.getName(), call.getComponent().getClassName());
        // The intent carries the currently selected bell's resource id and the background of the
        // first style.
        assertEquals(RingtoneFragment.selectedBell.getResId(), call.getIntExtra("bellResId", 0));
        assertEquals(R.drawable.pub_call_show_style_01, call.getIntExtra("styleBgId", 0));
    }

    @Test
    public void callScreenShowsTheCallerAndHangUpClosesIt() throws Exception {
        AppHost host = new AppHost();
        // The caller's name and number go into the string passed to screenIntent, and the screen
        // shows them.
        Activity screen = host.start(AppHost.screenIntent(CallingDetailActivity.class.getName(),
                "name=Alice;number=555-0100"));
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("555-0100", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());

        screen.findViewById(R.id.iv_hang_up).performClick();
        ShadowLooper.idleMainLooper();
        // Hang-up finishes the screen once posted work has run.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listenOnTheHomesBellTabPlaysThatBell() throws Exception {
        // Sets the home tabs so that a "VIRTUAL_CALLING_BELL" tab exists; leave restores them
        // afterwards.
        AdsCoreRoutes.tabs("CDP_DRAMA_HOME", "VIRTUAL_CALLING_BELL");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer shadow so the most recently created player can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SignedInViewer.start();
        host.start(AppHost.launcherIntent());
        // Newcomer pop-ups are cleared first so the home tab bar can take the tap.
        SignedInViewer.passNewcomerPopups(host);
        HomePagerView home = ((HomeActivity) host.top()).pageView;
        // The bell tab's page index; the same index picks its button in the tab bar, which is
        // taken as the home view's last child.
        int bells = home.getPageIndexByTag("VIRTUAL_CALLING_BELL");
        ((ViewGroup) home.getChildAt(home.getChildCount() - 1)).getChildAt(bells).performClick();
        RecyclerView list = home.getPage(bells).getFragment().requireView().findViewById(R.id.rv_content);
        // Waits until the list shows more than two rows, so position 2 is bound before it is
        // tapped.
        SignedInViewer.waitFor(host, () -> list.getChildCount() > 2);

        // Position 2 is the digital ringtone, which matches the picker test below.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_audition).performClick();
        ShadowMediaPlayer bell = players.get(players.size() - 1);
        // The bell is expected to play from an android.resource URI built from the package name
        // and the raw resource's id.
        assertEquals("android.resource://" + host.top().getPackageName() + "/"
                + host.top().getResources().getIdentifier("pub_call_show_digital_ringtone", "raw", host.top().getPackageName()),
                bell.getSourceUri().toString());
        assertTrue(bell.isReallyPlaying());
    }

    @Test
    public void bellPickerListsTheBundledBellsAndSelectsTheTappedOne() {
        RingtoneFragment fragment = RingtoneFragment.newInstance();
        FragmentActivity activity = show(fragment);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        // A 5000 px tall layout leaves room for the rows that are checked to be bound.
        list.layout(0, 0, 1080, 5000);
        // Fifteen bundled bells, with the first one, beep_beep_beep_alarm, selected by default.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("pub_call_show_beep_beep_beep_alarm", RingtoneFragment.selectedBell.getName());

        // Tapping position 2 selects the digital ringtone.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("pub_call_show_digital_ringtone", RingtoneFragment.selectedBell.getName());
        assertTrue(RingtoneFragment.selectedBell.getResId() != 0);
    }

    @Test
    public void bellPickerKeepsItsBellsAndChoiceWhenItsViewIsRebuilt() {
        RingtoneFragment fragment = RingtoneFragment.newInstance();
        FragmentActivity activity = show(fragment);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Detach and attach rebuild the fragment's view; the list must still hold 15 bells and the
        // choice must stay on the bell that was tapped.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        ShadowLooper.idleMainLooper();
        // The list is looked up again, because the old RecyclerView went away with the old view.
        assertEquals(15, ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals("pub_call_show_digital_ringtone", RingtoneFragment.selectedBell.getName());
    }
}
