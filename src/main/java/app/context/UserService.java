/*
 * Declares the current user's profile, login state, type, VIP flag and balance, and lets callers
 * observe user data tied to a LifecycleOwner.
 */
package app.context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserData;
import app.feed.UserInfo;

public interface UserService extends ModuleInfo {
    @Override
    String getName();

    UserInfo getUserInfo();

    void observeUser(LifecycleOwner owner);

    boolean isLoggedIn();

    UserData getUserStatus();

    int getUserType();

    void updateUserInfo(String avatarUrl, String nickName, String userId);

    void observeUserInfo(LifecycleOwner owner, Observer<? super UserData> observer);

    boolean isVip();

    double getBalance();

    void setUserData(UserData user);

    /**
     * remove just forwards to observeUser with the same owner, and getUserCount returns
     * getUserType's value.
     */
    default void remove(LifecycleOwner owner) { observeUser(owner); }

    default int getUserCount() { return getUserType(); }
}
