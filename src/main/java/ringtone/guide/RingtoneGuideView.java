/*
 * Shows a one-time overlay that dims the screen except for a rounded cut-out around a target view,
 * and a tap inside the cut-out launches an "input tap" process at the cut-out's centre. show waits
 * for layout, measures the target and adds the overlay to the activity's content view. It does
 * nothing if an MMKV flag is already set or an overlay with the same tag is already attached.
 * setRect stores the enlarged target area and its centre, which both dispatchDraw and the touch
 * listener read. Any finger lift or a skip click calls dismiss, which sets the flag so later show
 * calls return early, and removes the overlay.
 */
package ringtone.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.brivatra.main.AppResources;

import app.helpers.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneGuideView extends FrameLayout {

    private final Paint paint;
    /**
     * Stays null until setRect runs; while it is null nothing is dimmed and no tap is replayed.
     */
    private RectF targetRect;
    private float centerX, centerY;
    /**
     * Set on ACTION_DOWN inside the target and cleared on every ACTION_UP, so a tap counts only
     * when both press and release land inside.
     */
    private boolean pressedInside;


    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressedInside = false;

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_skip), () -> onSkipClicked());

        View rlContent = findViewById(AppResources.id.rl_content);
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event consumes all touches, so nothing beneath the
                // overlay receives them while it is shown.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (targetRect != null) {
                            if (event.getX() >= targetRect.left && event.getX() <= targetRect.right &&
                                    event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                                pressedInside = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (targetRect != null) {
                            if (pressedInside) {
                                if (event.getX() >= targetRect.left && event.getX() <= targetRect.right) {
                                    if (event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                                        // Runs through QfqFunctionUtil.throttle under the key
                                        // "guideContent" with 800; the process is started on a new
                                        // thread and its result is never waited for.
                                        QfqFunctionUtil.throttle("guideContent", () -> {
                                            if (centerX > 0) {
                                                // Simulates a tap at the centre of the highlighted area
                                                new Thread(() -> {
                                                    try {
                                                        String[] cmd = new String[]{"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
                                                        ProcessBuilder builder = new ProcessBuilder(cmd);
                                                        builder.start();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }).start();
                                            }
                                        }, 800);
                                    }
                                }
                            }
                        }

                        // Runs on every lift, inside or outside the target, so any single tap
                        // closes the overlay.
                        dismiss();

                        pressedInside = false;
                        break;
                }
                return true;
            }
        });

        Activity activity = (Activity) context;
        if (activity != null) {
            int statusBarHeight = ScreenUtil.getHelperStatusBarHeight(activity);
            // Falls back to 20 dp when the helper reports no status bar height, so the content is
            // still padded below the top edge.
            if (statusBarHeight == 0) {
                statusBarHeight = QfqDensityUtil.dip2px(activity, 20);
            }
            rlContent.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static void show(final Activity activity, final View targetView) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || targetView == null) {
            return;
        }

        // This flag is written by dismiss, so the guide is shown at most until its first
        // dismissal.
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }

        // Posting defers measuring until the target has been laid out; a zero-width visible rect
        // means the target is not on screen, and no overlay is added.
        targetView.post(() -> {
            Rect rect = new Rect();
            targetView.getGlobalVisibleRect(rect);
            if (rect.width() == 0) { return; }

            final RingtoneGuideView guideView = new RingtoneGuideView(targetView.getContext());
            guideView.setRect(rect);
            guideView.setTag("uwlptrjol4");

            ViewGroup rootView = activity.findViewById(android.R.id.content);
            // Prevents a second overlay when show is called again before the first one is
            // dismissed.
            View tag = rootView.findViewWithTag("uwlptrjol4");
            if (tag instanceof RingtoneGuideView) {
                return;
            }

            rootView.addView(guideView);
        });
    }

    /**
     * Grows the caller's Rect in place by 5 px on each side. Example: (100, 200, 300, 260) becomes
     * (95, 195, 305, 265), with centre (200, 230).
     */
    public void setRect(Rect rect) {
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;

        targetRect = new RectF(rect);
        centerX = targetRect.left + ((targetRect.right - targetRect.left) / 2);
        centerY = targetRect.top + ((targetRect.bottom - targetRect.top) / 2);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (targetRect != null) {
            // The offscreen layer confines the CLEAR mode to the dim layer, so the hole shows the
            // app's content beneath rather than erasing it.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            // Alpha 0x99 is 153 of 255, about 60% black.
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int cornerRadius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(targetRect, cornerRadius, cornerRadius, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }

        // Children are drawn after the dim layer, so the skip button and content sit on top of it.
        super.dispatchDraw(canvas);
    }


    private void onSkipClicked() {
        dismiss();
    }


    private void dismiss() {
        try {
            Context context = getContext();
            // The flag is written before removal, so the guide is not shown again even if the
            // removal throws.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
                rootView.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
