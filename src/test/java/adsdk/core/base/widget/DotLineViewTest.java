/*
 * Lays out a DotLineView at 300 by 200 inside a frame and records the x centre of every circle it
 * draws. Two circles are expected, both at the horizontal middle.
 */
package adsdk.core.base.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DotLineViewTest {

    @Test
    public void itsLayoutDrawsTheCircleAtTheTopCentre() {
        // A plain layout with no background, as the view is ordinarily placed.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(new DotLineView(RuntimeEnvironment.getApplication()), 300, 200);
        // Exact measure specs fix the view at 300 pixels wide, so the top-centre circle's x must
        // be 150.
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 200);
        List<Float> circles = new ArrayList<>();
        // This canvas records drawCircle calls instead of drawing them, keeping only cx because
        // the test checks horizontal centring alone.
        parent.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(cx);
            }
        });
        // The fill and the outline.
        assertEquals(List.of(150f, 150f), circles);
    }
}
