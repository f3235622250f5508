/*
 * Lazily creates the ad core's services and hands out the same instance on every later call. Each
 * creating getter is synchronized on the class, so concurrent first calls cannot build two
 * instances. getStatsService and getNetworkService share one RiskControlManager, and
 * getSettingsService always returns null.
 */
package ads.ecpm;

import ad.splash.InterstitialFactory;
import ad.splash.UserApi;
import ads.AdLauncher;
import ads.SettingsService;
import ads.UserService;
import app.ads2.AdApi;
import app.ads2.AdManagerImpl;
import app.risk.NetworkStatus;
import app.risk.RiskControlManager;

/**
 * Hands out the ad core's services, each created once on first use.
 */
public final class ServiceLocator {

    /**
     * Each field stays null until its getter first runs, and is then never replaced.
     */
    private static AdApi logService;
    private static UserService secondaryService;
    private static NetworkStatus networkService;
    private static SettingsService primaryService;

    private ServiceLocator() {
    }

    public static synchronized AdApi getLogService() {
        if (logService == null) {
            logService = new AdManagerImpl();
        }
        return logService;
    }

    public static synchronized UserService getSecondaryService() {
        if (secondaryService == null) {
            secondaryService = new UserApi();
        }
        return secondaryService;
    }

    public static synchronized NetworkStatus getNetworkService() {
        if (networkService == null) {
            networkService = new RiskControlManager();
        }
        return networkService;
    }

    /**
     * This getter needs no lock of its own, because the synchronized getNetworkService does the
     * creating, so both getters return the same object.
     */
    public static NetworkStatus getStatsService() {
        return getNetworkService();
    }

    /** No launcher is built into this app. */
    public static AdLauncher getSettingsService() {
        // Callers receive null here on every call and must check for it before use.
        return null;
    }

    public static synchronized SettingsService getPrimaryService() {
        if (primaryService == null) {
            primaryService = new InterstitialFactory();
        }
        return primaryService;
    }
}
