/*
 * Builds a ToolbarView from an attribute set that carries android:text, installs a navigation icon
 * with a click handler, then clicks the inner Toolbar's first child. It checks both that the title
 * text came from the attribute and that the handler ran.
 */
package app.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.base.R;

@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void takesItsTitleFromTheTagAndRunsTheBackAction() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "My follows").build();
        ToolbarView toolbarView = new ToolbarView(activity, attrs);
        // A one-element array lets the lambda record the click, because captured locals must be
        // effectively final.
        boolean[] back = {false};

        toolbarView.setNavigation(app.client.core.R.mipmap.default_btn_back_white, v -> back[0] = true);
        Toolbar toolbar = toolbarView.findViewById(R.id.toolbar);
        // This relies on the navigation button being the Toolbar's first child once setNavigation
        // has run.
        toolbar.getChildAt(0).performClick();

        assertEquals("My follows", toolbarView.getTitleTv().getText().toString());
        assertTrue(back[0]);
    }
}
