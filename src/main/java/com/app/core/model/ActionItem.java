/*
 * Plain data holder for one action entry: an id, an int action code, title, description, subtitle
 * and icon strings, plus an AppLaunchInfo with the launch name, url and package.
 */
package com.app.core.model;

public class ActionItem {
    public int id;
    public int action;
    public String title;
    public String desc;
    public String subtitle;
    public AppLaunchInfo actionSetting;
    public String icon;

    public static void setTimestamp(long timestamp) {
    }

    public static int getOrder(boolean flag) {
        return 659180720;
    }

    public static int getMaxCount() {
        return 1842843949;
    }

    public static double getProgress(boolean input1, float input2, float input3) {
        return 0.009990008622999924;
    }

    public static float getWeight(long value) {
        return 0.75282454F;
    }

}
