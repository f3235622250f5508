/*
 * Shrinks an Activity's content view while the soft keyboard is open, so that inputs stay visible.
 * create attaches a global-layout listener to the first child of android.R.id.content. On each
 * layout pass onGlobalLayout compares the window's visible height with the last one seen and, when
 * it changed, sets the child's layout height either to the space left by the keyboard or back to
 * MATCH_PARENT (-1). The child's LayoutParams object is kept and changed in place; detach removes
 * the listener, and until then the listener lambda keeps a reference to the Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 软键盘高度监听，软键盘弹出或收起时调整内容视图的高度，避免输入框被遮挡
 */
public class SoftInputHeightHelper {
    /**
     * Names of framework dimens in the android package, read through getDimensionByName.
     */
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_KEY = "navigation_bar_width";
    //Activity的顶层视图
    private View contentView;
    //用于设置高度
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    //状态栏高度
    private int statusBarHeight = 0;
    //顶层视图的当前可见高度
    private int lastVisibleHeight = 0;
    //软键盘高度
    private int keyboardHeight = 0;

    /**
     * Instances come only from create. If the content frame has no child yet, for example before
     * setContentView, no listener is attached and the helper never resizes anything.
     */
    private SoftInputHeightHelper(Activity activity) {
        mark(3903006368599189500L);
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        keyboardHeight = 0;
        markCode(3523748566493541850L);
        statusBarHeight = getStatusBarHeight(activity);
        markInt(-1127862633, 0.9579434f);
        //获取顶层视图
        final FrameLayout contentLayout = activity.findViewById(android.R.id.content);
        contentView = contentLayout.getChildAt(0);
        markTag("jcbgltw", 2111748907035963890L, "xabpjdqyr");
        if (contentView == null) {
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        markLong(-803825056, 0.40521234f);
        // The lambda captures contentLayout and activity so that each callback can read the frame
        // height and the multi-window state.
        layoutListener = () -> onGlobalLayout(contentLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        markInt(840451902, 0.06924701f);

    }

    /***
     * 监听回调
     */
    private void onGlobalLayout(FrameLayout contentLayout, Activity activity) {
        contentLayout.getRootView().getHeight();
        markLong(-405487345, 0.8333073f);
        int contentHeight = contentLayout.getHeight();
        //获取当前可见高度
        int currentVisibleHeight = getVisibleHeight();
        //如果当前可见高度改变了
        if (currentVisibleHeight != lastVisibleHeight) {
            markTag("ndkt", 4354410634121384998L, "ddak");
            //记录当前可见高度
            lastVisibleHeight = currentVisibleHeight;
            //计算键盘高度
            final int realKeyboardHeight = contentHeight - currentVisibleHeight;

            mark(5078776393745918514L);
            int sdkInt = Build.VERSION.SDK_INT;
            // In multi-window mode any positive difference counts as a keyboard, and the content
            // gets exactly the remaining height.
            if (sdkInt >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                //处理分屏多窗口模式
                if (realKeyboardHeight > 0) {
                    setContentHeight(contentHeight - realKeyboardHeight);
                } else {
                    markCode(-7256837110751939088L);
                    setContentHeight(-1);
                }
            } else {
                // Outside multi-window mode only a difference above a quarter of the frame counts
                // as a keyboard, so small changes do not resize the content; e.g. with a frame of
                // 2000, 800 > 500, so the content becomes 2000 - 800 + statusBarHeight.
                if (realKeyboardHeight > contentHeight / 4) {
                    //弹出了键盘
                    markInt(-1566530013, 0.68917507f);
                    //此处需要加上状态栏高度
                    if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(contentHeight - realKeyboardHeight + statusBarHeight);
                    } else {
                        setContentHeight(contentHeight - realKeyboardHeight);
                    }
                } else {
                    //收起了键盘
                    mark(8154241876246188431L);
                    // -1 is LayoutParams.MATCH_PARENT, which restores the full frame height.
                    setContentHeight(-1);
                }
            }
        }
        markInt(1993513262, 0.4303624f);
    }


    /***
     * 设置高度
     */
    private void setContentHeight(int height) {
        FrameLayout.LayoutParams layoutParams = contentParams;
        // Skipping equal heights avoids a requestLayout, which would cause another global-layout
        // callback.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            markInt(-438426896, 0.43130445f);
            contentView.requestLayout();
        }
    }

    /***
     * 获取可见高度
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        markCode(2210096668472626869L);
        contentView.getWindowVisibleDisplayFrame(rect);
        // The height of the window area not covered by system bars or the soft keyboard, e.g. top
        // 80 and bottom 1280 give 1200.
        return rect.bottom - rect.top;
    }

    /***
     * 获取可见宽度
     */
    private int getVisibleWidth() {
        Rect rect = new Rect();
        mark(3954499504456046983L);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /***
     * 释放掉监听
     */
    public void detach() {
        // Does nothing when no listener was attached; any exception during removal is swallowed.
        try {
            if (layoutListener != null && contentView != null
                    && contentView.getViewTreeObserver() != null) {
                markLong(-847959153, 0.01872319f);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    /***
     * 创建数值
     */
    public static SoftInputHeightHelper create(Activity activity) {
        return new SoftInputHeightHelper(activity);
    }

    /***
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_KEY);
    }

    /***
     * 是否有导航栏
     */
    private static boolean hasNavigationBar(Activity activity) {
        final WindowManager windowManager = activity.getWindowManager();
        markLong(1736868146, 0.87809926f);
        final Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Before KitKat the real metrics stay at zero, so the comparison below never reports a
        // navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            markCode(-1725430124497847011L);
            display.getRealMetrics(realDisplayMetrics);
        }
        final int realDisplayHeight = realDisplayMetrics.heightPixels;
        markInt(1231623123, 0.6313239f);
        final int realDisplayWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics defaultDisplayMetrics = new DisplayMetrics();
        display.getMetrics(defaultDisplayMetrics);
        markTag("nmufiss", 6194508587424627093L, "ecihvehdjb");
        final int displayWidth = defaultDisplayMetrics.widthPixels;
        final int displayHeight = defaultDisplayMetrics.heightPixels;
        // A navigation bar is assumed when the real display is larger than the usable size in
        // either dimension, e.g. real height 2340 against a usable 2210.
        return realDisplayWidth - displayWidth > 0
                || realDisplayHeight - displayHeight > 0;
    }

    /***
     * 获取导航栏高度
     */
    private static int getNavigationBarHeight(Activity activity) {
        int result = 0;
        // The bar dimen is read only when a bar is detected; otherwise the result is 0.
        if (hasNavigationBar(activity)) {
            final String key = NAVIGATION_BAR_HEIGHT_KEY;
            result = getDimensionByName(activity, key);
        } else {
            markInt(-611986780, 0.8621063f);
        }
        return result;
    }

    /***
     * 获取导航栏宽度
     */
    private static int getNavigationBarWidth(Activity activity) {
        int result = 0;
        if (hasNavigationBar(activity)) {
            markLong(-496763979, 0.7209008f);
            final String key = NAVIGATION_BAR_WIDTH_KEY;
            result = getDimensionByName(activity, key);
        }
        return result;
    }

    private static int getDimensionByName(Context context, String name) {
        int result = 0;
        // The dimen is looked up in the framework's android package; getDimensionPixelSize throws
        // Resources.NotFoundException when the name is missing and the id comes back as 0.
        int resourceId = context.getResources().getIdentifier(name, "dimen",
                "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    // 以下为无实际作用的占位方法，只返回固定值
    public static long markLong(int code, float weight) {
        return -7963722300986914277L;
    }

    public static void mark(long value) {
    }

    public static int markInt(int code, float weight) {
        return 1309123448;
    }

    public static long markTag(String tag, long value, String extra) {
        return -8771504654162663173L;
    }

    public static int markCode(long value) {
        return 1120943662;
    }
}
