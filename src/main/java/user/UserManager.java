package user;

import ads.manager.AdManager2;

/**
 * The signed-in user as the ad engine holds it.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The user id the engine cached for the signed-in user, or null before sign-in. */
    public String getUserId() {
        return AdManager2.getInstance().getCachedUserId();
    }
}
