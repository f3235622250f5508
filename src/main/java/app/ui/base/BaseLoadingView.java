/*
 * Draws a loading indicator as a Drawable. draw hands the shared paint to the subclass's onDraw.
 * start builds the subclass's animators once, attaches the update listener each one registered
 * through addAnimator, and starts them. A listener normally calls invalidateView so that every
 * animation step repaints. stop strips the listeners and ends the animators, and the next start
 * attaches the listeners again.
 */
package app.ui.base;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A loading indicator drawn into its bounds: subclasses draw one frame with onDraw and give the
 * animators that move it; start() runs them, each frame redrawing the indicator.
 */
public abstract class BaseLoadingView extends Drawable implements Animatable {
    /**
     * Starts as an opaque white fill. setAlpha and setColorFilter change this one paint, so they
     * affect every later frame that onDraw draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled by addAnimator, which must run before start looks the animators up, usually inside
     * createAnimators. An animator with no entry here runs without a listener.
     */
    private final Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private ArrayList<ValueAnimator> animators;

    public BaseLoadingView() {
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void onDraw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    public int getViewWidth() {
        return getBounds().width();
    }

    public int getViewHeight() {
        return getBounds().height();
    }

    public void addAnimator(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.put(animator, listener);
    }

    public void invalidateView() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas, paint);
    }

    @Override
    public void start() {
        // Built once and then reused, so every later start replays the same animator objects.
        if (animators == null) {
            animators = createAnimators();
        }
        for (ValueAnimator animator : animators) {
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // Removing the listeners first means the jump to the final value done by end
                // reaches no listener, so it triggers no extra redraw through them.
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Only the first animator is checked, and an empty list reads as not running.
        return animators != null && !animators.isEmpty() && animators.get(0).isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
