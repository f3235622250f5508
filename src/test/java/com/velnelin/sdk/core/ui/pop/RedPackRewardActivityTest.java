/*
 * Robolectric test that opens RedPackRewardActivity with a serialized AdRewardInfo in its intent
 * and checks the texts and icon it shows. It then taps the open area and checks what the callback
 * registered through AdImageSpec receives.
 */
package com.velnelin.sdk.core.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** The video red-packet pop shows the reward's texts, a video icon on its button, and opens with the button's data. */
@RunWith(RobolectricTestRunner.class)
public class RedPackRewardActivityTest {

    @Test
    public void theVideoPopShowsItsTextsAndHandsTheOpenDataBack() {
        List<String> results = new ArrayList<>();
        // The callback is registered for "drama", the same string passed as ext_popwindow_from
        // below, so the pop's result is expected in this list.
        AdImageSpec.prepare("drama", results::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackRewardActivity.class)
                .putExtra("ext_popwindow_model", new AdRewardInfo().setType(2).setText1("恭喜").setText2("0.3元")
                        .setText3("已存入钱包").setTopText("看视频打开").setTopData("open").setVideo(true).toString())
                .putExtra("ext_popwindow_from", "drama");
        RedPackRewardActivity pop = Robolectric.buildActivity(RedPackRewardActivity.class, intent).setup().get();

        assertEquals("0.3元", ((TextView) pop.findViewById(AppResources.id.packRewardText2Tv)).getText().toString());
        TextView open = pop.findViewById(AppResources.id.packRewardOpenIv);
        assertEquals("看视频打开", open.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable; the test expects one there because
        // the model has setVideo(true), while the take-pop test expects none without it.
        assertNotNull(open.getCompoundDrawables()[0]);

        // The click goes to the frame packRewardOpenFl, not to the text view, and the top data
        // "open" is expected as the only result, after which the pop finishes.
        pop.findViewById(AppResources.id.packRewardOpenFl).performClick();
        assertEquals(List.of("open"), results);
        assertTrue(pop.isFinishing());
    }
}
