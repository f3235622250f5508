/*
 * Exposes user state from two sources: UserCenterManager's user record and member status, and a
 * LiveData of UserData fed by setUserData. getUserInfo copies fields from the manager's record
 * into one shared UserInfo instance. It redoes the full copy only when the record changes, but it
 * refreshes coin on every call. Coins, cash and status are read from the latest LiveData value,
 * which falls back to 0 or null before any data arrives. updateUserInfo asks the config service
 * for config and, when its anchor matches the given device id, sends a member flag request.
 */
package app.wallet.web;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.sdk.net.QfqHttpRequest;

import org.json.JSONObject;

import app.context.AdSdkManager;
import app.context.ConfigService;
import app.context.UserService;
import app.context.UserUtilE;
import app.feed.UserCenterManager;

import app.user.UserData;
import app.feed.UserInfo;

/**
 * 用户信息服务
 */
public class UserStore implements UserService {
    @Override
    public String getName() {
        return UserUtilE.getUserServiceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    private final MutableLiveData<UserData> userLiveData = new MutableLiveData<>();
    /**
     * The last record that was copied in full; it is compared with equals so an unchanged record
     * is not copied again.
     */
    private app.feed.UserInfo cachedUser;

    /**
     * One instance returned to every caller and also used as the lock, so callers share it and see
     * later updates.
     */
    private UserInfo userInfo = new UserInfo();

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            app.feed.UserInfo user = UserCenterManager.getInstance().getUserInfo();
            // Skips the full copy when the manager has no user or returns a record equal to the
            // last one. For example, the first call with a user copies every field, and a repeat
            // call with an equal record updates only coin.
            if (user == null || (cachedUser != null && user.equals(cachedUser))) {
            } else {
                cachedUser = user;
                userInfo.alipay = user.alipay;
                userInfo.userId = user.userId;
                userInfo.icon = user.icon;
                userInfo.idCard = user.idCard;
                userInfo.isNewMember = user.isNewMember;
                userInfo.mobile = user.mobile;
                userInfo.name = user.name;
                userInfo.nickname = user.nickname;
                userInfo.shareCode = user.shareCode;
                userInfo.time = user.time;
                userInfo.wechat = user.wechat;
            }
            // The balance changes on the same account, so it is copied every time.
            if (user != null) {
                userInfo.coin = user.coin;
            }
        }

        return userInfo;
    }

    @Override
    public void observeUser(LifecycleOwner owner) {
        // Removes every observer that this owner registered on the LiveData.
        userLiveData.removeObservers(owner);
    }

    /**
     * A null member status counts as logged out, and the null check also avoids unboxing a null
     * Boolean.
     */
    @Override
    public boolean isLoggedIn() {
        // 检查会员状态 memberStatus
        return UserCenterManager.getInstance().memberStatus.getValue() != null
                && UserCenterManager.getInstance().memberStatus.getValue();
    }

    @Override
    public UserData getUserStatus() {
        return userLiveData.getValue();
    }

    @Override
    public int getUserType() {
        // Returns coins cast to int, or 0 when no UserData has arrived yet.
        return userLiveData.getValue() != null ? (int) userLiveData.getValue().coins : 0;
    }

    @Override
    public void updateUserInfo(final String deviceId, final String gdt, final String bdz) {
        // An empty gdt returns before any request, so no member flag is sent without it.
        if (TextUtils.isEmpty(gdt)) return;

        // The listener runs when the config JSON arrives, and the member flag logic waits for that
        // callback.
        AdSdkManager.getConfigService().removeConfigListener(new ConfigService.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                handleMemberFlag(deviceId, gdt, bdz, json);
            }
        });
    }

    private void handleMemberFlag(String deviceId, String gdt, String bdz, JSONObject json) {
        // A null response, or a missing or empty anchor, falls back to "npVideo". The flag is sent
        // only when the anchor equals deviceId.
        String anchor = (json != null) ? json.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(anchor)) anchor = "npVideo";
        if (anchor.equals(deviceId)) {
            // The host comes from the share service's key URL. The value is "gdt|bdz": for
            // example, gdt "a" with bdz null gives "a|". The empty anonymous callback discards the
            // response.
            QfqHttpRequest request = QfqHttpRequest.newSyncWithUrl(
                    AdSdkManager.getShareService().getShareKey(), "Home/SetMemberFlag");
            request.addParam("type", 1)
                    .addParam("value",
                            String.format("%s|%s",
                                    TextUtils.isEmpty(gdt) ? "" : gdt,
                                    TextUtils.isEmpty(bdz) ? "" : bdz))
                    .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {});
        }
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super UserData> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public double getBalance() {
        // Returns cash, or 0 before any UserData has arrived.
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0;
    }

    @Override
    public void setUserData(UserData userData) {
        if (userData == null) return;
        UserData current = userLiveData.getValue();
        // Only coins, cash and status are compared, so an update that differs in other fields
        // alone is dropped. A null current value always accepts the update.
        if (current == null || current.coins != userData.coins ||
                current.cash != userData.cash || current.status != userData.status) {
            // setValue may only run on the main thread, so other threads use postValue. That post
            // is delivered later, so getValue right after it can still return the old value.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userLiveData.setValue(userData);
            } else {
                userLiveData.postValue(userData);
            }
        }
    }
}
