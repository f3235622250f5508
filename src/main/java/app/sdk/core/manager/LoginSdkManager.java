/*
 * Drives SDK start-up and WeChat login for the main process, with one singleton holding all state.
 * initWithConfig must run first: it stores the settings, resets state and builds the init
 * listener, and initSdk (once the privacy screen has been shown) or startLogin then hands that
 * listener to AdManager2. When the listener reports success, login runs through the caller's
 * Action or through requestWeChatLogin. On success that path binds WeChat details, refreshes the
 * user, reports SDK info and calls notifyInitResult, which informs the LogSink callbacks queued by
 * addCallback. A static LiveData tracks whether the process is in the foreground, driven by
 * ProcessLifecycleOwner.
 */
package app.sdk.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brivatra.main.AppResources;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashManager;
import com.app.core.model.ApiResponse;
import app.client.core.loader.AdLoaderImpl;
import app.client.core.loader.ConfigLoaderImpl;
import app.client.core.loader.DataConfigLoader;
import app.client.core.loader.NetworkLoaderImpl;
import app.client.core.loader.ReportEventImpl;
import app.client.core.loader.StatisticsLoaderImpl;
import app.common.sdk.net.QfqHttpRequest;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfigHolder;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;
import app.feed.UserInfo;

import app.ads.AppInfoUtils2;
import app.ads.ToastUtil;

import ads.manager.AdManager2;
import app.ads2.AppBridge;
import app.ads2.SensorsHelper;

import app.settings.Action;
import app.settings.AppSettings;
import app.settings.DefaultLogSink;
import app.settings.LogSink;

import ads.AdCloseListener;
import ads.AdConfig2;
import ads.UserService;

import app.wxshare.ShareStatus;

import logging.LogSwitch;

import member.AdReporter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * LoginSdkManager 登录SDK管理器（单例）
 */
public class LoginSdkManager {

    /**
     * Tag returned by getLogTag and used by every Log.e call in this class.
     */
    private static final String logTag = "emo6";

    /**
     * Eagerly created singleton; the static helpers below take an instance and only touch its
     * fields, so they all act on this object.
     */
    private static final LoginSdkManager instance = new LoginSdkManager();
    /**
     * Set to true on process ON_START and false on ON_STOP once registerLifecycleObserver has run;
     * it stays null before the first event, which isLoggedIn treats as false.
     */
    private static final MutableLiveData<Boolean> loginStateLiveData = new MutableLiveData<>();

    /**
     * Settings stored by initWithConfig. Most methods dereference it without a null check, so
     * initWithConfig must run before initSdk, getWeChatAppId, bindShareCode or any login path.
     */
    private AppSettings appConfig;
    /**
     * Init listener built in initWithConfig; initSdk and startLogin throw IllegalArgumentException
     * while it is null.
     */
    private AdCloseListener initCallback;
    private Action loginCallback;
    private AdReporter memberInfo;
    /**
     * LogSink callbacks waiting for an init result. addCallback fills it, a successful
     * notifyInitResult empties it, and resetState clears it.
     */
    private final List<LogSink> pendingCallbacks = new ArrayList<>();
    /**
     * Three states: null means no result yet or a new attempt has started, true means success,
     * false means failure. Only true makes isInitialized return true.
     */
    private Boolean initResult = null;
    /**
     * Copied from hasPermission in initWithConfig and initSdk. startLogin returns early while it
     * is true and sets it to true itself, so its listener registration happens only once per
     * reset.
     */
    private boolean permissionGranted;
    // 0，未登录：1，已打开app：2，登录成功：3，登录失败：4，登陆中
    private byte loginStatus = 0;

    /**
     * 绑定微信号失败重试次数
     */
    private int bindRetryCount = 0;
    /*标识是否正在进行微信登录*/
    private boolean loginInProgress = false;
    /**
     * Platform names added through addPlatformFlags; checkLoginAndStart matches them against
     * AppBridge.getCurrentPlatform and never removes them.
     */
    private Set<String> platformFlags = new HashSet<>();

    private LoginSdkManager() {
    }

    /**
     * 获取单例实例
     */
    public static LoginSdkManager getInstance() {
        return instance;
    }

    /**
     * 获取应用前后台状态LiveData
     */
    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginStateLiveData;
    }

    /**
     * 检查应用是否处于前台
     */
    public static boolean isLoggedIn() {
        // A null value, before any lifecycle event, counts as false.
        Boolean value = loginStateLiveData.getValue();
        return value != null && value;
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public boolean isLoggedInStatus() {
        // True for states 1, 2 and 3 from the legend above; 0, 4 and any other value give false.
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    /**
     * 获取日志标签
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * 开始登录
     */
    public static void startFromContext(LoginSdkManager loginSdkManager, Context context) {
        loginSdkManager.checkLoginAndStart(context);
    }

    /**
     * 初始化微信
     */
    public static void startWeChatInit(Context context) {
        initWeChat(context);
    }

    public static void saveUserInfo(LoginSdkManager loginSdkManager, String headimgurl, String nickname) {
        loginSdkManager.storeUserInfo(headimgurl, nickname);
    }

    public static Action getLoginCallback(LoginSdkManager loginSdkManager) {
        return loginSdkManager.loginCallback;
    }

    public static AppSettings getAppConfig(LoginSdkManager loginSdkManager) {
        return loginSdkManager.appConfig;
    }

    public static byte setLoginStatusFrom(LoginSdkManager loginSdkManager, byte status) {
        loginSdkManager.loginStatus = status;
        return status;
    }

    public static void triggerPlatformFlag(LoginSdkManager loginSdkManager) {
        loginSdkManager.requestPlatformFlag();
    }

    public static void triggerReportSdkInfo(LoginSdkManager loginSdkManager) {
        loginSdkManager.reportSdkInfo();
    }

    /**
     * Registers a callback that opens a WeChat mini program at the given user name and path,
     * creating a fresh IWXAPI each time it fires. When no app id can be resolved, nothing is
     * registered, so requests to open a mini program have no handler here.
     */
    private static void initWeChat(Context context) {
        UserService userService = ads.AdManager2.getUserService();
        String weChatAppId = LoginSdkManager.getInstance().getWeChatAppId(context);
        String message = "initWeChat:" + weChatAppId;
        if (!TextUtils.isEmpty(weChatAppId)) {
            userService.setLoginCallback((userNameStr, pathStr) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userNameStr; // 填写小程序原始ID
                req.path = pathStr; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            });
        }
    }

    public void setLoginCallback(Action loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * 检查隐私政策是否已显示
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.isPrivacyShown(context);
    }

    public static void setDebugMode(boolean memberId) {
        LogSwitch.prepare();
        LogSwitch.apply();
    }

    public boolean isInitialized() {
        return initResult != null && initResult;
    }

    /**
     * Reads the WeChat app id from appConfig.getLanguage. When that is empty, it falls back to
     * AdSettings from AppConfigHolder and writes the value back into appConfig, so later calls
     * skip the fallback. It can still return an empty value when neither source has one.
     */
    public String getWeChatAppId(Context context) {
        String wechatAppID = appConfig.getLanguage();
        if (TextUtils.isEmpty(wechatAppID)) {
            AdSettings configBean = AppConfigHolder.getInstance().getAdSettings();
            if (configBean != null) {
                wechatAppID = configBean.getWeChatAppID();
                appConfig.setLanguage(wechatAppID);
            }
        }
        return wechatAppID;
    }

    /**
     * Sets status 3 and reports failure; the pending callbacks stay queued because only a success
     * clears them.
     */
    public void setLoginFailed(String message) {
        loginStatus = 3;
        notifyInitResult(false, message);
    }

    /**
     * 清除登录信息
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        instance.initResult = null;
        instance.loginStatus = 0;
        instance.bindRetryCount = 0;
        SplashManager.startDefaultSplash(context);
    }

    public AppSettings getConfig() {
        return appConfig;
    }

    /**
     * Runs only in the main process and only while no successful result exists. If the privacy
     * screen has not been shown, it returns without starting anything, which leaves startLogin to
     * register the listener later.
     */
    public void initSdk(Application application) {
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        if (!isInitialized()) {
            permissionGranted = hasPermission(application);
            String message = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
            if (permissionGranted) {
                if (appConfig == null || initCallback == null) {
                    throw new IllegalArgumentException();
                }
                Map<String, Object> map = null;
                // The "pa" extra is sent only after the privacy policy was clicked; otherwise the
                // builder receives null extras.
                boolean consentGiven = QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy");
                if (consentGiven) {
                    map = new HashMap<>();
                    map.put("pa", 1);
                }
                // optString yields an empty string when TD_APP_KEY is absent, so the builder
                // always gets a non-null value here.
                String packageName = appConfig.getExtraParams() == null ? "" : appConfig.getExtraParams().optString("TD_APP_KEY");
                // The builder takes values initWithConfig may have replaced: the device token
                // defaults to the app name, and getUserAgent may hold the QFQ_APP_MD5 meta-data.
                AdConfig2.AdConfigBuilder builder = new AdConfig2.AdConfigBuilder()
                        .setVersionName(appConfig.getDeviceId())
                        .setRegion(appConfig.getDeviceToken())
                        .setDeviceId(appConfig.getCurrentId())
                        .setUserAgent("5.7.5")
                        .setAppId(application.getPackageName())
                        .setChannel(appConfig.getUserAgent())
                        .setDebugMode(appConfig.isTestMode())
                        .setConsentGiven(appConfig.isPersonalizedAds())
                        .setConfig(appConfig.getRequestHandler())
                        .setExtras(map)
                        .setKeywords(new HashSet<String>() {
                            {
                                add("20002");
                            }
                        })
                        .setPackageName(packageName)
                        ;
                AdConfig2 adConfig = builder.build();
                // Clears any earlier failure before the new attempt, so addCallback queues
                // callbacks instead of telling them false until the listener reports.
                initResult = null;
                ads.AdManager2.initializeWithCallback(application, adConfig, initCallback);
                return;
            }
            return;
        }
    }

    /**
     * Clears only per-attempt state. appConfig, initCallback and platformFlags are kept;
     * initWithConfig replaces the first two right after calling this.
     */
    private void resetState() {
        pendingCallbacks.clear();
        initResult = null;
        loginStatus = 0;
        bindRetryCount = 0;
        permissionGranted = false;
        memberInfo = null;
        loginCallback = null;
    }

    /**
     * Uses the UMENG_CHANNEL meta-data, and when it equals "0" takes the Hume channel if that is
     * non-empty. For example, a meta-data value of 0 with a Hume channel of "abc" gives "abc". A
     * null from getUmengChannel is returned unchanged.
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        // 如果是从友盟配置获取的默认值，尝试从 Hume 获取
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    private static String getUmengChannel(Context context) {
        String channel;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // When the key is missing, String.valueOf on a null Object gives the text "null", not
            // null. A missing metaData bundle throws instead, and the catch then returns null.
            Object umengChannel = appInfo.metaData.get("UMENG_CHANNEL");
            channel = String.valueOf(umengChannel);
        } catch (Exception e) {
            String message = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
        return channel;
    }

    /**
     * 初始化配置并创建SDK初始化回调
     *
     * @param application Application
     */
    public void initWithConfig(Application application, AppSettings appConfig) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventImpl());

        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }

        if (appConfig == null) {
            throw new IllegalArgumentException();
        }
        resetState();
        registerLifecycleObserver();
        this.appConfig = appConfig;

        // An empty device token is defaulted to the app name, which initSdk later passes to
        // setRegion and reportSdkInfo reports as the app name.
        if (TextUtils.isEmpty(appConfig.getDeviceToken())) {
            appConfig.setDeviceToken(application.getString(AppResources.string.app_name));
        }

        // 默认渠道
        appConfig.setDefaultId(getChannel(application));

        String appId = AppInfoUtils2.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            appConfig.setFallbackDeviceId(appId);
        }
        String appMD5 = AppInfoUtils2.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMD5)) {
            appConfig.setUserAgent(appMD5);
        }

        // onAdClose is the success path of SDK init and starts login; onAdLoaded is the failure
        // path and reports its error message.
        initCallback = new AdCloseListener() {
            @Override
            public void onAdClose() {
                // A registered login Action replaces the built-in login entirely. Otherwise, with
                // logging enabled and either the client app open or strict mode off, login goes
                // through checkLoginAndStart. Any other case logs in directly with no openid.
                if (getLoginCallback(LoginSdkManager.this) != null) {
                    getLoginCallback(LoginSdkManager.this).execute();
                } else {
                    if (getAppConfig(LoginSdkManager.this).isLoggingEnabled() && (AdManager2.getClient().isAppOpen() || !getAppConfig(LoginSdkManager.this).isStrictMode())) {
                        startFromContext(LoginSdkManager.this, application);
                    } else { //登录不使用策略，直接登录
                        Log.e(getLogTag(), "开始登录 ");
                        requestWeChatLogin(application, null);
                    }
                }
                // Runs after every branch, so the mini-program callback is registered even when a
                // custom login Action handles login.
                startWeChatInit(application);
            }

            @Override
            public void onAdLoaded(String errorMsg) {
                // Init failure resets status to 0 rather than the failed state 3 used for login
                // errors.
                setLoginStatusFrom(LoginSdkManager.this, (byte) 0);
                Log.e(getLogTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        permissionGranted = hasPermission(application);
        String message = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * Second entry point for when initSdk skipped start-up because the privacy screen had not been
     * shown. It returns if already flagged or if the AdManager2 client is active; otherwise it
     * marks the flag, clears the result and registers the listener.
     */
    public void startLogin(Context context) {
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        /*判断权限是否弹出*/
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (AdManager2.getClient().isActive()) {
            return;
        }
        permissionGranted = true;
        initResult = null;
        ads.AdManager2.registerInitListener(initCallback);

    }

    public void setLoginStatus(byte loginStatusParams) {
        this.loginStatus = loginStatusParams;
    }

    public void addPlatformFlags(Set<String> flags) {
        platformFlags.addAll(flags);
    }

    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStateLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStateLiveData.setValue(false);
            }
        });
    }

    /**
     * 当前平台在平台标志中时直接请求登录，否则使用本地保存的openId登录
     */
    private void checkLoginAndStart(Context context) {
        boolean matched = false;
        if (platformFlags.size() != 0) {
            for (String flag : platformFlags) {
                if (flag.equals(AppBridge.getCurrentPlatform())) {
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            requestWeChatLogin(context, null);
        } else {
            loginWithSavedOpenId(context);
        }
    }

    /**
     * Status 1 with a failure result means no openid is stored; the pending callbacks stay queued
     * for a later attempt.
     */
    public void loginWithSavedOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            this.loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        requestWeChatLogin(context, openId);
    }

    /**
     * Status 4 marks the request in flight until onDetailLoaded or onDetailError settles it. A
     * null openId comes from the fresh-login paths. The params object is sent empty.
     */
    public void requestWeChatLogin(Context context, String openId) {
        loginStatus = 4;
        JSONObject params = new JSONObject();
        ads.AdManager2.getUserService().reportEvent(openId, params, new UserService.UserDetailCallback() {
            @Override
            public void onDetailLoaded(app.sdk.core.data.model.UserInfo loginBean, String userInfoStrParams) {

                SensorsHelper.setDeviceProfile(false);

                TypeToken<ApiResponse<UserInfo>> typeToken = new TypeToken<ApiResponse<UserInfo>>() {
                };
                // Parses the raw response string, not loginBean; a parse failure yields null,
                // which routes to the binding branch below.
                ApiResponse<UserInfo> userInfoApiResponse = (ApiResponse<UserInfo>) QfqStringUtil.fromJson(userInfoStrParams, typeToken.getType());
                // An already bound account sets the share flag directly; otherwise a bind from
                // stored WeChat details is tried, but only when logging is enabled.
                if (userInfoApiResponse != null && userInfoApiResponse.model != null && userInfoApiResponse.model.isWechatBound()) {
                    ShareStatus.getInstance().setFlag(true);
                } else {
                    if (getAppConfig(LoginSdkManager.this).isLoggingEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                // In order: request the platform flag, cache the parsed user, start an async user
                // refresh, report SDK info, then report success, which releases the pending
                // callbacks.
                triggerPlatformFlag(LoginSdkManager.this);

                String message = "登录成功" + " loggingIn:" + "[userInfoStr=" + userInfoStrParams + "]";

                if (userInfoApiResponse != null && userInfoApiResponse.model != null) {
                    UserCenterManager.getInstance().setUserInfo(userInfoApiResponse.model);
                }

                fetchUserInfo(context);

                triggerReportSdkInfo(LoginSdkManager.this);

                notifyInitResult(true, null);
            }

            @Override
            public void onDetailError(String errorMsg) {
                // Login errors set status 3 and report failure while keeping the pending
                // callbacks.
                Log.e(getLogTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                setLoginStatusFrom(LoginSdkManager.this, (byte) 3);
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 获取平台标志
     */
    private void requestPlatformFlag() {
        JSONObject extraParams = getAppConfig(LoginSdkManager.this).getExtraParams();
        if (extraParams != null && extraParams.optBoolean("needPlatformFlag")) {
            String platform = QfqStringUtil.format("platform=%s", AppBridge.getSdkVersion());
            boolean platformFlag = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platform, false);
            if (platformFlag) {
                return;
            }
            UserCenterManager.getInstance().checkMemberFlag(100, platform, DefaultLogSink.INSTANCE);
        }
    }

    /**
     * 上报sdk信息
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(getAppConfig(LoginSdkManager.this).getCurrentId());
            sdkInfo.setTurn(AppBridge.getTurn2());
            sdkInfo.setAdTurn(AppBridge.getAdTurn2());
            sdkInfo.setAppOpen(AdManager2.getClient().isAppOpen());
            sdkInfo.setMemberId(AppBridge.getUserAgent());
            sdkInfo.setCsjId(AppBridge.getDecodedKey());
            sdkInfo.setAdPopConfirm(AppBridge.isEnabled());
        }
        final QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(getAppConfig(LoginSdkManager.this).isTestMode());
        qfqSdkInfo.setAppId(getAppConfig(LoginSdkManager.this).getDeviceId());
        qfqSdkInfo.setAppName(getAppConfig(LoginSdkManager.this).getDeviceToken());
        qfqSdkInfo.setAppChannel(getAppConfig(LoginSdkManager.this).getCurrentId());
        qfqSdkInfo.setTurn(AppBridge.getTurn2());
        qfqSdkInfo.setAdTurn(AppBridge.getAdTurn2());
        qfqSdkInfo.setAppOpen(AdManager2.getClient().isAppOpen());
        qfqSdkInfo.setMemberId(AppBridge.getUserAgent());
        qfqSdkInfo.setCsjId(AppBridge.getDecodedKey());
        qfqSdkInfo.setLogEnabled(getAppConfig(LoginSdkManager.this).isTrackingEnabled());
        // These two extras are written into appConfig before setCustomConfig reads them, so the
        // custom config carries them and they remain in appConfig for later calls.
        getAppConfig(LoginSdkManager.this).putExtraParam("teenagerMode", getAppConfig(LoginSdkManager.this).isCacheFlagEnabled());
        getAppConfig(LoginSdkManager.this).putExtraParam("deviceId", AppBridge.getChannelId());
        qfqSdkInfo.setCustomConfig(getAppConfig(LoginSdkManager.this).getExtraParams());

        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataConfigLoader());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AppBridge.isEnabled());

        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Stores the result, then calls logMessage and setDebugEnabled on each pending sink. The list
     * is cleared only on success, so after a failure the same sinks are called again on the next
     * result.
     */
    public void notifyInitResult(boolean z, String message) {
        initResult = z;
        String message1 = "notifySdkInitResult:[success=" + z + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        for (LogSink callback : pendingCallbacks) {
            callback.logMessage(message);
            callback.setDebugEnabled(z);
        }
        if (z) {
            String message2 = "clear Callback:" + Thread.currentThread().getName();
            pendingCallbacks.clear();
        }
    }

    public void setMemberInfo(AdReporter qfqMemberInfo) {
        this.memberInfo = qfqMemberInfo;
    }

    public AdReporter getMemberInfo() {
        return memberInfo;
    }

    /**
     * After a success, the callback is told true at once and not stored. After a failure, it is
     * told false and also queued for the next result. With no result yet, it is only queued.
     * Duplicates are ignored.
     */
    public void addCallback(final LogSink callback) {
        if (initResult != null) {
            callback.setDebugEnabled(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        if (!pendingCallbacks.contains(callback)) {
            String message2 = "addCallback:" + Thread.currentThread().getName();
            pendingCallbacks.add(callback);
        }
    }

    public void removeCallback(LogSink callback) {
        pendingCallbacks.remove(callback);
    }

    /**
     * Updates the cached user only if one exists, marking it as WeChat-linked with the given
     * avatar and nickname.
     */
    private void storeUserInfo(String headimgurl, String nickname) {
        if (UserCenterManager.getInstance().getUserInfo() != null) {
            UserCenterManager.getInstance().getUserInfo().wechat = 1;
            UserCenterManager.getInstance().getUserInfo().icon = headimgurl;
            UserCenterManager.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Removes the openid and the WeChat detail keys, unlike logout, which overwrites the openid
     * with an empty string.
     */
    public void clearLoginCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Uses the WeChat detail JSON saved under login_wx_info_detail. A prior bind success with a
     * bound cached user skips the request. Empty or unparsable detail sets the share flag to
     * false. Otherwise the fields are posted to share/bindwechat, and missing fields go out as
     * empty strings or 0.
     */
    public void bindWeChatInfo(final Context context) {
        final String keyWechatInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        final boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        if (bindSuccess && !TextUtils.isEmpty(keyWechatInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            ShareStatus.getInstance().setFlag(true);
            return;
        }
        if (TextUtils.isEmpty(keyWechatInfoDetail)) {
            ShareStatus.getInstance().setFlag(false);
            return;
        }
        JSONObject baseInfo = null;
        try {
            baseInfo = new JSONObject(keyWechatInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (baseInfo == null) {
            ShareStatus.getInstance().setFlag(false);
            return;
        }
        final String headimgurl = baseInfo.optString("headimgurl");
        final String nickname = baseInfo.optString("nickname");
        QfqHttpRequest.newSyncWithUrl(ApiUrls.getNbUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", baseInfo.optString("openid"))
                .addParam("unionId", baseInfo.optString("unionid"))
                .addParam("nickname", baseInfo.optString("nickname"))
                .addParam("sex", baseInfo.optInt("sex"))
                .addParam("province", baseInfo.optString("province"))
                .addParam("city", baseInfo.optString("city"))
                .addParam("headImgUrl", baseInfo.optString("headimgurl"))
                .addParam("country", baseInfo.optString("country"))
                .addParam("language", baseInfo.optString("language"))
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        // An "already bound" error message is handled like success. Any other
                        // error retries once through bindRetryCount, and a second error shows a
                        // toast and clears the share flag. The count is reset only by logout and
                        // resetState, so later failures skip the retry. Every error is also sent
                        // as a wechatLogin statistic.
                        if (!"该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                            if (bindRetryCount == 0) {
                                bindRetryCount++;
                                bindWeChatInfo(context);
                            } else {
                                ToastUtil.showShortToast(context, errorMessage);
                                ShareStatus.getInstance().setFlag(false);
                            }
                        } else {
                            saveUserInfo(LoginSdkManager.this, headimgurl, nickname);
                            ShareStatus.getInstance().setFlag(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        String message = "bindWechatInfoError memberId:" + AppBridge.getUserAgent() + " error:" + errorMessage;
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AppBridge.getUserAgent() + " error:" + errorMessage)
                                .send();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObjectParams) {
                        super.onSuccess(jsonObjectParams);
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveUserInfo(LoginSdkManager.this, headimgurl, nickname);
                        fetchUserInfo(context);
                        ShareStatus.getInstance().setFlag(true);
                    }
                });
    }

    /**
     * Only onSuccess is overridden: a non-null user replaces the cached one, and nothing else here
     * reacts to the request.
     */
    public void fetchUserInfo(final Context context) {
        QfqHttpRequest.newAsyncWithUrl(ApiUrls.getNbUrl(), "v1/getuser")
                .send(new QfqHttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserCenterManager.getInstance().setUserInfo(userInfo);
                        }
                    }
                });
    }

    /**
     * Applies only when reporting is active and the cached user is a new member with no share
     * code. The code is taken from the clipboard, and on success it is written into the user
     * cached at that moment.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        if (appConfig.isReportingActive() && userInfo != null && userInfo.isNewMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String shareCode = AppInfoUtils2.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                QfqHttpRequest.newSyncWithUrl(ApiUrls.getNbUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                UserCenterManager.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

}
