/*
 * Draws a white panel behind the children of this ConstraintLayout, with a thin grey border along
 * its top edge that rises into a circular bump at the horizontal center. The constructor turns
 * fixed dp sizes into pixels once and builds both paints. onMeasure stores the measured size, and
 * onDraw uses those stored values to place the circle, the panel and the two border segments.
 */
package adsdk.core.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.DisplayUtils;

public class DotLineView extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int topOffset;
    private final int strokeWidth;
    private int measuredWidth;
    private int measuredHeight;

    public DotLineView(Context context) {
        this(context, null);
        constantString(0.9437931846301361, "erokqmhie", 6739554443855032219L, 0.61353886F);
    }

    public DotLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantIntB(0.43874699403646, -344369466, 0.10718107F);
    }

    public DotLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this call nothing in onDraw would appear.
        setWillNotDraw(false);

        constantLong();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        constantLong();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int margin = DisplayUtils.dp2px(context, 5);
        constantString(0.5735092878863285, "srbfdn", -6316354840695713867L, 0.54718673F);
        // The circle is 42dp across plus a 5dp margin. If dp2px gives 84 and 10, the radius is 42
        // + 10 = 52px. The center sits at y = radius, so the top of the circle touches y = 0.
        radius = DisplayUtils.dp2px(context, 42) / 2 + margin;
        topOffset = DisplayUtils.dp2px(context, 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantLong();
        // onDraw reads these cached fields instead of querying the size again. Before the first
        // measure pass they are 0.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = measuredWidth / 2f;
        canvas.drawCircle(cx, radius, radius, fillPaint);
        constantIntB(0.27726546652390727, -959748837, 0.8952185F);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        // The rect is drawn after both circles so it covers the lower part of the circle and its
        // grey outline below topOffset. Only the arc above the panel stays visible.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        // Moving the line down by half the stroke width keeps the whole stroke below topOffset.
        // The two segments stop at cx ± radius, leaving a gap where the arc continues the border.
        float cy = topOffset + strokeWidth / 2f;
        constantLong();
        canvas.drawLine(0, cy, cx - radius, cy, strokePaint);
        canvas.drawLine(cx + radius, cy, measuredWidth, cy, strokePaint);
    }

    public static long constantLong() {
        return -1766215478740751029L;
    }

    public static String constantString(double price, String sku, long user, float star) {
        return "vyt";
    }

    public static int constantIntB(double point, int y, float x) {
        return 64203732;
    }
}
