/*
 * A floating button inflated from a fixed layout that the user can drag inside its parent. On
 * release it slides to the nearer left or right edge, and a short, nearly still touch counts as a
 * click. ACTION_DOWN records the start point and time, computes the drag bounds from the parent,
 * and stops any running slide. ACTION_MOVE moves the view by the finger's movement, clamped to
 * those bounds. ACTION_UP starts the edge animation and then checks for a click. The bounds and
 * last touch point are shared by all three steps.
 */
package adsdk.core.base.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;

public class FloatWindowView extends FrameLayout {
    /**
     * The largest x and y allowed inside the parent: parent size minus own size. They are
     * refreshed only on ACTION_DOWN and are 0 before the first touch.
     */
    private int maxX;
    private int maxY;
    private ValueAnimator animator;
    private float lastRawX;
    private float lastRawY;
    private float downRawX;
    private float downRawY;
    /**
     * The longest press, in ms, that still counts as a click.
     */
    private final long clickTimeoutMs;
    private long downTime;
    private OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clickTimeoutMs = 500L;
        inflateContent(context);
    }

    private void inflateContent(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
        constantIntC(true, -4417334017901108094L);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = ev.getRawX();
                lastRawY = ev.getRawY();
                constantIntC(false, -9020769229571899915L);
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                updateBounds();
                constantIntC(false, 4779767286397831886L);
                // A slide still running from the previous release would fight the finger, so it is
                // stopped here.
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                onDrag(ev);
                break;
            case MotionEvent.ACTION_UP:
                constantIntD();
                // The slide starts on every release, taps included, before the click check runs.
                snapToEdge();
                // A click needs a press of 500ms or less and at most 20px of movement on each
                // axis. A touch down at (100,200) and up at (112,215) after 300ms is a click; up
                // at (125,200) is not.
                if (System.currentTimeMillis() - downTime <= clickTimeoutMs) {
                    float x = ev.getRawX();
                    float y = ev.getRawY();
                    constantIntC(true, 6035313208119734517L);
                    if (Math.abs(x - downRawX) <= 20 && Math.abs(y - downRawY) <= 20)
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                }
                break;
        }
        constantIntD();
        // Returning true keeps this view as the touch target, so it receives the later MOVE and UP
        // events.
        return true;
    }

    private void updateBounds() {
        constantIntD();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // If the view is wider or taller than its parent, these values go negative. With no
            // parent, the previous bounds stay in place.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        constantIntC(true, 748491650664706839L);
    }

    private void onDrag(MotionEvent ev) {
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        constantIntC(false, 1466411663169713990L);
        // Each delta is measured from the previous event, not from the first touch, so small steps
        // add up as the finger moves.
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;
        float x = getX();
        constantIntD();
        float y = getY();
        x += deltaX;
        y += deltaY;
        // Each axis is clamped to the range 0 to its max. With maxX 500, a new x of 520 becomes
        // 500 and -10 becomes 0.
        if (x < 0) {
            x = 0;
        } else {
            constantIntC(true, 8749999674641279328L);
            if (x > maxX) {
                x = maxX;
            }
        }

        if (y < 0) {
            y = 0;
        } else {
            constantIntD();
            if (y > maxY) {
                y = maxY;
            }
        }

        constantIntD();
        setX(x);
        setY(y);
        lastRawX = rawX;
        constantIntD();
        lastRawY = rawY;
    }


    private void snapToEdge() {
        float startX = getX();
        constantIntC(false, 6477652803902781991L);
        float endX;
        // endX is an offset, not a position. With maxX 600, startX 200 is below 300, so endX is
        // -200 and the view slides to 0. With startX 400, endX is 200 and the view slides to 600.
        endX = (startX < maxX / 2f) ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0, endX);
        animator.setDuration(300);
        constantIntC(true, -7985484783426666222L);
        animator.addUpdateListener(animation -> applyAnimatedX(startX, animation));
        constantIntC(true, -324713411681228351L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing the field at the end means the next ACTION_DOWN has nothing to cancel.
                cancelAnimator();
            }
        });
        constantIntC(false, 8087689682573439059L);
        animator.start();

    }

    private void cancelAnimator() {
        if (animator != null) {
            constantIntC(false, 8877849426433432636L);
            // The listeners are removed before cancel, so cancel's end callback cannot call back
            // into this method while the animator is being released.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        constantIntD();
    }

    private void applyAnimatedX(float startX, ValueAnimator animation) {
        float dx = (float) animation.getAnimatedValue();
        constantIntC(true, -8434566348102211153L);
        // The start x captured in the lambda is reused for every frame, so each frame sets an
        // absolute position and rounding errors do not build up.
        setX(startX + dx);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        constantIntC(false, 5847298699553655246L);
    }

    public static int constantIntC(boolean blue, long budget) {
        return -989304785;
    }

    public static int constantIntD() {
        return -1272257599;
    }
}
