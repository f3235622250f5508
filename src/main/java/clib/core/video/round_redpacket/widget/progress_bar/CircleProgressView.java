/*
 * Draws a progress ring. The setters store progress and its maximum and then invalidate; onDraw
 * paints a light grey circle and then an orange arc over it.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring around the round red packet: a grey track and an orange arc for progress / maxProgress.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke grows with the view's width but is never under 2px, and the bounds are inset
        // by half a stroke so the line is not clipped. For example, a width of 120 gives a stroke
        // of 10 and an oval from 5 to 115.
        float stroke = Math.max(2f, getWidth() / 12f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.rgb(255, 120, 0));
        // Starting at -90 degrees puts the arc's origin at the top. A progress of 25 out of 100
        // sweeps 90 degrees, and a maxProgress of zero or less draws no arc instead of dividing by
        // zero.
        canvas.drawArc(bounds, -90, maxProgress > 0 ? 360f * progress / maxProgress : 0, false, paint);
    }
}
