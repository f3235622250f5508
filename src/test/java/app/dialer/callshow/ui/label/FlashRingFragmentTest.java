/*
 * Attaches FlashRingFragment to a bare activity and taps its preview text twice. The label
 * switches to the stop string after the first tap and back to the start string after the second.
 */
package app.dialer.callshow.ui.label;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class FlashRingFragmentTest {

    @Test
    public void aTapStartsTheFlashRingPreviewAndASecondTapStopsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlashRingFragment fragment = FlashRingFragment.newInstance();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView preview = fragment.requireView().findViewById(R.id.tv_flash_preview);
        preview.performClick();
        // The labels are compared with the resource strings rather than literal text.
        assertEquals(activity.getString(R.string.pub_call_show_flash_stop), preview.getText().toString());
        preview.performClick();
        assertEquals(activity.getString(R.string.pub_call_show_flash_start), preview.getText().toString());
    }
}
