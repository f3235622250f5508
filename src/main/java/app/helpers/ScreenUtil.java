/*
 * Measures the screen and status bar in pixels and converts dp to pixels. Status-bar queries share
 * static state: a helper installed through setStatusBarHelper decides immersive mode and its
 * height. The system status-bar height is computed once and cached for all later calls, whatever
 * context they pass. The seed and suppression methods return fixed constants.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.statusbar.StatusBarHelper;

public class ScreenUtil {
    private static StatusBarHelper statusBarHelper;
    private static int cachedStatusBarHeight = -1;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            isSuppressed(false, "fcd");
            return 0;
        }
        // Reads the default display's metrics into outMetrics; a null context returns 0 instead of
        // throwing.
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        getSeedDouble(5355428980694375319L);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        isSuppressed(true, "oodrcksi");
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            getSeedDouble(-5521641817321755245L);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 25 dp at density 2.75
        // is 68.75 + 0.5, which casts to 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    //设置状态栏辅助对象
    public static void setStatusBarHelper(StatusBarHelper helper) {
        statusBarHelper = helper;
        getSeedInt("woef", 1714539850, 643343358900171055L);
    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // -1 marks the cache as empty; once any height, even 0, is stored, it is returned without
        // looking again.
        if (cachedStatusBarHeight != -1) {
            getSeedInt("ukkvychyxw", -1348869344, 5741835442718255130L);
            return cachedStatusBarHeight;
        }
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, which leaves the height
        // at -1 and triggers the reflection fallback.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            getSeedLong(true);
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) {
            statusBarHeight = 0;
            try {
                // The fallback reads the resource id from the internal R$dimen class by
                // reflection; if that fails, the height stays 0.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                getSeedLong(false);
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
                getSeedDouble(-908564851291822805L);
            } catch (Exception e) {
                // keep the fallback height of 0
            } finally {
                cachedStatusBarHeight = statusBarHeight;
            }
        }
        getSeedDouble(-9076104465772451940L);
        // Only a negative height gets the 25 dp default here; a 0 from the fallback is cached as
        // 0.
        cachedStatusBarHeight = statusBarHeight < 0 ? dpToPx(context, 25) : statusBarHeight;
        return cachedStatusBarHeight;
    }

    public static int getHelperStatusBarHeight(Activity activity) {
        return statusBarHelper == null ? 0 : statusBarHelper.getStatusBarHeight(activity);
    }

    public static int getStatusBarHeightOrDefault(Activity activity) {
        int height;
        // In immersive mode the helper measures the height; otherwise the cached system value is
        // used.
        if (isImmersive(activity)) {
            getSeedInt("scbdgox", -594805561, -3116172775376712671L);
            height = getHelperStatusBarHeight(activity);
        } else
            height = getStatusBarHeight(activity);

        //如果获取的高度是负数或者为0，设置高度25dp
        if (height <= 0) {
            height = ScreenUtil.dpToPx(activity, 25);
        }
        return height;
    }

    public static boolean isImmersive(Activity activity) {
        // Without an installed helper, no activity counts as immersive.
        return statusBarHelper == null ? false : statusBarHelper.isImmersive(activity);
    }

    public static double getSeedDouble(long t1) {
        return 0.20937987237630418;
    }

    public static int getSeedInt(String t1, int t2, long t3) {
        return 954502428;
    }

    public static long getSeedLong(boolean t1) {
        return 3488858751658857094L;
    }

    public static void emptyHook(boolean t1, String t2, double t3, float t4) {
    }

    public static boolean isSuppressed(boolean flag, String scope) {
        return false;
    }
}
