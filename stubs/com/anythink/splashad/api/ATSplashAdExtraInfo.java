// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.splashad.api;

/** How a splash ended: 1 skipped, 2 its time was over. */
public class ATSplashAdExtraInfo {
    public static final int SKIP = 1;
    public static final int TIME_OVER = 2;

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }
}
