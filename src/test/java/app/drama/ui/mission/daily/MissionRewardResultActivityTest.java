/*
 * Starts the reward result screen with a rewardCoin extra of 150. It checks the title, the coin
 * text with its plus sign, and that the button finishes the activity.
 */
package app.drama.ui.mission.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.zenvovia.huanhuanwatch.R;

@RunWith(RobolectricTestRunner.class)
public class MissionRewardResultActivityTest {

    @Test
    public void showsTheClaimedCoinsAndClosesOnTheButton() {
        // rewardCoin is the extra the screen reads; 150 is expected to come out as the text +150.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MissionRewardResultActivity.class)
                .putExtra("rewardCoin", 150);
        ActivityController<MissionRewardResultActivity> controller =
                Robolectric.buildActivity(MissionRewardResultActivity.class, intent).setup();
        MissionRewardResultActivity page = controller.get();

        assertEquals("每日任务", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+150", ((TextView) page.findViewById(R.id.tv_coin)).getText().toString());

        page.findViewById(R.id.btn_positive).performClick();
        // isFinishing is already true right after the click, with no looper idling in between.
        assertTrue(page.isFinishing());
    }
}
