/*
 * Tests PermissionActivity, which lists the items handed to its static setItems before the screen
 * is built. With items, the blank view is hidden, each row shows its title, and a tap opens the
 * system's application-details settings for this package. With no items, the blank view shows and
 * the back button closes the screen.
 */
package app.client.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.client.sdk.R;
import com.app.core.model.TitleDescItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /** The handed-over permissions are listed; tapping one opens this app's settings page. */
    @Test
    public void listsTheItemsAndOpensTheAppSettingsOnTap() {
        // setItems is static, so it must be called before buildActivity. The second item has an
        // empty description, which the list must still accept.
        PermissionActivity.setItems(Arrays.asList(new TitleDescItem("手机电话权限", "打电话"), new TitleDescItem("日历权限", "")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_list);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A RecyclerView creates its rows only after measure and layout. The fixed 1080 x 1920
        // size gives room for both rows, so getChildAt(0) is the first item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_blank).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("手机电话权限", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The data URI uses the package scheme with this app's package name, which the
        // application-details action needs to open the right app's page.
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }

    /** Without items the blank view stays and back closes the screen. */
    @Test
    public void showsTheBlankViewWithoutItems() {
        PermissionActivity.setItems(Collections.emptyList());
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_blank).getVisibility());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
