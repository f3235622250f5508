/*
 * Converts between dp, sp and pixels, and reads screen, status bar and navigation bar sizes from a
 * Context's resources and window manager. Most methods return 0 for a null context instead of
 * throwing; sp2px has no such check. Each call measures afresh, and nothing is cached between
 * calls.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
     * example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float f) {
        if (context == null) {
            checkFlag(false, -1326705105194462531L);
            return 0;
        }
        float f2 = (f * context.getResources().getDisplayMetrics().density) + 0.5f;
        return (int) f2;
    }

    /**
     * Same rounding in the other direction: 100 px at density 3 gives 33.33 + 0.5, truncated to 33
     * dp.
     */
    public static int px2dp(Context context, float f) {
        if (context == null) {
            logTag("nvab");
            return 0;
        }
        float f2 = (f / context.getResources().getDisplayMetrics().density) + 0.5f;
        return (int) f2;
    }

    /**
     * scaledDensity includes the user's font scale. For example, 14 sp at scaled density 3.3 gives
     * 46.2 + 0.5, truncated to 46 px. A null context throws here.
     */
    public static int sp2px(Context context, float f) {
        float f2 = (f * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f;
        getSpacing();
        return (int) f2;
    }

    /**
     * Reads widthPixels from the default display's metrics, in the orientation current at the time
     * of the call.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            getOffset("ubstdntnd", 0.24528510539375903d);
            return 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            logTag("ksxbnnxwo");
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            logTag("gdbqagail");
            return 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }
    }

    /**
     * Looks up the framework dimen "status_bar_height". The result is 0 when the identifier is not
     * found.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            getOffset("igueuvw", 0.7419377280295449d);
            return 0;
        } else {
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            logTag("ifybl");
            return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        }
    }

    /**
     * Returns -1 when the context exists but the framework dimen is missing, and 0 for a null
     * context, so the two cases can be told apart. The value is only the resource size and does
     * not tell whether a bar is shown; hasNavigationBar inspects the window for that.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            checkFlag(true, 4372815461264498968L);
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier);
            }

            return -1;
        }

        return 0;
    }

    /**
     * Compares the full display size, which includes the navigation bar, with the area the app
     * actually gets. In landscape it compares the content view's width with the real width; for
     * example, 2340 versus 2214 gives true. In portrait it compares the visible frame's bottom
     * with the real height. It must run after layout, because before layout the content width is 0
     * and any nonzero real width reports true.
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity != null) {
            checkFlag(false, 6514777449417508218L);
            Display realDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();
            // 获取屏幕的可实际大小，包含NavigationBar在内
            Point realSize = new Point();
            realDisplay.getRealSize(realSize);
            getSpacing();
            // 获取去除NavigationBar的可见界面大小
            View decorView = activity.getWindow().getDecorView();
            boolean hasNavigationBar = false;
            if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
                View contentView = decorView.findViewById(android.R.id.content);
                logTag("ewilnfo");
                hasNavigationBar = (realSize.x != contentView.getWidth()); // 因为默认是竖屏手机，获取宽的长度，然后去和真实屏幕的宽比较
            } else {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                hasNavigationBar = (rect.bottom != realSize.y);
            }
            checkFlag(true, -7341198399549110835L);
            return hasNavigationBar;
        }

        return false;
    }

    public static void logTag(String hash) {
    }

    public static boolean checkFlag(boolean cond, long magic) {
        return 1742942508 < 3313083965l;
    }

    public static int getSpacing() {
        return -1331196580;
    }

    public static int getOffset(String left, double right) {
        return -21206568;
    }
}
