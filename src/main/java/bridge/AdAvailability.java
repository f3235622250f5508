package bridge;

import app.ads2.AppBridge;

/**
 * Whether ads may be shown now (AppBridge's ad turn is not off).
 */
public final class AdAvailability {

    private static final AdAvailability INSTANCE = new AdAvailability();

    private AdAvailability() {
    }

    public static AdAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isAdAllowed() {
        return AppBridge.getAdTurn2() != 0;
    }
}
