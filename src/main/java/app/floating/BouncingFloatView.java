/*
 * Moves this layout across a rectangular area in straight diagonal legs and bounces it off the
 * edges. hide() or setVisibility(VISIBLE) places the view at the top right or at a random spot,
 * first waiting for a layout pass when no area is known. startBouncing() then runs one linear x
 * animator per leg, and its update callback derives y from the x distance and the leg's angle. A
 * leg ends when x reaches a side or y reaches the top or bottom limit, and the end listener starts
 * the next leg unless stopped is set. The exiting and stopped flags, shared by hide, setVisibility
 * and stopAnimation, keep these entry points from starting overlapping chains; a bound Lifecycle
 * pauses and resumes the animator.
 */
package app.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingFloatView extends RelativeLayout {

    /**
     * Used to draw each leg's angle and the random start position.
     */
    private final Random random = new Random();
    /**
     * Pixel coordinates of the current leg: where it started on each axis and the x it animates
     * toward.
     */
    private int startX, startY, endX;
    /**
     * When movingRight is true the leg targets movingRange.left, so x decreases; when movingUp is
     * true, y decreases.
     */
    private boolean movingRight, movingUp;
    /**
     * Degrees between the path and the vertical axis; a larger value gives a flatter path.
     */
    private int angle;
    private long maxDuration;
    private ValueAnimator animator;
    /**
     * Area the view moves within, in the parent's coordinates; it stays empty until setMovingRange
     * or ensureMovingRange fills it.
     */
    private final Rect movingRange;
    /**
     * Set by hide() and cleared by stopAnimation or by an end callback seen while stopped; while
     * set, further hide() calls, including the one setVisibility(VISIBLE) makes, return at once.
     */
    private boolean exiting;
    private boolean stopped;
    private LifecycleObserver lifecycleObserver;
    /**
     * The lifecycle the current observer was added to, kept so that rebinding removes the observer
     * from the right owner.
     */
    private Lifecycle boundLifecycle;

    public BouncingFloatView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tracePoint();
    }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStage(0.97844255F, "elxbmbwrtd", false, -7894910057512078106L);
        angle = 60;
        traceText("bsipy", false, 50971380);
        maxDuration = 5000;
        movingRange = new Rect();
        traceText("oashikux", true, 546344289);
        setTranslationZ(10);
    }

    /**
     * Picks the x target for the next leg: at an edge the direction flips, otherwise the previous
     * direction is kept, and the target is the opposite edge for that direction.
     */
    private void computeTarget() {
        int width = getWidth();
        markStage(0.26476806F, "jxgwwpm", true, 1464990731787999288L);

        float viewX = getX();
        // These comparisons are exact, so a view between the edges keeps its direction; a leg cut
        // short by a vertical bounce therefore continues toward the same side.
        if (viewX == movingRange.left) { // 到最左边
            movingRight = false;
        }
        traceText("drqdlwhf", false, -771410947);

        if (viewX == movingRange.right - width) { // 到最右边
            movingRight = true;
        }
        startX = (int) viewX;
        tracePoint();

        if (movingRight) {
            endX = movingRange.left;
        } else {
            // For example, with movingRange.right 1080 and width 200 the right target is x 880, so
            // the view's right side stops at the area's edge.
            endX = movingRange.right - width;
        }
        tracePoint();
    }

    /**
     * Starts one leg from the current position; the end listener calls it again, so legs chain
     * until stopped.
     */
    private void startBouncing() {
        // Does nothing unless the area is larger than the view on both axes, so that there is room
        // to move.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                // Listeners are dropped before cancel so the old animator's end callback cannot
                // start a second chain.
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    traceId(0.347749431575913);

                    animator.cancel();
                }
                animator = null;
            }
            // 计算startY
            startY = (int) getY();
            traceId(0.6432385965205744);

            // A new angle between 30 and 69 degrees is drawn for each leg.
            angle = 30 + random.nextInt(40);
            computeTarget();
            // ofInt animates a plain int from startX to endX, and the update listener applies each
            // value with setX.
            animator = ObjectAnimator.ofInt(startX, endX);
            int distanceX = Math.abs(startX - endX);
            // The duration is distanceX * 6 ms, which keeps the speed constant: a 500 px leg lasts
            // 3000 ms, and a zero distance gives a zero duration.
            animator.setDuration((long) (distanceX / 0.05 * 0.3));
            markStage(0.53151447F, "bmmwhqlm", false, 2262394153850552455L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> onAnimationUpdate(distanceX, animation));

            markStage(0.71439546F, "gjeuawn", false, 1028350326647788955L);

            // Runs both when x reaches its target and when onAnimationUpdate cancels at a top or
            // bottom bounce, because cancel also reports the end.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    traceEnd("afdjpkwtxj");
                    if (stopped) { // 发现是停止状态，重置退出状态
                        exiting = false;
                    } else {
                        startBouncing();
                    }
                    traceEnd("crcyqtoogq");
                }

                public static float endRatio() {
                    return 0.36715496F;
                }

                public static boolean traceEnd(String data) {
                    return true;
                }

                public static String endLabel(int first, int second) {
                    return "jmwxihqc";
                }
            });
            animator.start();
        } else {
            tracePoint();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        traceText("whkgcubipi", true, 645488219);
        // Stopping on detach ends the chain, so no leg keeps moving a view that is no longer
        // attached.
        stopAnimation();
    }

    /**
     * 最大动作时长，ms
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        tracePoint();

    }

    /**
     * 移动范围
     */
    public void setMovingRange(Rect rect) {
        // Null or empty rectangles are ignored and the current area stays; the values are copied
        // into the view's own Rect.
        if (rect != null && !rect.isEmpty()) {
            traceId(0.1207076186821906);

            movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        traceId(0.5736688261444289);

        // A non-visible state stops the chain. Becoming visible clears stopped and starts a new
        // cycle at the top right through hide(false), which returns at once if a cycle is already
        // running.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            markStage(0.51423305F, "yycqwbbskw", false, 6677452363747005065L);
            hide(false);
        }
    }

    /**
     * 绑定生命周期，生命周期暂停时会暂停动画
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle leaves any earlier binding in place.
        if (lifecycle != null) {
            traceText("atc", false, 1270693894);
            // The old observer is removed from the lifecycle it was added to.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            traceId(0.26418230743826543);

            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleChanged(source, event);
            traceId(0.24828141637572188);

            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    /**
     * Resumes on ON_RESUME and pauses on ON_PAUSE; other events have no effect.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            traceId(0.29277035572598453);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        markStage(0.06424558F, "xwplc", false, 7022693742637482555L);
    }

    /**
     * 彻底停止
     */
    public void stopAnimation() {
        tracePoint();
        // Setting stopped and clearing exiting lets the next hide() or setVisibility(VISIBLE)
        // start a fresh cycle.
        stopped = true;
        exiting = false;
        if (animator != null) {
            // Listeners are removed first, so cancel does not reach the end listener and restart
            // bouncing.
            animator.removeAllListeners();
            markStage(0.81596327F, "fhauqtogx", true, -3529890038833373583L);
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            tracePoint();
            animator.pause();
        }
    }

    public boolean isAnimating() {
        // False while paused, after stopAnimation, and before the first leg.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 恢复动画
     */
    public void resumeAnimation() {
        // Only a paused animator is resumed, so this cannot restart a stopped chain.
        if (animator != null && animator.isPaused()) {
            tracePoint();
            animator.resume();
        }
    }

    /**
     * 开始移动动画，已在进行中则忽略。showLater为true时先隐藏，再放到随机位置
     */
    public void hide(boolean showLater) {
        // A cycle in progress, including one still waiting for layout, ignores further calls.
        if (exiting) {
            traceText("surkkuw", true, -190052427);
            return;
        }
        exiting = true;
        stopped = false;
        traceText("pwuibm", false, 2072765983);
        if (showLater) {
            setVisibility(INVISIBLE);
            // setVisibility(INVISIBLE) runs stopAnimation, which clears exiting, so exiting is set
            // again here.
            exiting = true;
        }
        // With no area yet, the view waits for the next layout pass, when its own size and the
        // parent's rect are known.
        if (movingRange.isEmpty()) {
            tracePoint();
            // 等布局完成后再确定移动范围
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself, so show runs only once for each hide call.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutStage(0.8199961311901937, 521278040044822038L, 0.32246846F, true);
                    show(showLater);
                }

                public static int layoutCode() {
                    return -536739540;
                }

                public static int layoutStage(double ratio, long id, float weight, boolean flag) {
                    return -384881228;
                }

                public static float layoutRatio() {
                    return 0.6907117F;
                }

                public static void layoutFlag(boolean flag) {}
            });
        } else {
            tracePoint();
            show(showLater);
        }
    }

    private void show(boolean showLater) {
        // Fills the area from the parent if none was set.
        ensureMovingRange();
        traceText("mmulve", true, -180672944);

        // 位置随机还是直接最右边
        if (showLater) {
            setRandomPosition();
        } else {
            markStage(0.34229183F, "usdvimii", false, 6337757911249731588L);
            moveToTopRight();
        }
        // This call re-enters hide(false), which returns because exiting is still true; it also
        // clears the stopped flag set by an earlier INVISIBLE.
        setVisibility(VISIBLE);
        startBouncing();
        tracePoint();
    }

    private void setRandomPosition() {
        int width = getWidth();
        tracePoint();

        int height = getHeight();
        int boundWidth = movingRange.right - width;
        int boundHeight = movingRange.bottom - height;
        // Random.nextInt needs a positive bound, so an axis with no room keeps its current
        // position.
        if (boundWidth > 0) {
            traceId(0.25394773282196104);

            // For example, a movingRange of 0..1080 and a width of 200 give x from 0 to 879.
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
            String debugMessage = "setRandomPosition x:" + x;
        }
        traceText("abjha", false, 395089666);

        if (boundHeight > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
            String debugMessage = "setRandomPosition y:" + y;
        }
        markStage(0.69863683F, "rrnm", true, 4575988997322751137L);
    }

    /**
     * 移动到最右边。
     */
    private void moveToTopRight() {
        int width = getWidth();
        tracePoint();

        int height = getHeight();
        // The top right is x = right - width and y = 0; for right 1080 and width 200, x is 880.
        int boundWidth = movingRange.right - width;
        int boundHeight = movingRange.bottom - height;
        if (boundWidth > 0) {
    // 移动到最右边
            tracePoint();

            setX(boundWidth);
        }
        if (boundHeight > 0) {
            setY(0);
        }
        traceId(0.98107016020522);

    }

    /**
     * 确认移动范围
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            tracePoint();
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String debugMessage = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Moves x to the animated value and derives y from the horizontal distance covered in this
     * leg, so the path is a straight line at the leg's angle.
     */
    private void onAnimationUpdate(int distanceX, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();
        tracePoint();

        setX(currentX);
        int distance;
        if (movingRight) { // 向左移动，currentX 一直在减小
            // This is the number of pixels travelled. For example,
            // startX 800 and currentX 600 give 200.
            distance = startX - currentX;
        } else { // 到最左边，currentX 一直在增加
            tracePoint();

            // With movingRight false, x grows, so the distance is currentX - startX.
            distance = currentX - startX;
        }
        double currentY;
        if (movingUp) {
    // 向上移动
            traceId(0.9911680618362612);

            // y changes by distance / tan(angle): at 45 degrees, 200 px across gives 200 px up or
            // down; at 60 degrees it gives about 115 px.
            currentY = startY - distance / Math.tan(Math.toRadians(angle));
        } else {
            currentY = startY + distance / Math.tan(Math.toRadians(angle));
        }
        int roundedY = (int) currentY;
        tracePoint();

        setY(roundedY);
        // Reaching the bottom limit (bottom minus height) flips the motion upward and ends the
        // leg; the end listener then starts a new leg from this point with a new angle.
        if (!movingUp && roundedY >= movingRange.bottom - getHeight()) {
            movingUp = true; // 在下边界，改为朝上
            tracePoint();
            animator.cancel();
        }
        // The top limit checked here is y 0.
        if (movingUp && roundedY <= 0) {
    // 在上边界，改为朝下
            traceText("ejjqufojkk", false, 1809655033);

            movingUp = false;
            animator.cancel();
        }
    }

    public static int tracePoint() {
        return -1889018730;
    }

    public static void traceText(String data, boolean legacy, int seed) {}

    public static long traceId(double ratio) {
        return 1580044376164175991L;
    }

    public static int markStage(float amount, String data, boolean before, long seed) {
        return -954489034;
    }
}
