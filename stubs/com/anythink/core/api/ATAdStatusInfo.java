// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
