/*
 * Checks the JSON viewer's row as InfoRowView lays out a JSON object: one JsonItemView per key,
 * with a key label, a value text, an icon description and a click handed to the listener. A second
 * test checks that the shared text size is clamped.
 */
package com.app.core.ui.jsonviewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvovia.huanhuanwatch.R;

import app.sdk.core.debug.widget.InfoRowView;

/** The JSON viewer's key/value row, as the debug info page lists a JSON object with it. */
@RunWith(RobolectricTestRunner.class)
public class JsonItemViewTest {

    @Test
    public void eachKeyGetsARowThatShowsItsValueAndIsHandedOnWhenTapped() throws Exception {
        InfoRowView rows = new InfoRowView(RuntimeEnvironment.getApplication());
        JsonItemView[] tapped = new JsonItemView[1];
        rows.setOnValueClickListener(item -> tapped[0] = item);
        // Two keys give two rows; the second child is read as the row for debug, so the rows
        // follow the keys' order.
        rows.setJsonData(new JSONObject().put("appId", "a1").put("debug", false));

        assertEquals(2, rows.getChildCount());
        JsonItemView row = (JsonItemView) rows.getChildAt(1);
        // The left label is the key plus a colon, and the right text is the value as a string,
        // here false.
        assertEquals("debug:", ((TextView) row.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("false", row.getRightText().toString());
        // A collapsed icon carries the content description collapse.
        row.setIconExpanded(false);
        assertEquals("collapse", row.findViewById(R.id.iv_icon).getContentDescription());
        row.performClick();
        assertSame(row, tapped[0]);
    }

    @Test
    public void textSizesAreClampedToTwelveToThirty() {
        JsonItemView row = new JsonItemView(RuntimeEnvironment.getApplication());
        // textSize is static, so the value is read on the class: 8 is raised to 12 and 40 lowered
        // to 30.
        row.setTextSize(8f);
        assertEquals(12, JsonItemView.textSize);
        row.setTextSize(40f);
        assertEquals(30, JsonItemView.textSize);
    }
}
