package vch.qqf.common.ad;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The ad codes not to show (for members): callers ask isIgnoreAd before showing one.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoredCodes = new CopyOnWriteArraySet<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void addIgnoreAdCode(String adCode) {
        ignoredCodes.add(adCode);
    }

    public void resetIgnoreAdList() {
        ignoredCodes.clear();
    }

    public boolean isIgnoreAd(String adCode) {
        return adCode != null && ignoredCodes.contains(adCode);
    }
}
