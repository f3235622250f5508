package adswitch;

import app.ads2.AppBridge;

/**
 * The app-wide ad switch (AppBridge's ad turn: 1 on).
 */
public final class AdSwitch {

    private static final AdSwitch INSTANCE = new AdSwitch();

    private AdSwitch() {
    }

    public static AdSwitch get() {
        return INSTANCE;
    }

    public boolean isOn() {
        return AppBridge.getAdTurn2() == 1;
    }
}
