package app.dialer.library.ui.page.virtualcall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialer.library.ui.call.virtual.activity.CallingDetailActivity;
import cn.app_dialer.library.R;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {

    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void simulateStartsTheCallScreenAfterTheChosenDelay() {
        CallingStyleFragment fragment = CallingStyleFragment.newInstance();
        FragmentActivity activity = show(fragment);

        activity.findViewById(R.id.tv_begin_to_simulate).performClick();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(CallingDetailActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(RingtoneFragment.selectedBell.getResId(), call.getIntExtra("bellResId", 0));
        assertEquals(R.drawable.pub_call_show_style_01, call.getIntExtra("styleBgId", 0));
    }

    @Test
    public void callScreenShowsTheCallerAndHangUpClosesIt() throws Exception {
        AppHost host = new AppHost();
        Activity screen = host.start(AppHost.screenIntent(CallingDetailActivity.class.getName(),
                "name=Alice;number=555-0100"));
        assertEquals("Alice", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("555-0100", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());

        screen.findViewById(R.id.iv_hang_up).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bellPickerListsTheBundledBellsAndSelectsTheTappedOne() {
        RingtoneFragment fragment = RingtoneFragment.newInstance();
        FragmentActivity activity = show(fragment);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("pub_call_show_beep_beep_beep_alarm", RingtoneFragment.selectedBell.getName());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("pub_call_show_digital_ringtone", RingtoneFragment.selectedBell.getName());
        assertTrue(RingtoneFragment.selectedBell.getResId() != 0);
    }
}
