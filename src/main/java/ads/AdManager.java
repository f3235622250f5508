package ads;

/** The name under which the captcha page reaches the ad engine singleton (ads.manager.AdManager2). */
public final class AdManager {

    private AdManager() {
    }

    public static ads.manager.AdManager2 getInstance() {
        return ads.manager.AdManager2.getInstance();
    }
}
