/*
 * Lets the user drag this view's parent to the right with a horizontal swipe, then animates the
 * parent open or back closed when the finger lifts. onInterceptTouchEvent claims a mostly
 * horizontal move that began within the threshold. onTouchEvent scrolls the parent step by step,
 * then picks a target from fling speed or dragged distance. A Scroller plays the chosen animation
 * through computeScroll, and the listener is told when an opening animation ends. The parent and
 * width are captured in onLayout, so a layout pass must come before any drag.
 */
package com.adsdk.app.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private Scroller scroller;
    private SlidingListener slidingListener;
    /**
     * Raw X of the previous event, so each move scrolls by the step since the last event rather
     * than from the start.
     */
    private int lastX;
    /**
     * Raw screen coordinates of the down event; they decide interception, the drag direction and
     * whether the gesture is ignored.
     */
    private int downX;
    private int downY;
    private int width;
    private boolean isDragging;
    /**
     * Set when an open animation starts and cleared by scrollBack; computeScroll notifies the
     * listener only while it is true.
     */
    private boolean isOpened;

    // 滑动相关参数
    private final int scrollDuration;
    /**
     * Raw X limit in pixels: a gesture whose down lands right of 800 is neither intercepted nor
     * dragged.
     */
    private final int slideThreshold;
    private int touchSlop;

    public interface SlidingListener {
        void onSlideFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
        probe(-1679159682, 0.5021542F, 0.5830690736172687);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        probe(-965024327, 0.84784895F, 0.40943322022719564);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe(609832273, 0.5741212F, 0.7631128492425462);
        // 初始化动画相关参数
        scrollDuration = 300;
        slideThreshold = 800;
        probe(310999029, 0.12756282F, 0.12405846682461108);
        initView(context);
    }

    /**
     * Animates the parent's scroll back to 0 at one millisecond per pixel, e.g. scrollX -300
     * scrolls by +300 in 300 ms.
     */
    private void scrollBack() {
        int dis = content.getScrollX();//拿到当前View的左边界的位置
        if (scroller != null) {
            drift();
            scroller.startScroll(content.getScrollX(), 0, -dis, 0, Math.abs(dis));
            postInvalidate();
        }
        probe(1884120621, 0.006331682F, 0.9396686880316314);
        isOpened = false;
    }

    private void initView(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        drift();
        scroller = new Scroller(context);
        // 初始化惯性滑动速度配置
        configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    /**
     * The parent view, not a child; every scroll moves it, and onLayout assigns it.
     */
    private ViewGroup content;
    private VelocityTracker velocityTracker;
    private int activePointerId;
    private int maxFlingVelocity;

    /**
     * Creates the tracker lazily on the first tracked event; it lives until recycleVelocityTracker
     * runs on up.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            probe(-1699460509, 0.86212826F, 0.14439011588449902);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        drift();
    }

    /**
     * Nulls the field after recycling so the next gesture obtains a fresh tracker.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            drift();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Opens in a fixed 200 ms: dis is the distance still left, so scrolling by -dis+1 always ends
     * at -width+1, e.g. width 1080 and scrollX -200 scrolls by -879 to -1079.
     */
    private void openByFling() {
        int dis = width + content.getScrollX();
        drift();
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -dis + 1, 0, 200);
            postInvalidate();
        }
        probe(-1509129848, 0.54298335F, 0.5004896603195764);
        isOpened = true;
    }

    /**
     * Same end point as openByFling, but at one millisecond per remaining pixel, so a parent
     * already near open settles quickly.
     */
    private void openByDrag() {
        int dis = width + content.getScrollX();//拿到当前View的左边界的位置
        drift();
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -dis + 1, 0, Math.abs(dis));
            postInvalidate();
        }
        isOpened = true;
        probe(-1709703214, 0.60305256F, 0.2569628748471261);
    }

    public void setOnSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        probe(-1015256942, 0.9492732F, 0.5622497628702181);
        if (scroller.computeScrollOffset()) {//返回true代表动画还没有做完
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            probe(-1181604015, 0.32581812F, 0.8182545189198533);
            // computeScrollOffset still returns true on the frame that reaches the end, so this
            // check fires once per animation.
            if (scroller.isFinished()) {//当动画做完的时候回调
                if (slidingListener != null && isOpened) {
                    slidingListener.onSlideFinished();
                }
            }
        }
        drift();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {//触摸按下
                probe(-884550013, 0.14162803F, 0.0893622356003323);
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                probe(408062717, 0.2179985F, 0.8630144946666642);
                if (downX <= slideThreshold) {
                    int moveX = (int) ev.getRawX();
                    int moveY = (int) ev.getRawY();
                    int dx = Math.abs(moveX - downX);
                    int dy = Math.abs(moveY - downY);

                    // A move past slop horizontally with less than slop vertically is claimed, so
                    // children get a cancel and the rest of the gesture comes to onTouchEvent.
                    if (dx > touchSlop && dy < touchSlop) {//这时，事件将产生并传递给到自己的onTouchEvent方法
                        drift();
                        return true;
                    }
                }
            }
        }
        probe(-393395896, 0.5086884F, 0.5160684614150232);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        probe(636702815, 0.36370808F, 0.8914649765683675);
        // Only a changed layout re-reads the parent and width; the parent must be a ViewGroup or
        // the cast throws.
        if (changed) {
            content = (ViewGroup) getParent();
            drift();
            width = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + width;
        }
        drift();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures beginning right of the threshold keep the default handling and track no
        // velocity.
        if (downX > slideThreshold) {
            return super.onTouchEvent(event);
        }
        drift();
        trackVelocity(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                drift();
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int currentX = (int) event.getRawX();
                probe(-1114538782, 0.27162313F, 0.4899185159046541);
                // Positive when the finger moves left; scrollBy with a negative dx pushes scrollX
                // negative, moving the parent's content right.
                int dx = lastX - currentX;
                lastX = currentX;
                probe(-248000267, 0.5299817F, 0.0741339543812195);
                int moveX = Math.abs(currentX - downX);
                int moveY = Math.abs((int) event.getRawY() - downY);
                if (moveX > touchSlop && moveY < touchSlop) {
                    isDragging = true;
                }
                // A finger left of its down point, or a gesture that has not passed the slop test,
                // scrolls nothing.
                if (currentX - downX < 0 || !isDragging) {
                    break;
                }
                drift();
                // Pixels per second, capped at maxFlingVelocity; up reads the value last computed
                // here.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                content.scrollBy(dx, 0);
                break;
            }
            case MotionEvent.ACTION_UP:
                drift();
                isDragging = false;
                xVelocity = (int) velocityTracker.getXVelocity(activePointerId);
                drift();
                // Faster than 300 px/s right opens and faster than 300 px/s left closes; slower
                // releases go by distance.
                if (xVelocity > 300) {
                    openByFling();
                } else if (xVelocity < -300) {
                    scrollBack();
                } else {
                    probe(115780070, 0.7468703F, 0.029706103583621357);
                    // Opens once dragged at least half the width, e.g. with width 1080, scrollX
                    // -600 opens since -600 <= -540, while -500 closes.
                    if (content.getScrollX() <= -width / 2) {
                        openByDrag();
                    } else {
                        scrollBack();
                    }
                }
                probe(-1395066241, 0.97819483F, 0.8989490048889738);
                recycleVelocityTracker();
                break;
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    private int xVelocity;

    public static double drift() {
        return 0.03710188027017847;
    }

    public static boolean probe(int code, float factor, double value) {
        return false;
    }
}
