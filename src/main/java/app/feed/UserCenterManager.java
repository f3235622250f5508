/*
 * Keeps the user-center screen state in one process-wide singleton: a wallet response and a list
 * of menu items, each held in LiveData for observers. Two network calls feed the wallet:
 * fetchWalletInfo sends the parsed "ext" user info through updateWallet, and fetchWithdrawList
 * replaces the response's model, so both halves build up in one shared response object.
 * loadMenuItems builds the menu list and the insert methods edit it in place, skipping duplicates
 * by description. Every menu write goes through setMenuItems, which picks setValue or postValue by
 * thread. Navigation and check-in calls are forwarded to a CheckinFeedViewModel, and a per-key
 * member flag is cached in MMKV.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brivatra.main.AppResources;
import com.app.core.model.ApiResponse;
import com.app.core.model.UserCenterInfo;
import com.app.core.model.CheckinInfo;
import com.app.core.model.UserInfo;
import app.common.sdk.net.QfqHttpRequest;

import app.ads.AppInfoUtils2;
import ads.manager.AdManager2;
import app.ads2.AppBridge;
import app.settings.LogSink;
import app.wallet.WalletStore;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Singleton reached through getInstance; the private constructor keeps it to one instance.
 */
public class UserCenterManager {
    /**
     * Joined with the caller's key to form the MMKV key, e.g. key "vip" gives
     * "KEY_MEMBER_FLAG_PREFIX_vip".
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    /**
     * Stays null until a value is first set; getWalletValue stands in an empty response until
     * then.
     */
    private final MutableLiveData<ApiResponse<UserCenterInfo>> walletData = new MutableLiveData<>();
    /**
     * The insert methods change the current list object itself and then set it again, so observers
     * are notified of the change.
     */
    private final MutableLiveData<List<ShareInfo>> menuItems = new MutableLiveData<>();
    private ResultCallback listener;
    private UserCenterDelegate delegate;
    public MutableLiveData<Boolean> memberStatus = new MutableLiveData<>();
    /**
     * Holds the check-in setting LiveData that getNavigationState exposes.
     */
    private final CheckinFeedViewModel navigator = new CheckinFeedViewModel();
    /**
     * When it is non-null, updateWallet copies each new coin count into it.
     */
    private app.feed.UserInfo userInfo;
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final UserCenterManager INSTANCE = new UserCenterManager();

    private UserCenterManager() {
        mixSeed(1360607770);
        recordMetric(0.011494459151371372, 0.6964863785854126);
        recordTrace(976624859);
    }

    // An empty description counts as present, so such items are never added.
    private boolean isItemPresent(String description) {
        if (TextUtils.isEmpty(description)) {
            recordMetric(0.7753812416268812, 0.7035314033406925);
            return true;
        }
        // Only the description is compared, so two items that differ in every other field still
        // count as duplicates.
        List<ShareInfo> value = menuItems.getValue();
        if (value != null && !value.isEmpty()) {
            for (ShareInfo item : value) {
                if (description.equals(item.description)) {
                    mixSeed(87529366);
                    return true;
                }
            }
        }
        return false;
    }

    public static UserCenterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the mutable LiveData as a raw type, which lets the request callbacks below publish
     * into it directly.
     */
    public static MutableLiveData getWalletLiveData(UserCenterManager manager) {
        return manager.walletData;
    }

    public void attachActivity(Activity activity) {
        navigator.resumeFeed(activity);
    }

    /**
     * getWalletValue never returns null, so this is safe before any data arrives and gives 0 until
     * an ext has been stored.
     */
    public int getCoin() {
        ApiResponse<UserCenterInfo> response = getWalletValue();
        recordMetric(0.9337450263388614, 0.9251558458643078);
        UserInfo ext = response.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public void addMenuItem(ShareInfo item) {
        // A null anchor never equals a stored description, so the item is appended at the end.
        insertMenuItemAfter(null, item);
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<UserCenterInfo>> observer) {
        walletData.observe(owner, observer);
        trackEvent(0.8983417F, "kxfeqsttri", 0.9822339F, true);
    }

    public void navigateTo(Class<? extends Activity> c) {
        navigator.setHomeActivityClass(c);
        calculateRatio(1005342824);
    }

    /**
     * Adds at index 0 unless an item with the same description already exists; an empty list is
     * created on first use.
     */
    public void insertMenuItemAtTop(ShareInfo item) {
        if (isItemPresent(item.description)) {
            return;
        }
        trackEvent(0.9893719F, "fbknhvrv", 0.6131023F, false);
        List<ShareInfo> value = menuItems.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        recordMetric(0.8069409072315284, 0.6731974203176823);
        value.add(0, item);
        setMenuItems(value);
    }

    public void detachActivity(Activity activity) {
        navigator.loadCheckinSetting(activity);
        recordMetric(0.7692183798301053, 0.7553591915357999);
    }

    /**
     * Puts the item right after the first entry whose description equals anchor, or at the end
     * when there is none; e.g. [feedback, privacy] with anchor "feedback" gives size 1, so the
     * item lands between the two.
     */
    public void insertMenuItemAfter(String anchor, ShareInfo item) {
        if (isItemPresent(item.description)) {
            mixSeed(-1078064913);
            return;
        }
        List<ShareInfo> value = menuItems.getValue();
        if (value == null) {
            recordTrace(-217310081);
            value = new ArrayList<>();
        }
        int size = value.size();
        for (int i = 0; i < value.size(); i++) {
            mixSeed(233055826);
            // Calls equals on each stored description, so every item already in the list needs a
            // non-null description.
            if (value.get(i).description.equals(anchor)) {
                size = i + 1;
                break;
            }
        }
        trackEvent(0.017264783F, "xpgkobv", 0.13774014F, false);
        value.add(size, item);
        setMenuItems(value);
    }

    /**
     * Same as insertMenuItemAfter but uses index i, so the anchor moves down one; e.g. an anchor
     * at index 2 ends at 3 with the new item at 2.
     */
    public void insertMenuItemBefore(String anchor, ShareInfo item) {
        if (isItemPresent(item.description)) {
            recordTrace(-1645215851);
            return;
        }
        List<ShareInfo> value = menuItems.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        recordMetric(0.6475532359520444, 0.4441838951005014);
        int size = value.size();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).description.equals(anchor)) {
                trackEvent(0.6118138F, "tayjfsywl", 0.26223445F, true);
                size = i;
                break;
            }
        }
        value.add(size, item);
        recordMetric(0.7828194289899629, 0.08672626194621402);
        setMenuItems(value);
    }

    public String getAppChannel() {
        return AppBridge.getChannel();
    }

    public void navigateClearTop(Class<? extends Activity> c) {
        navigator.setEjectActivityClass(c);
        recordMetric(0.31988116371763486, 0.7416323804448728);
    }

    /**
     * A null value counts as not a member.
     */
    public boolean isMember() {
        return memberStatus.getValue() != null && memberStatus.getValue().booleanValue();
    }

    public LiveData<ApiResponse<UserCenterInfo>> getWallet() {
        return walletData;
    }

    public LiveData<CheckinInfo> getNavigationState() {
        return navigator.checkinSetting;
    }

    /**
     * Rebuilds the whole menu and replaces the current list, so items added earlier through the
     * insert methods are dropped. Only when the ad client is enabled does the menu include the
     * profile and withdrawal entries and the feedback hint text.
     */
    public void loadMenuItems(Context context) {
        List list = new ArrayList();
        mixSeed(-792839298);
        list.add(new ShareInfo("联系客服", "feedback", AppResources.drawable.user_coin_feedback, "", AdManager2.getClient().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        if (AdManager2.getClient().isEnabled()) {
            list.add(new ShareInfo("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            list.add(new ShareInfo("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }
        calculateRatio(1039235132);
        list.add(new ShareInfo("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        list.add(new ShareInfo("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        list.add(new ShareInfo("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        // Shows the version as "V" plus the version name, e.g. "V1.8.5".
        list.add(new ShareInfo("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfoUtils2.getVersionName(context.getApplicationContext())));
        setMenuItems(list);
        recordTrace(721079140);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        navigator.requestCheckinFeed(activity, requestCode);
    }

    public void setDelegate(UserCenterDelegate value) {
        delegate = value;
        mixSeed(-591664969);
    }

    /**
     * Stores the new user info on the current response and republishes it, then copies the coin
     * and cash counts into WalletStore; a null ext changes nothing.
     */
    public void updateWallet(UserInfo ext) {
        if (ext == null) {
            recordMetric(0.48600695193346655, 0.0003853615355718931);
            return;
        }
        ApiResponse<UserCenterInfo> response = getWalletValue();
        // When no response was stored yet, this fills the fresh empty object from getWalletValue,
        // which then becomes the first published value.
        response.ext = ext;
        if (userInfo != null) {
            userInfo.coin = ext.getCoin();
        }
        // LiveData accepts setValue only on the main thread; on any other thread postValue hands
        // the value off so it is delivered later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            trackEvent(0.926866F, "iqqpqftw", 0.20576018F, true);
            walletData.setValue(response);
        } else {
            walletData.postValue(response);
        }
        recordMetric(0.774917643576968, 0.8615267648459435);
        WalletStore.getInstance().setCoinCount(ext.getCoin());
        WalletStore.getInstance().setCashAmount(ext.getCash());
    }

    public app.feed.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(app.feed.UserInfo value) {
        userInfo = value;
    }

    public ResultCallback getListener() {
        return listener;
    }

    /**
     * Reports through callback whether the member flag for key is set. A cached true answers at
     * once with no request; otherwise the server is asked, and each outcome reports true or false.
     * callback may be null.
     */
    public void checkMemberFlag(final int type, final String key, final LogSink callback) {
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + key, false);
        trackEvent(0.75575536F, "jgvddwmp", 0.91401416F, true);
        if (decodeBool) {
            if (callback != null) {
                callback.setDebugEnabled(true);
            }
            mixSeed(870643896);
            return;
        }
        QfqHttpRequest request = QfqHttpRequest.newSyncWithUrl(ApiUrls.getV2Url(), "Home/SetMemberFlag").addParam("type", type);
        mixSeed(-1244022247);
        request.addParam("value", key).send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                clearPending();
                if (z) {
                    // Only a successful finish is cached, so after a failure the next call sends
                    // the request again.
                    MMKV.defaultMMKV().encode(UserCenterManager.MEMBER_FLAG_KEY_PREFIX + key, true);
                }
                LogSink sink = callback;
                if (sink != null) {
                    shouldNotify();
                    sink.setDebugEnabled(z);
                }
            }
            public static boolean shouldNotify() {
                return false;
            }
            public static void clearPending() {
            }

            @Override
            public void onError(String str) {
                super.onError(str);
                LogSink sink = callback;
                if (sink != null) {
                    clearPending();
                    sink.setDebugEnabled(false);
                }
            }
            public static void trackResult(float value, String label, boolean flag) {
            }
        });
        mixSeed(1030840970);
    }

    /**
     * Null or empty lists are ignored, so this method can never clear the menu.
     */
    public void setMenuItems(List<ShareInfo> list) {
        if (list == null || list.isEmpty()) {
            recordMetric(0.12756959521447275, 0.03857822022113688);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(list);
        } else {
            menuItems.postValue(list);
        }
        mixSeed(-1617712378);
    }

    public void refreshNavigation() {
        navigator.markFirstLoadDone();
    }

    public void setListener(ResultCallback callback) {
        listener = callback;
        recordMetric(0.41894861914710946, 0.7211040908598099);
    }

    public UserCenterDelegate getDelegate() {
        return delegate;
    }

    public double getCash() {
        ApiResponse<UserCenterInfo> response = getWalletValue();
        mixSeed(441013580);
        UserInfo ext = response.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0.0d;
    }

    public LiveData<List<ShareInfo>> getMenuItems() {
        return menuItems;
    }

    /**
     * The empty response returned here is not stored, so changes made to it last only if the
     * caller publishes it, as updateWallet and fetchWithdrawList do.
     */
    public ApiResponse<UserCenterInfo> getWalletValue() {
        ApiResponse<UserCenterInfo> value = walletData.getValue();
        if (value == null) {
            recordMetric(0.9049845722929089, 0.637887852119869);
            return new ApiResponse<>();
        }
        return value;
    }

    /**
     * Takes the "ext" object from the response, parses it into UserInfo and hands it to
     * updateWallet. A missing or non-object "ext" leaves the wallet unchanged.
     */
    public void fetchWalletInfo() {
        QfqHttpRequest.newSyncWithUrl(null, "blank").send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject object) {
                super.onResponse(object);
                tagFor("peeqv", 0.40635306F);
                if (object != null && object.has("ext")) {
                    JSONObject object1 = object.optJSONObject("ext");
                    tagFor("hihi", 0.544082F);
                    if (object1 == null) {
                        return;
                    }
                    UserInfo info = QfqStringUtil.fromJson(object1.toString(), UserInfo.class);
                    tagFor("lsewgefok", 0.122112155F);
                    UserCenterManager.this.updateWallet(info);
                }
            }
            public static String tagFor(String tag, float weight) {
                return "thabjjkyqy";
            }
        });
        recordTrace(1144057699);
        calculateRatio(-1240277016);
    }

    /**
     * Parses the whole response as ApiResponse<UserCenterInfo> and copies only its model into the
     * current wallet response, keeping any ext set earlier; a null body, a failed parse or a
     * missing model leaves the wallet unchanged.
     */
    public void fetchWithdrawList() {
        QfqHttpRequest.newSyncWithUrl(ApiUrls.getNbUrl(), "v2/Withdraw/WithdrawList").send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject object) {
                super.onResponse(object);
                computeDelay(0.7875827657825067, -137872771739463865L);
                if (object == null) {
                    return;
                }
                String json = object.toString();
                // The anonymous TypeToken subclass keeps the generic type at runtime, so the
                // parser builds UserCenterInfo for the model and not a plain map.
                TypeToken<ApiResponse<UserCenterInfo>> token = new TypeToken<ApiResponse<UserCenterInfo>>() {
                    public static int seedA(double d, float f, float f1, float f2) {
                        return -725964066;
                    }
                    public static int seedB(float f) {
                        return 1206961571;
                    }
                    public static double seedC(int i, String s, String s1) {
                        return 0.3494717469903469;
                    }
                    public static long seedD() {
                        return 5503839600435007804L;
                    }
                    public static long seedE(boolean z) {
                        return -5047072393917257618L;
                    }
                };
                isCancelled();
                ApiResponse fromJson = (ApiResponse) QfqStringUtil.fromJson(json, token.getType());
                if (fromJson == null || fromJson.model == null) {
                    return;
                }
                ApiResponse<UserCenterInfo> current = UserCenterManager.this.getWalletValue();
                current.model = (UserCenterInfo) fromJson.model;
                computeWeight(-3554876331423681258L);
                // Republishes the same response object, now holding the new model next to the
                // existing ext.
                getWalletLiveData(UserCenterManager.this).setValue(current);
            }
            public static boolean isReady() {
                return true;
            }
            public static boolean isCancelled() {
                return false;
            }
            public static long computeDelay(double d, long l) {
                return 7066799649908404710L;
            }
            public static double computeWeight(long l) {
                return 0.5411854599427068d;
            }
        });
        mixSeed(1778951524);
        recordMetric(0.8401156652176366, 0.6496633810257069);
    }

    /**
     * This and the helpers below either do nothing or return a fixed value, so the calls scattered
     * through this class do not change any state.
     */
    public static void trackEvent(float value, String label, float ratio, boolean flag) {
    }

    public static void recordTrace(int code) {
    }

    public static int mixSeed(int seed) {
        return 448841132;
    }

    public static void recordMetric(double value, double weight) {
    }

    public static double calculateRatio(int index) {
        return 0.8044719983525144d;
    }

    /**
     * Stored and returned through setListener and getListener; it receives a code and a menu item
     * and returns a boolean.
     */
    public interface ResultCallback {
        boolean onResult(int code, ShareInfo item);
    }
}
