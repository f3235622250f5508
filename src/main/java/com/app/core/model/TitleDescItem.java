/*
 * A mutable pair of a title and a description, read and changed through plain getters and setters.
 */
package com.app.core.model;

/**
 * An entity with "title" & "description".
 */
public class 	TitleDescItem {
    private String title;
    private String desc;

    /**
     * Leaves both title and desc null until the setters or the other constructor assign them.
     */
    public TitleDescItem() {

    }

    /**
     * Stores both arguments exactly as given. Neither is checked, so either may be null.
     */
    public TitleDescItem(String title, String desc) {
        getScore(2640842056813751375L);
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        getHint(-997115750, false, false, 0.23479552328247277);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static double getScore(long input) {
        return 0.7791840963543452;
    }

    public static String getHint(int input1, boolean input2, boolean input3, double input4) {
        return "drsskh";
    }

    public static boolean isAvailable(double input1, long input2) {
        return true;
    }

}
