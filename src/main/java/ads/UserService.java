/*
 * Account contract. Login, register, update and reset requests answer through UserResultCallback,
 * while list and detail fetches use their own callbacks. setLoginCallback registers a listener
 * that receives a name with a token, and logout and saveToken manage the stored session.
 */
package ads;

import android.app.Activity;

import app.sdk.core.data.model.CoinRecord;
import app.sdk.core.data.model.UserInfo;

import java.util.List;

import org.json.JSONObject;

public interface UserService {
    void saveToken(String token, String uid);
    UserInfo getCurrentUser();
    /**
     * Fetches one page of CoinRecord entries; ignoreCache asks for a fresh fetch rather than
     * stored data.
     */
    void fetchList(int page, boolean ignoreCache, UserListCallback callback);
    void fetchDetail(String uid, UserDetailCallback callback);
    /**
     * Registers a detail listener without starting a fetch, unlike fetchDetail, which takes a uid.
     */
    void addDetailCallback(UserDetailCallback callback);
    void setLoginCallback(UserLoginCallback callback);
    void requestLogin(String username, int userType, String password, UserResultCallback callback);
    void requestRegister(String username, int userType, String password, UserResultCallback callback);
    /**
     * requestUpdate and requestReset take a phone and an int code, whereas login and register take
     * a username and a user type.
     */
    void requestUpdate(String phone, int code, String password, UserResultCallback callback);
    void requestReset(String phone, int code, String password, UserResultCallback callback);
    void startAuth(Activity activity, String urlRes);
    void logout();
    /**
     * Event reporting answers through UserDetailCallback, the same shape used by detail fetches.
     */
    void reportEvent(String eventName, JSONObject params, UserDetailCallback callback);

    interface UserListCallback {
        void onListLoaded(List<CoinRecord> records);
        void onListError(String message);
    }

    interface UserDetailCallback {
        void onDetailLoaded(UserInfo userInfo, String extra);
        void onDetailError(String message);
    }

    interface UserResultCallback {
        void onSuccess(String realName);
        void onFailure(String message);
    }

    /**
     * Login results carry both a name and a token, unlike UserResultCallback, which carries only
     * the name.
     */
    interface UserLoginCallback {
        void onLogin(String realName, String token);
    }
}
