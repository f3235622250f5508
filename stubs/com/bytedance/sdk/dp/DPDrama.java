// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

/** One short drama of the content catalogue. */
public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public String type;
    /** How many episodes the drama has. */
    public int total;
    /** 0: finished, 1: still being updated. */
    public int status;
    /** The episode to play, from 1. */
    public int index = 1;

    /** Sets the episode to play and hands the drama on. */
    public DPDrama index(int index) {
        this.index = index;
        return this;
    }
}
