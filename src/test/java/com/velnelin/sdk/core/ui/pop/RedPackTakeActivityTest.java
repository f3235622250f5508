/*
 * Robolectric test that opens RedPackTakeActivity with a model whose able flag is 0 and checks the
 * greyed look of its open button. It then taps close and checks that the model's data, not its top
 * data, reaches the callback registered through AdImageSpec.
 */
package com.velnelin.sdk.core.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brivatra.main.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.reward.AdRewardInfo;
import popup.AdImageSpec;

/** The take pop greys its button while it can't be taken; closing it hands back the close data. */
@RunWith(RobolectricTestRunner.class)
public class RedPackTakeActivityTest {

    @Test
    public void aPacketThatCantBeTakenYetGreysItsButtonAndClosesWithTheCloseData() {
        List<String> results = new ArrayList<>();
        AdImageSpec.prepare("task", results::add);
        // setAble(0) is the not-yet-takeable case, and setData("later") gives the value expected
        // on close; unlike the reward test, there is no setTopData and no setVideo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackTakeActivity.class)
                .putExtra("ext_popwindow_model", new AdRewardInfo().setType(2).setText1("再看2集").setText2("即可拆开")
                        .setTopText("拆红包").setAble(0).setData("later").toString())
                .putExtra("ext_popwindow_from", "task");
        RedPackTakeActivity pop = Robolectric.buildActivity(RedPackTakeActivity.class, intent).setup().get();

        assertEquals("即可拆开", ((TextView) pop.findViewById(AppResources.id.packTip3Tv)).getText().toString());
        TextView open = pop.findViewById(AppResources.id.packRewardOpenIv);
        // In the greyed state, the text is plain white and the frame's background comes from
        // qfq_red_pack_unclick_bg, which the Robolectric shadow exposes through
        // getCreatedFromResId.
        assertEquals(Color.WHITE, open.getCurrentTextColor());
        assertEquals(AppResources.drawable.qfq_red_pack_unclick_bg,
                shadowOf(pop.findViewById(AppResources.id.packRewardOpenFl).getBackground()).getCreatedFromResId());
        // No left drawable is expected, because the model never calls setVideo(true).
        assertNull(open.getCompoundDrawables()[0]);

        // The close view packRewardCloseIv, not the open frame, hands back "later" as the single
        // result and finishes the pop.
        pop.findViewById(AppResources.id.packRewardCloseIv).performClick();
        assertEquals(List.of("later"), results);
        assertTrue(pop.isFinishing());
    }
}
