/*
 * Draws a wrapped drawable rotated by an angle that a looping ValueAnimator moves from 0 to 360
 * degrees each second. Every animator update stores the angle and invalidates, and draw rotates
 * the canvas around the bounds' centre before drawing the wrapped image. Size, alpha and color
 * filter pass straight to the wrapped drawable.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A loading indicator: the given drawable turning round its centre, once a second, between
 * start() and stop().
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private static final long TURN_MILLIS = 1000L;

    private final Drawable image;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float degrees;

    public LoadingDrawable(Resources resources, int drawableRes) {
        image = resources.getDrawable(drawableRes, null);
        animator.setDuration(TURN_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Runs on each animation frame; invalidateSelf asks the host to redraw, which calls draw
        // with the new angle.
        animator.addUpdateListener(animation -> {
            degrees = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void start() {
        // The isStarted check makes a second start a no-op rather than restarting from 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves degrees at its last value, so the image holds that angle until the next
        // start, which begins again at 0.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable draws inside its own bounds, so they must follow this drawable's
        // bounds.
        image.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        // With bounds 0,0,48,48 and 90 degrees, the image turns about the point 24,24;
        // restoreToCount then undoes the rotation for later drawing on the canvas.
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        image.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
