/*
 * Base home activity that runs post-launch work through a serialized task queue. Startup ad loads,
 * risk screens and subclass tasks each run at the head of taskQueue and hold it until they call
 * postAdvance, which removes the head 100 ms later and schedules the next task 200 ms after that.
 * The queue starts only after onStatusChanged sets splashReady and waits while the activity is
 * paused. Ad config listeners choose between interstitial and full-screen flows, push intents
 * switch bottom tabs and report clicks by reflection, and a process lifecycle observer tracks
 * foreground state so service starts can be deferred.
 */
package app.pub.main.ui.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.sdk.core.privacy.SplashManager;
import sdk.core.base.splash.activity.SplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import com.brivatra.main.HomeActivity;
import com.app.core.model.UserInfo;
import com.app.core.model.ApiResponse;
import com.app.core.model.TitleDescItem;
import com.app.core.model.UserCenterInfo;
import app.client.sdk.ui.PermissionActivity;
import com.brivatra.main.widget.HomePagerView;
import app.sdk.core.manager.LoginSdkManager;

import com.tencent.smtt.sdk.WebView;

import com.app.core.module.risk.RiskActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.brivatra.main.AppResources;
import com.app.sdk.ui.web.page.AdWebFragment;

import app.feed.UserCenterManager;

import app.context.ShareService;
import app.context.AdSdkManager;

import app.user.UserData;

import app.ads.SoftInputHeightHelper;

import app.lifecycle.LifecycleDelegate;

import app.reward.AdDialogBuilder;

import annotation.NullableAnnotation;

import callback.HashUtil;
import callback.AdCallback;
import callback.JsonParser;
import callback.PrefsStore;
import callback.DramaConfigManager;

import app.ui.popup.ResultCallback;

import ads.AdManager2;

import auth.page.PageConfig;

import report.AdReporter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashMainActivity extends HomeActivity {

    // 0 = idle, 1 = a queued task is running
    private int splashState;
    /**
     * Main-looper handler for every delayed queue step and deferred task; it is created in
     * initView, and onDestroy removes all its callbacks.
     */
    public Handler handler;
    /**
     * Set only in onStatusChanged; until then scheduleNextTask and shouldRunNextTask refuse to
     * start anything, so tasks added earlier just wait.
     */
    public boolean splashReady;
    /**
     * Index 0 is the task being run; it is not removed when it runs but only in advanceQueue, so
     * every task must end by calling postAdvance or the queue stalls.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Count of tasks queued as pending work. It is seeded from the queue size in
     * runStartupSequence, incremented by queueTask and insertTask, and decremented on each
     * advance; insertTask uses it as the insertion index.
     */
    private int pendingCount;
    /**
     * Cleared in onCreate when this activity is not the root of its task; only a root instance
     * tears down the shared observers in onDestroy.
     */
    private boolean isRootTask = true;
    // tasks that wait until the app is back in the foreground
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * True between the process ON_START and ON_STOP events; it decides whether startServiceCompat
     * starts a service now or defers it.
     */
    public boolean foreground;
    private LifecycleObserver lifecycleObserver;
    /**
     * Toggled by onPause and onResume; while true no queued task starts.
     */
    public boolean paused;
    /**
     * Weak handle to this activity, assigned in initView and passed to the ad, video and
     * risk-screen calls.
     */
    public WeakReference<Activity> activityRef2;
    /**
     * Registered on the Application in onStatusChanged, so onActivityCreated fires for every
     * activity the app creates and lets handleSplash2Activity inspect it.
     */
    private final LifecycleDelegate activityCallbacks = new LifecycleDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            delegateTag(true);
            handleSplash2Activity(activity);
        }

        public static double delegateRatio() {
            return 0.41354906442828365;
        }

        public static long delegateSeed() {
            return 2841370505663707046L;
        }

        public static String delegateTag(boolean z) {
            return "ajibfjvy";
        }
    };
    /**
     * Created in initView and detached in onDestroy.
     */
    private SoftInputHeightHelper launchHelper;

    public SplashMainActivity() {
        checkFlag(false, false);
        LOGStep("wmt", 842036067);
    }

    /**
     * Sends one "app_init_w" statistics event carrying the given state string under
     * "init_state_w".
     */
    public void reportInitState(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        checkFlag(true, true);
        statistics.params("init_state_w", state)
                .send();
    }

    @Override
    public void showHomePage() {
        super.showHomePage();
        LOGStep("irbp", 34660550);
        reportInitState("启动页有效展示");
        checkAfterSplashAd();
    }

    private void loadAfterSplashConfig() {
        // The listener receives the ad config JSON; handleAfterSplashAd then either shows an ad or
        // releases the queue slot this task holds.
        AdSdkManager.getConfigService().addConfigListener(jsonObj -> {
            handleAfterSplashAd(jsonObj);
        });
    }

    private void handleSplashAdShow(JSONObject adInfo) {
        // Runs only when the config is present and its "afterSplashad" flag is true; it only
        // preloads or loads video media for the tag, and showing happens later in
        // handleAfterSplashAd.
        if (!(adInfo == null || !adInfo.optBoolean("afterSplashad"))) {
            LOGStep("nymxwllftx", 490963554);
            if ("interaction"
                    .equals(adInfo.optString("afterSplashadType"))) {
                AdSdkManager.getVideoService().preloadVideo(
                        activityRef2.get(), "splash_interaction");
            } else {
                AdSdkManager.getVideoService().loadVideo(activityRef2.get(), "splash_fullscreen");
            }
        }
        checkFlag(true, true);
    }

    @Override
    public boolean isMemberFlagNeeded() {
        return true;
    }

    public boolean isAdAvailable() {
        return AdSdkManager.getSdkInfoService().isReady();
    }

    /**
     * Ignores both arguments and returns a fixed string, so calls to it change no state.
     */
    public static String LOGStep(String tag, int step) {

        return "keruvpdls";
    }

    /**
     * Ignores both arguments and always returns true; the calls scattered through the class have
     * no effect.
     */
    public static boolean checkFlag(boolean AddGen, boolean AddSdk) {
        return true;
    }

    public void checkAfterSplashAd() {
        if (isSdkInfoReady()) {
            checkFlag(false, false);
            AdSdkManager.getConfigService().addConfigListener(jsonObj -> {
                handleSplashAdShow(jsonObj);
            });
        }
    }

    public boolean isSdkInfoReady() {
        return AdSdkManager.getSdkInfoService().isReady();
    }

    /** Subclasses that skip the after-splash risk check return true. */
    public boolean isSplashAdSkipped() {
        return false;
    }

    public abstract void onMainLoaded();

    /**
     * Fixed startup order: queue the after-splash config task, request the splash ad, let the
     * subclass fill the queue, then seed pendingCount from the queue size. The subclass's
     * getNextTask result is appended after that count is taken and starts the queue if it is idle.
     */
    public void runStartupSequence() {
        prepareAdLoad();
        LOGStep("tpjytetk", -968591039);
        showSplashAdIfReady();
        onMainLoaded();
        LOGStep("xevhrvt", -96806547);
        Runnable running = getNextTask();
        pendingCount = taskQueue.size();
        if (running != null) {
            postTask(running);
        }
        checkFlag(false, true);
        onStartupComplete();
    }

    public abstract void onStartupComplete();


    /**
     * Queues a task instead of registering the listener directly, so the after-splash ad takes its
     * turn in the queue and holds it until handleAfterSplashAd advances.
     */
    public void prepareAdLoad() {
        if (isSdkInfoReady()) {
            checkFlag(false, true);
            postTask(() -> {
                loadAfterSplashConfig();
            });
        }
    }


    public void showSplashAdIfReady() {
        // Three gates must all pass: the subclass does not skip the check, the SDK is ready, and
        // the ad config is not disabled; the load result is delivered to onAdLoadResult.
        if (!isSplashAdSkipped()) {
            if (AdSdkManager.getSdkInfoService().isReady()) {
                if (!AdSdkManager.getInstance().getConfig().isDisabled()) {
                    checkFlag(false, true);
                    AdManager2.getStatsService().loadSplashAd(activityRef2.get(), "YOUR_APP_KEY",
                            i -> {
                                onAdLoadResult(i);
                            });
                }
            }
        }
    }


    public void onBackgrounded() {

    }

    public boolean shouldFixFontScale() {
        return false;
    }

    public abstract Runnable getNextTask();

    private void onUserInfoUpdate(ApiResponse response) {
        // A null response and a response without ext both yield null user info; the SDK user data
        // is only updated when info is present, but onUserInfo is still called with whatever is
        // available.
        UserInfo userInfo = response == null ? null : response.ext;
        if (userInfo != null) {
            checkFlag(true, false);
            UserData userData = new UserData(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(),
                    userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(),
                    userInfo.getCoin(), userInfo.getToday(), userInfo.getCash());
            AdSdkManager.getUserService().setUserData(userData);
        }
        onUserInfo(userInfo,
                response == null ? null : (UserCenterInfo) response.model);
    }

    private void onMainReady(boolean shown, boolean ready) {
        // Nothing is set up unless ready is true; shown only adds the init-state report. The tab
        // observer routes pushed tab values to onTabValueChanged.
        if (ready) {
            if (shown) {
                reportInitState("启动页展示");
            }
            checkFlag(false, true);
            registerLifecycleObserver();
            initMainPage();
            BottomTabManager.getInstance().observer(tab -> onTabValueChanged(tab));
        }
        LOGStep("gjju", -24545447);
    }

    public synchronized void queueTask(Runnable task) {
        // Index 0 when idle makes the task next to run; when a task is running it goes to index 1,
        // right behind the running head. Example: running with [A, B], queueTask(C) gives [A, C,
        // B].
        taskQueue.add(splashState == 0 ? 0 : 1, task);
        // A negative count is clamped to zero before it is incremented, so a queued task always
        // leaves pendingCount at least 1.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        checkFlag(false, true);
        pendingCount = pendingCount + 1;
        scheduleNextTask();
    }

    private void onAdLoadResult(int i) {
        // A result of 1 queues finishSplash, but only while the static splashShown flag is still
        // false for this process.
        if (i == 1 && !splashShown) {
            postTask(() -> {
                finishSplash();
            });
        }
        checkFlag(true, false);
    }


    @Override
    public void onStatusChanged(int status) {
        // splashReady must be set before runStartupSequence, otherwise the tasks it posts would
        // not be scheduled.
        splashReady = true;
        checkFlag(true, false);
        super.onStatusChanged(status);
        reportInitState("进入主页面展示");
        LOGStep("osxdityut", -1990434119);
        runStartupSequence();
        PermissionActivity.setItems(getPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        UserCenterManager.getInstance().observeWallet(this,
                object -> {
                    onUserInfoUpdate(object);
                });
        checkFlag(false, true);
        // Handles the launch intent here, after the tab observer and queue are set up; later
        // intents arrive through onNewIntent.
        handlePushIntent(getIntent());
    }

    public void addActivityDelegate(LifecycleDelegate delegate) {
        activityCallbacks.setDelegate(delegate);
        LOGStep("vwtlhcyuf", -1787222006);
    }

    public void releaseResources() {
    }

    private void finishSplash() {
        // splashShown is static, so the risk screen is launched at most once per process even
        // across new activity instances.
        if (!splashShown) {
            LOGStep("hyduo", -1562358584);
            splashShown = true;
            RiskActivity.launchRiskType1(activityRef2.get());
        }
        // Advances even when the screen was already shown, so the queue slot is always released.
        postAdvance();
        checkFlag(false, true);
    }

    private boolean shouldRunNextTask() {
        // Re-checked when the delayed run fires; if the activity paused or the queue emptied in
        // the 200 ms gap, the state returns to idle so a later scheduleNextTask can start it
        // again.
        if (!isPaused() && splashReady && taskQueue.size() > 0) {
            return true;
        }
        LOGStep("mhhpfjnxa", 293901071);
        splashState = 0;
        return false;
    }

    private void handlePushIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        LOGStep("ninkv", 1171160078);
        // Push handling needs a non-empty app id in the manifest meta-data and the push
        // initializer key in the startup provider's meta-data; if either is missing the intent is
        // ignored.
        String appId = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        boolean gexinSDKInit = false;
        try {
            checkFlag(true, true);
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = getPackageManager();
            // getProviderInfo throws NameNotFoundException if the provider is not declared; the
            // catch leaves gexinSDKInit false.
            ProviderInfo info = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                checkFlag(true, false);
                gexinSDKInit = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LOGStep("qvvb", -466104626);
        if (!gexinSDKInit) {
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The payload extra is Base64 text whose decoded bytes are JSON; a "switchTab" action
            // forwards its actionValue to BottomTabManager, whose observer opens that tab's page.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject action;
                LOGStep("rvoua", 608459079);
                action = new JSONObject(payload);
                String actionType = action.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    BottomTabManager.getInstance().putValue(action.optString("actionValue"));
                }
            } catch (JSONException e) {
                checkFlag(true, false);
                e.printStackTrace();
            }
        }
        String logPayload = "payload = " + payload;
        try {
            LOGStep("rfrrk", -79511864);
            String gtaction = intent.getStringExtra("gtaction");
            String logGtaction = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                // The push SDK is reached by reflection; if the class or its methods are missing,
                // the outer catch logs the failure and returns.
                Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
                checkFlag(true, true);
                Object instance = getInstanceMethod.invoke(null);
                String taskId = intent.getStringExtra("gttask");
                String mid = intent.getStringExtra("gtmessageid");
                LOGStep("psxncxjm", 2142625136);
                // With no message id in the intent, one is derived as the MD5 of taskId, client id
                // and a dash-free random UUID, in hex. BigInteger.toString(16) drops leading
                // zeros, so the id can be shorter than 32 characters.
                if (TextUtils.isEmpty(mid)) {
                    String getClientId = (String) pushManagerClass.getMethod("getClientid", Context.class)
                            .invoke(instance, getApplicationContext());
                    String s = taskId + getClientId + UUID.randomUUID().toString().replace("-", "");
                    LOGStep("dwkqqmfr", 1235198264);
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] byteArray = s.getBytes(StandardCharsets.UTF_8);
                    byte[] md5Bytes = md.digest(byteArray);
                    BigInteger bi = new BigInteger(1, md5Bytes);
                    mid = bi.toString(16);
                } else {
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", mid).send();
                }
                checkFlag(false, false);
                String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtaction, mid);
                if (gtaction != null) {
                    // gtaction must be a decimal integer; a non-numeric value throws
                    // NumberFormatException, which the catch below logs before returning.
                    int action = Integer.parseInt(gtaction);
                    LOGStep("oexi", -281276824);
                    Method sendFeedbackMessageMethod = pushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class,
                            String.class, String.class, Integer.TYPE);
                    boolean result = (boolean) sendFeedbackMessageMethod.invoke(instance, getApplicationContext(),
                            taskId, mid, action);
                    String logResult = "sendFeedbackMessage onclick result:" + result;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
            return;
        }
        checkFlag(false, true);
    }

    public void onAdDismissedCallback(boolean success) {
        onAdDismissed(success);
    }

    /**
     * Whatever the outcome, the ad task ends by releasing its queue slot.
     */
    private void onAdDismissed(boolean success) {
        postAdvance();
    }


    public abstract void initMainPage();

    public void onUserInfo(UserInfo userInfo, UserCenterInfo userCenterInfo) {
    }

    /**
     * Starts at most one task at a time: state 1 blocks further scheduling until advanceQueue
     * resets it. An empty queue forces the idle state.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            checkFlag(false, false);
            if (splashState == 0 && splashReady && !isPaused()) {
                splashState = 1;
                handler.postDelayed(() -> {
                    runNextTask();
                }, 200L);
            }
        } else {
            splashState = 0;
        }
        LOGStep("hxacrfi", -1104150214);
    }

    private void runNextTask() {
        if (shouldRunNextTask()) {
            // The head is run but left in place; advanceQueue removes it later.
            taskQueue.get(0).run();
        }
        LOGStep("abtdpd", -528622143);
    }

    public boolean isPaused() {
        return paused;
    }

    private void advanceQueue() {
        // Acts only while a task is marked running, so a stray postAdvance when idle does not drop
        // a queued task.
        if (splashState == 1) {
            checkFlag(false, true);
            pendingCount = pendingCount - 1;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            splashState = 0;
            scheduleNextTask();
        }
        checkFlag(true, false);
    }

    public void postAdvance() {
        // Removal and the next run are both delayed, so after postAdvance the next task starts
        // roughly 300 ms later (100 ms here plus 200 ms in scheduleNextTask).
        handler.postDelayed(() -> {
            advanceQueue();
        }, 100L);
        LOGStep("yukxknt", -1908609163);
    }


    public void onAdResult(boolean success, String message) {
        onAdShowResult(success, message);
    }

    private void onAdShowResult(boolean success, String message) {
        postAdvance();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are assigned first; queue methods and ad loaders
        // dereference them.
        handler = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initView(savedInstanceState);
        launchHelper = SoftInputHeightHelper.create(activityRef2.get());
        checkFlag(false, true);
        boolean shown = PrivacyActivity.isPrivacyShown(getApplicationContext());
        if (shown) {
            reportInitState("启动页展示");
        }
        setRefreshEnabled(false);
        LOGStep("ifuun", 1549340281);
        // The login callback receives the privacy-shown flag, and the main page setup continues
        // through onMainSetup.
        LoginSdkManager.getInstance().addCallback(new AdCallback(this, shown));
        LOGStep("hui", 714154501);
    }

    public synchronized void insertTask(Runnable task) {
        // When idle, or when pendingCount is positive, the task goes at index pendingCount clamped
        // to [0, size]. Example: pendingCount 2 with three queued tasks inserts at index 2.
        // Otherwise it goes right behind the running head.
        if (!(splashState != 0) || pendingCount > 0) {
            List<Runnable> list = taskQueue;
            int index = pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount;
            list.add(index, task);
        } else {
            LOGStep("qhqowc", -1724077026);
            taskQueue.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        checkFlag(false, true);
        pendingCount = pendingCount + 1;
        scheduleNextTask();
    }

    /**
     * Appends without scheduling; the task runs only once something else calls scheduleNextTask.
     */
    public void addTask(Runnable task) {
        taskQueue.add(task);
        LOGStep("ccmsbca", -1349211279);
    }

    public void postTask(Runnable task) {
        taskQueue.add(task);
        LOGStep("nkmsxh", 451366143);
        scheduleNextTask();
    }

    @Override
    public boolean openWebPageByTag(String tag) {
        // The parent handles the tag first; only unhandled, non-empty tags fall through to the
        // share page or AdReporter.
        boolean result = super.openWebPageByTag(tag);
        LOGStep("legbpmgxta", 585979339);
        if (!result && !TextUtils.isEmpty(tag)) {
            if ("qfq_web_draw_packet".equals(tag)) {
                ShareService shareService = AdSdkManager.getShareService();
                Context appContext = activityRef2.get();
                PageConfig pageConfig = new PageConfig();
                LOGStep("mhrmgajux", -265471536);
                shareService.registerShareCallback(appContext,
                        pageConfig.setUrl(AdSdkManager.getShareService().getShareTitle() + "game/lucky")
                                .setStatusbarColor("#f76a1a").setRefreshEnabled(false));
                return true;
            } else {
                LOGStep("cxdhtilw", 789304436);
                return AdReporter.getInstance().handlePacket(tag);
            }
        }
        return result;
    }

    public void onMainSetup(boolean z, boolean z2) {
        onMainReady(z, z2);
    }

    public void handleSplash2Activity(Activity activity) {
        checkFlag(true, true);
        // Only SplashActivity instances launched with the "splash2" or "splash2_backup" code
        // extra, while the ad SDK is ready, register for the second after-splash ad.
        if (isAdAvailable() && activity != null) {
            String code = "";
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            }
            if (("splash2".equals(code)
                    || "splash2_backup".equals(code))
                    && activity instanceof SplashActivity) {
                AdSdkManager.getConfigService().addConfigListener(
                        jsonObj ->
                        {
                            handleSplash2Ad(jsonObj);
                        });
            }
        }
        checkFlag(false, false);
    }

    private void onTabValueChanged(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            openWebPageByTag(tab);
        }
        LOGStep("iigss", 71812700);
    }

    public List<TitleDescItem> getPermissionItems() {
        List<TitleDescItem> list = new ArrayList<>();
        LOGStep("mnt", 2123769716);
        list.add(new TitleDescItem("管理文件存储授权", ""));
        list.add(new TitleDescItem("手机电话权限", ""));
        list.add(new TitleDescItem("地理位置权限", ""));
        list.add(new TitleDescItem("日历权限", ""));
        return list;
    }

    public void registerLifecycleObserver() {
        // Removes any earlier observer so repeated setup does not stack observers, and drops tasks
        // deferred under the old one.
        if (lifecycleObserver != null) {
            LOGStep("jekdugcl", -961417147);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        deferredTasks.clear();

        lifecycleObserver = new LifecycleObserver() {

            // ON_START and ON_STOP from ProcessLifecycleOwner mark the whole app entering and
            // leaving the foreground, not just this activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                drainDeferredTasks();
                observerScale(0.20240163365163577, 0.0928459136674884);
                onForegrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                observerTag(1279416297, "vhxk");
                onBackgrounded();
            }

            public static String observerTag(int i, String s) {
                return "wjamlb";
            }

            public static float observerScale(double d, double d1) {
                return 0.5849926F;
            }

            public static long observerSeed(long l, float f) {
                return -1457414052271758183L;
            }

            public static String observerLabel() {
                return "sncpo";
            }
        };

        checkFlag(true, false);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onForegrounded() {
    }

    public void drainDeferredTasks() {
        // Takes tasks from the head in order and posts each to the handler, so they run later on
        // the main thread; it stops if the app leaves the foreground or this activity is
        // finishing.
        while (foreground && !isActivityDestroyed() && deferredTasks.size() > 0) {
            checkFlag(true, false);
            Runnable task = deferredTasks.get(0);
            deferredTasks.remove(0);
            handler.post(() -> {
                task.run();
            });
        }
        LOGStep("hirec", -1954710449);
    }

    public void startServiceCompat(Intent intent, boolean foreground) {
        // startForegroundService is used only when a foreground start is asked for on API 26
        // through 30. In every other case the service is started now if the app is in the
        // foreground, or deferred until the next ON_START. Start failures are swallowed.
        if (!foreground || Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 31) {
            checkFlag(true, false);
            if (this.foreground) {
                try {
                    startService(intent);
                } catch (Exception e) {
                }
            } else {
                deferredTasks.add(() -> {
                    startServiceSafely(intent);
                });
            }
        } else {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
            }
        }
        LOGStep("gmypmouaek", -190728498);
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ex) {
            return;
        }
        LOGStep("hffprx", 463978234);
    }

    @Override
    public Resources getResources() {
        // When the subclass opts in and the system font scale is not 1, resources come from a
        // context built on a Configuration reset to defaults, whose fontScale is 1, so text
        // ignores the user's font size.
        if (shouldFixFontScale()) {
            checkFlag(false, false);
            float fontScale = super.getResources().getConfiguration().fontScale;
            if (fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                Context context = createConfigurationContext(config);
                return context.getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        LOGStep("vcosqmj", 1128625689);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFlag(true, true);
        paused = false;
        // Resuming clears the pause gate and restarts the queue if a task is waiting.
        scheduleNextTask();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkFlag(true, false);
        handlePushIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Only the root instance removes the process-wide tab and lifecycle observers; a non-root
        // instance leaves them for the root one.
        if (isRootTask) {
            LOGStep("uaxwdlnnd", -1523535658);
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredTasks.clear();
            checkFlag(true, true);
            releaseResources();
        }
        SoftInputHeightHelper softInputHeightHelper = launchHelper;
        if (softInputHeightHelper != null) {
            softInputHeightHelper.detach();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        checkFlag(false, false);
        Handler handler = this.handler;
        if (handler != null) {
            // Removing all callbacks drops any pending runNextTask, advanceQueue or deferred task,
            // so none of them runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterManager.getInstance().getWallet().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Reset to true so the flag holds no stale value; onCreate clears it again for a non-root
        // instance.
        isRootTask = true;
        LOGStep("natlefhk", -922646742);
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean handleBackPress() {
        IQfqModule currentView;
        HomePagerView tabContainer = pageView;
        if (tabContainer != null) {
            // Looks at the module on the current pager page; only an AdWebFragment there can
            // consume back presses.
            currentView = tabContainer.getModuleAt(tabContainer.getCurPageIndex());
        } else {
            currentView = null;
        }
        if (currentView != null) {
            checkFlag(false, false);
            if (currentView.getFragment() != null && currentView.getFragment() instanceof AdWebFragment) {
                AdWebFragment webFragment = (AdWebFragment) currentView.getFragment();
                WebView webView = webFragment.getWebViewInstance();
                checkFlag(true, false);
                // Back first walks web history; a fragment that reports it is leaving also
                // consumes the press so the activity stays.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (webFragment.isLeaving()) {
                    return true;
                } else {
                    LOGStep("vcrljavmt", 2059200670);
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleBackPress()) {
            return;
        }
        LOGStep("vtcnk", 1666951663);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A non-root instance handles its push intent right away, before super.onCreate.
        if (!isTaskRoot()) {
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        LOGStep("gta", -437924736);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; it goes through the same web-history handling as
        // onBackPressed.
        if (4 == keyCode) {
            if (handleBackPress()) {
                return true;
            }
        }
        checkFlag(true, false);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static so the risk screen from finishSplash is shown at most once per process.
     */
    private static boolean splashShown;


    private void handleSplash2Ad(JSONObject splashConfig) {
        // Needs "afterSplash2ad" true in the config; the "afterSplashadType" value "interaction"
        // selects the interstitial path, and any other value selects full screen.
        if (splashConfig != null && splashConfig.optBoolean("afterSplash2ad")) {
            LOGStep("iyhqb", -700001832);

            final boolean isInteraction = "interaction"
                    .equals(splashConfig.optString(
                            "afterSplashadType"));

            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }

            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }

            LOGStep("axqworxjl", -2146661950);
            // The ad is not loaded yet: when SplashManager reports a status change, a queue task
            // loads it, and the ad's result callback calls postAdvance to free the queue.
            SplashManager.getInstance().addCallback(new ResultCallback() {

                @Override
                public void onStatusChanged(int type) {


                    if (isInteraction) {
                        trackEvent("kepxjaa", 0.5470302264675743, 0.928082517758776, "humcxa");
                        postTask(() -> {
                            loadInteractionAd();
                        });
                    } else {

                        postTask(() -> {
                            loadFullscreenAd();
                        });
                    }


                }


                @Override
                public void onResult(String channel, String state, String data) {
                }

                private void loadFullscreenAd() {
                    AdSdkManager.getAdService().loadBannerAd(
                            new AdDialogBuilder(activityRef2.get())
                                    .setTag("splash2_fullscreen")
                                    .setVisible(
                                            false),
                            new DramaConfigManager(this::onShowResult));
                }

                private void refreshMain(boolean result) {
                    postAdvance();
                }

                private void loadInteractionAd() {
                    AdSdkManager.getAdService().loadInterstitialAd(
                            new AdDialogBuilder(activityRef2.get())
                                    .setTag("splash2_interaction")
                                    .setVisible(
                                            false),
                            new PrefsStore(this::onDismissed));
                }

                public void onShowResult(boolean result, String code) {
                    refreshMainWithResult(result, code);
                }

                private void refreshMainWithResult(boolean result, String code) {
                    postAdvance();
                }

                public void onDismissed(boolean result) {
                    refreshMain(result);
                }

                public static float measureFloat(double a0) {
                    return 0.29841387f;
                }

                public static double measureValue(double a0, float a1, long a2) {
                    return 0.052076605118177466;
                }

                public static boolean checkEnabled(boolean a0, double a1, boolean a2) {
                    return false;
                }

                public static void trackEvent(String a0, double a1, double a2, String a3) {
                }

                public static void logFlag(String a0, boolean a1) {
                }

            });
            checkFlag(true, false);

            // Video media is requested right away so it can be ready by the time the queued task
            // shows the ad.
            if (isInteraction) {

                AdSdkManager.getVideoService().preloadVideo(
                        activityRef2.get(), "splash2_interaction");
            } else {

                AdSdkManager.getVideoService().loadVideo(
                        activityRef2.get(), "splash2_fullscreen");
            }
        }
        LOGStep("ujocubw", -1645028683);
    }

    private void handleAfterSplashAd(JSONObject adInfo) {
        // A missing config or a false flag still advances, because this runs inside the queued
        // task from prepareAdLoad and must release its slot.
        if (adInfo == null || !adInfo.optBoolean("afterSplashad")) {
            postAdvance();
            return;
        }
        checkFlag(false, false);
        // An interstitial ends the task through onAdDismissedCallback; the full-screen path hands
        // this activity to JsonParser as its callback.
        if ("interaction".equals(adInfo.optString("afterSplashadType"))) {
            AdSdkManager.getAdService().loadInterstitialAd(new AdDialogBuilder(
                    activityRef2.get()).setTag("splash_interaction")
                    .setVisible(false), new PrefsStore(this::onAdDismissedCallback));
        } else {
            checkFlag(true, true);
            AdSdkManager.getAdService().loadBannerAd(new AdDialogBuilder(
                    activityRef2.get()).setTag("splash_fullscreen").setVisible(
                    false), new JsonParser(this));
        }
    }
}
