package com.app.main.ui.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zenvovia.huanhuanwatch.R;

/** The withdraw-platform tip the login service opens before an Alipay or WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipActivityTest {

    @Test
    public void confirmingStartsTheAlipayBindingWhichTheSignInStandInRefuses() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[2];
        WithdrawTipActivity.start(home, "alipay", (success, message) -> {
            result[0] = success;
            result[1] = message;
        });
        Intent intent = shadowOf(home).getNextStartedActivity();
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, intent).setup().get();

        CheckBox privacy = tip.findViewById(R.id.cbx_privacy);
        if (privacy != null && privacy.isShown()) {
            privacy.setChecked(true);
        }
        tip.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tip.isFinishing());
        assertEquals(Boolean.FALSE, result[0]);
        assertFalse(String.valueOf(result[1]).isEmpty());
    }
}
