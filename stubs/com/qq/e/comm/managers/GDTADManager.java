/*
 * Stand-in for the GDT (Tencent Ads) SDK, which can't be had here: the SDK's state, started with
 * the app.
 */
package com.qq.e.comm.managers;

public class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return true;
    }
}
