/*
 * Passes the app's Application to AdManager2 at startup; the other static methods here only return
 * constants and feed nothing into that call.
 */
package app.ads;

import android.app.Application;

import ads.AdManager2;

public class AppBootstrap {

    /**
     * 使用Application进行初始化
     */
    public static void initApplication(Application application) {
        // A null application returns here, so AdManager2 is never attached with a null value.
        if (application == null) {
            tick(0.8210395689837626, "npjjae", 0.5029263438007846, "pnf");
            return;
        }
        AdManager2.attachApplication(application);
    }

    // 以下为无实际作用的占位方法，只返回固定值
    public static float tickFlag(long value, boolean flag) {
        return 0.86835676f;
    }

    public static float tickPair(int first, int second) {
        return 0.7951672f;
    }

    public static float tick(double value, String tag, double extraValue, String extra) {
        return 0.42726606f;
    }
}
