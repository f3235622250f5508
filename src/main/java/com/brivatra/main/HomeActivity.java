/*
 * Hosts the app's home screen: it starts with the content view hidden behind a splash screen,
 * builds a HomePagerView of tabbed modules once the splash callbacks (onResult, then
 * onStatusChanged) arrive, and only then marks initialisation done. After that point, a one-minute
 * refresh timer opens a reward-video screen through UserCenterManager, and the result comes back
 * in onActivityResult. That result leads into the newcomer reward chain: video ad, then the
 * Home/DoFirst request, then a popup. An optional loop fetches a list of apps that are not
 * installed and prompts for one of them per wake-up interval. Subclasses supply the layout and
 * tune the behaviour through the should* and is* hooks.
 */
package com.brivatra.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import application.client.core.config.ConfigSettings;
import app.sdk.core.privacy.SplashManager;
import sdk.core.base.splash.activity.SplashActivity;
import com.app.core.model.ApiResponse;
import app.reward.core.model.install.AppInstallInfo;
import app.reward.core.model.install.AppInstallList;
import com.app.core.model.CheckinInfo;
import app.sdk.core.activity.CheckinActivity;
import app.reward.core.ui.VideoRewardActivity;
import app.common.sdk.net.QfqHttpRequest;
import com.brivatra.main.widget.HomePagerView;
import sdk.core.ad.manager.AdManager2;
import app.sdk.core.feed.FeedAdShower;
import app.sdk.core.manager.LoginSdkManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;

import app.ads.AdCacheUtil;
import app.ads.ApkInstaller;
import app.ads.AppInfoUtils2;
import app.ads.PageLauncher;
import app.ads.ScreenStatusChecker;
import app.ads.ToastUtil;

import ads.feed.AdSlotConfig;
import ads.PopWindowParams;
import ads.feed.VideoAdListener;
import ads.feed.VideoListenerDefaults;

import app.util3.ReceiverRegistrar;

import app.callback.HomeLoginCallback;

import app.ui.popup.ResultCallback;

import app.report.ReportParams;

import app.stats.StatsService;

import app.prefs.PrefsStore;

import app.settings.LogSink;

import app.ads2.AppBridge;
import app.ads2.FeedSwitch;

import session.UserSession;

import webconfig.WebViewConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class HomeActivity extends FragmentActivity implements ResultCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Start of the current foreground stretch of the refresh timer; 0 means the next
     * startRefreshTimer posts with no delay, and doFirstReward's onFinish resets it to 0 for that
     * reason.
     */
    public long startTimeMillis;
    /**
     * Lets onResume skip the splash re-check on the very first resume, since initView has already
     * started the splash.
     */
    public boolean firstResume = true;
    public WeakReference<HomeActivity> activityRef;
    /**
     * Set once by reportFirstHomeShown; until then onResume starts no timer and fetches no wallet
     * or withdraw data.
     */
    public boolean appInitDone;
    /**
     * Request code passed to navigateForResult by onRefreshTick; onActivityResult only acts on
     * results carrying this code.
     */
    public static final int REQUEST_VIDEO = 70;

    /**
     * Kept so onDestroy can unregister the same instance that registerExitReceiver registered.
     */
    private FinishBroadcast exitReceiver;

    /**
     * Root view of the subclass layout, or the android.R.id.content frame; stays INVISIBLE until
     * showHomePage makes it visible.
     */
    private ViewGroup contentContainer;
    public HomePagerView pageView;
    /**
     * Foreground time already spent toward the current one-minute interval, summed across pauses
     * by onPause.
     */
    private long accumulatedMillis;
    private long lastBackPressMillis;
    /**
     * Created lazily and reused, so removeCallbacks in stopRefreshTimer can match the posted
     * instance.
     */
    private Runnable refreshRunnable;
    /**
     * Created once on the first non-empty install list, so it keeps the awakenMs of that first
     * response for every later round.
     */
    private Runnable fetchRunnable;
    /**
     * Packages still to be prompted for; checkInstalled removes entries as it walks them, and a
     * fresh response replaces the whole contents.
     */
    private List<AppInstallInfo> uninstalledList;

    /**
     * Becomes true in onStatusChanged; reportFirstHomeShown does nothing before that.
     */
    private boolean pageLoaded;
    /**
     * Set by onResult after it has already built the pager, so the following onStatusChanged does
     * not build it again.
     */
    private boolean pendingHome;
    /**
     * Counts tab clicks toward the server-configured interval in onTabClick and wraps to 0 when
     * the hook fires.
     */
    private int tabClickCount = 0;

    /**
     * Starts true; ScreenStatusChecker's callback updates it, and onWindowAttributesChanged adds
     * FLAG_SECURE only while it is false.
     */
    private boolean screenshotAllowed = true;
    /**
     * Gate for onResume restarting the timer; setRefreshEnabled also starts or stops the timer at
     * once.
     */
    private boolean refreshEnabled = true;

    public static boolean checkState(boolean first, boolean second, boolean third) {
        return true;
    }

    private void initSdk() {
        LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Any pending tick is removed first, so calling this repeatedly never leaves two ticks queued.
     * The delay is the rest of the minute. For example, after 45000 ms of accumulated foreground
     * time the tick posts in 15000 ms. When more than a minute has accumulated, the delay is
     * clamped to 0. When startTimeMillis is 0, the tick fires immediately.
     */
    private void startRefreshTimer() {
        stopRefreshTimer();
        long delay = 60000L;
        if (refreshRunnable == null) {
            refreshRunnable = () -> {
                onRefreshTick();
            };
        }
        // Resume the remaining part of the one-minute interval after a pause
        if (startTimeMillis != 0) {
            delay = Math.max(0, delay - accumulatedMillis);
        } else {
            delay = 0;
        }
        mainHandler.postDelayed(refreshRunnable, delay);
    }

    /**
     * Only removes a tick that has not yet run; a tick already executing still reschedules itself
     * through onRefreshTick.
     */
    private void stopRefreshTimer() {
        if (refreshRunnable != null) {
            mainHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Opens the reward-video flow, then starts a fresh interval: the pause total is cleared and a
     * new start time is taken before the next full-minute tick is posted.
     */
    private void onRefreshTick() {
        UserCenterManager.getInstance().navigateForResult(activityRef.get(), REQUEST_VIDEO);
        accumulatedMillis = 0L;
        startTimeMillis = System.currentTimeMillis();
        startRefreshTimer();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // If another task root already exists, this duplicate finishes before any view, receiver
        // or callback is set up, so its onDestroy finds nothing registered.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initView(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new foreground stretch starts here; zero keeps its meaning of "tick at once".
        if (startTimeMillis != 0) {
            startTimeMillis = System.currentTimeMillis();
        }
        if (!firstResume) {
            ViewGroup group = contentContainer;
            // A later resume with the content still hidden means the home page was never shown, so
            // the splash is restarted unless a SplashActivity is currently active.
            if (group != null && group.getVisibility() != View.VISIBLE && !SplashActivity.sActive) {
                showSplash();
            }
        }
        firstResume = false;
        if (appInitDone) {
            if (refreshEnabled) {
                startRefreshTimer();
            }
            if (shouldCheckCoin()) {
                UserCenterManager.getInstance().fetchWithdrawList();
            }
            if (shouldLoadOnResume()) {
                UserCenterManager.getInstance().fetchWalletInfo();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, with any other result code, or with any other request code is
        // ignored entirely.
        if (requestCode == REQUEST_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            // A "reject" extra ends the flow by releasing memberStatus; no reward ad and no reward
            // screen follow.
            if (data.getBooleanExtra("reject", false)) {
                UserCenterManager.getInstance().memberStatus.setValue(true);
                return;
            }
            float count = data.getFloatExtra("count", 0.0f);
            String unit = data.getStringExtra("unit");
            // The reward ad is posted 2 s later, after VideoRewardActivity and the check-in feed
            // started below have had time to open.
            mainHandler.postDelayed(() -> {
                showRewardAd(count, unit);
            }, 2000);

            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Builds a label such as "+2.5x" from count 2.5 and unit "x", with one decimal place;
            // a missing unit extra formats as "null".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            CheckinActivity.openCheckinFeed(activityRef.get());
        }
    }

    private void setupPager() {
        // Removes any HomePagerView already in the container so that a second showHomePage does
        // not stack pagers. It then adds the new pager at full size and registers a
        // HomeLoginCallback for this activity.
        pageView = new HomePagerView(activityRef.get());
        final int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; ++i) {
                View legacy = contentContainer.getChildAt(i);
                if (legacy instanceof HomePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        pageView.setLayoutParams(params);
        contentContainer.addView(pageView);
        LoginSdkManager.getInstance().addCallback(new HomeLoginCallback(this));
    }

    /**
     * Only stores the flag; it takes effect through onWindowAttributesChanged the next time the
     * window attributes change.
     */
    private void setScreenshotAllowed(boolean allowed) {
        screenshotAllowed = allowed;
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Only the install-check runnable is removed here; the refresh tick has already been
        // removed by onPause.
        if (fetchRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(fetchRunnable);
        }
        super.onDestroy();
    }

    /**
     * Returns null when the pager has not been built yet, for example while the splash is still
     * showing.
     */
    public IQfqModule getCurrentPage() {
        return pageView != null ? pageView.getPage(pageView.getCurPageIndex()) : null;
    }

    /**
     * Builds the pager, reveals the content, and clears the window background on the next frame,
     * once the content is visible.
     */
    public void showHomePage() {
        setupPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::makeWindowTransparent);
        if (shouldShowHome()) {
            UserCenterManager.getInstance().detachActivity(activityRef.get());
        }
        UserSession.getInstance().enterHome(activityRef.get(), false);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshTimer();
        // Adds this stretch to the running total. When startTimeMillis is 0 the sum becomes large,
        // but the next start still posts at once because the 0 start time takes precedence.
        accumulatedMillis += System.currentTimeMillis() - startTimeMillis;
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 1000 ms send the task to the background rather than finishing it. The
        // first press shows a toast and records its time. lastBackPressMillis starts at 0, so the
        // very first press always shows the toast.
        if (currentTime - lastBackPressMillis > 1000L) {
            ToastUtil.showShortToast(activityRef.get(), "再按一次退出");
            lastBackPressMillis = currentTime;
        } else {
            moveTaskToBack(true);
        }
    }

    public boolean jumpToPage(String target, String arg) {
        // Returns false both when no pager or pages exist and when no page matches target; only a
        // successful switch returns true.
        if (pageView == null || pageView.getPageSize() == 0) {
            return false;
        }
        int idx = pageView.findPageIndex(target);
        if (idx != -1) {
            checkState(true, true, true);
            pageView.setCurPage(idx);
            return true;
        }
        return false;
    }

    public void enableRefresh() {
        setRefreshEnabled(true);
    }

    /**
     * Starts one round of the uninstalled-app loop. The response stores the packages that are
     * still missing and schedules checkInstalled every awakenMs. Each check prompts for at most
     * one app. An empty list schedules a new fetch. The loop stops only once the activity is
     * destroyed or finishing.
     */
    public void fetchThreeDayNoInstallList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        checkState(true, false, true);
        QfqHttpRequest.newAsyncWithUrl(null, "GetThreeDayNoInstallList")
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    // Re-checked on every wake-up because the callback runs on a timer that may
                    // outlive the activity.
                    private void checkInstalled(int timeMs) {
                        if (HomeActivity.this.isDestroyed() || HomeActivity.this.isFinishing()) {
                            return;
                        }
                        // While the app is in the background, this round is postponed by a full
                        // interval without touching the list.
                        if (!AppInfoUtils2.isAppForeground(HomeActivity.this.getApplicationContext())) {
                            mainHandler.postDelayed(fetchRunnable, timeMs);
                            return;
                        }
                        try {
                            // Prompt for at most one app that is still not installed per round
                            boolean prompted = false;
                            // Each visited entry is removed, whether it is installed or prompted.
                            // For example, with [A installed, B missing, C missing], A is dropped,
                            // B is prompted and dropped, and C waits for the next round.
                            for (Iterator iterator = uninstalledList.iterator(); iterator.hasNext() && !prompted; ) {
                                AppInstallInfo item = (AppInstallInfo) iterator.next();
                                if (!ApkInstaller.isAppInstalled(HomeActivity.this.getApplicationContext(), item.Package)) {
                                    prompted = true;
                                    ReportParams params = new ReportParams();
                                    params.name = item.Name;
                                    params.fileAddress = item.File_Address;
                                    params.packageName = item.Package;
                                    AppBridge.requestReport(activityRef.get(), params, result -> {
                                        onInstallCheck(result);
                                    });
                                }
                                iterator.remove();
                            }

                            // Nothing was prompted and the list is empty, so the server is asked
                            // for a new list. In every other case the same runnable checks again
                            // later; a list emptied by a prompt therefore reaches the refetch one
                            // round later.
                            if (!prompted && uninstalledList.isEmpty()) {
                                mainHandler.postDelayed(() -> {
                                    refetchNow();
                                }, timeMs);
                            } else {
                                mainHandler.postDelayed(fetchRunnable, timeMs);
                            }
                        } catch (Exception ex) {
                        }
                    }

                    // Only a result of -1 speeds up the loop: the pending round is cancelled and
                    // rerun at once. Any other result keeps the regular interval.
                    private void onInstallCheck(int state) {
                        if (state == -1) {
                            mainHandler.removeCallbacks(fetchRunnable);
                            mainHandler.post(fetchRunnable);
                        }
                    }

                    private void refetchNow() {
                        fetchThreeDayNoInstallList();
                    }

                    private void refetchLater() {
                        fetchThreeDayNoInstallList();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            String json = response != null ? response.toString() : null;
                            ApiResponse<AppInstallList> apiResp = (ApiResponse<AppInstallList>) QfqStringUtil.fromJson(json,
                                    new TypeToken<ApiResponse<AppInstallList>>() {
                                    }.getType());

                            if (apiResp != null && apiResp.status == 0 && apiResp.model != null) {
                                List<AppInstallInfo> remoteList = apiResp.model.list;
                                // awakenSeconds of 0 falls back to 3 minutes (180000 ms);
                                // otherwise, for example, 30 seconds becomes 30000 ms.
                                int awakenMs = apiResp.model.awakenSeconds == 0 ? 3 * 60 * 1000 :
                                        apiResp.model.awakenSeconds * 1000;
                                if (remoteList != null && !remoteList.isEmpty()) {
                                    // Iterates from the end so that remove(i) does not shift
                                    // entries that have not yet been visited.
                                    for (int i = remoteList.size() - 1; i >= 0; i--) {
                                        AppInstallInfo info = remoteList.get(i);
                                        if (ApkInstaller.isAppInstalled(HomeActivity.this.getApplicationContext(), info.Package)) {
                                            remoteList.remove(i);
                                        }
                                    }

                                    if (remoteList.size() > 0) {
                                        if (uninstalledList == null) {
                                            uninstalledList = new ArrayList<>();
                                        }
                                        uninstalledList.clear();
                                        uninstalledList.addAll(remoteList);
                                        if (fetchRunnable == null) {
                                            fetchRunnable = () -> checkInstalled(awakenMs);
                                        }
                                        // A new response posts another round without cancelling
                                        // one that is already queued.
                                        mainHandler.postDelayed(fetchRunnable, awakenMs);
                                    }
                                }

                                // When no uninstalled app remains, either from this response or
                                // from an earlier one, the list is fetched again after awakenMs. A
                                // status other than 0, or a missing model, schedules nothing, so
                                // the loop stops.
                                if (uninstalledList == null || uninstalledList.isEmpty()) {
                                    mainHandler.postDelayed(() -> {
                                        refetchLater();
                                    }, awakenMs);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                });
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Block screenshots unless the screen checker allowed them
        if (shouldSecureWindow() && !screenshotAllowed) {
            // The flag is OR-ed into the params object that was just passed to super; the flag is
            // never cleared here once it is set.
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    /**
     * A tag naming a pager tab other than the current one switches tabs. A tag that is unknown to
     * the pager, or that names the current tab, falls through to the three built-in game pages.
     * Any other tag leaves the config URL empty and returns false.
     */
    public boolean openWebPageByTag(String tag) {
        if (pageView != null) {
            int index = pageView.getPageIndexByTag(tag);
            if (index >= 0 && index < pageView.getPageSize()) {
                if (index != pageView.getCurPageIndex()) {
                    pageView.setCurPage(index);
                    return true;
                }
            }
        }
        WebViewConfig config = new WebViewConfig();
        if ("qfq_web_idiom".equals(tag)) {
            config.setTitle("猜成语").setUrl(ApiUrls.getStaticUrl() + "game/idiom").setStatusbarColor("#4e01d3").setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(tag)) {
            config.setTitle("刮刮卡").setUrl(ApiUrls.getStaticUrl() + "game/scratchcard").setStatusbarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(tag)) {
            config.setUrl(ApiUrls.getStaticUrl() + "game/turntable").setStatusbarColor("#ffffff").setHasRefresh(false);
        }
        if (!TextUtils.isEmpty(config.getUrl())) {
            PageLauncher.startWebPage(activityRef.get(), config);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hiding does nothing here; only a visible notification loads the menu, attaches the pager,
     * and may complete first-show reporting.
     */
    private void applyVisibility(boolean visible) {
        if (visible) {
            UserCenterManager.getInstance().loadMenuItems(this);
            pageView.attach(this);
            reportFirstHomeShown();
        }
    }

    private void makeWindowTransparent() {
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public abstract int getLayoutId();

    /**
     * The FinishBroadcast holds the activity weakly, so a delivered broadcast cannot keep a
     * destroyed activity alive.
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverRegistrar.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        checkState(false, false, false);
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * pendingHome is set by onResult, which has already built the pager; it is consumed here
     * so the pager is not built twice. pageLoaded must be true before reportFirstHomeShown, or
     * appInitDone stays false.
     */
    @Override
    public void onStatusChanged(int statusbarHeight) {
        // Without an earlier onResult, the pager is built here; pageView is then non-null below in
        // both paths.
        if (!pendingHome) {
            showHomePage();
        }
        pendingHome = false;
        pageLoaded = true;
        final boolean hasTabLayout = pageView != null;
        if (hasTabLayout) {
            if (pageView.getPageSize() > 0) {
                reportFirstHomeShown();
            }
            pageView.setOnTabSelectedListener(this::onTabSelected);
        }

        if (shouldFetchOnReady()) {
            fetchThreeDayNoInstallList();
        }
        checkState(true, true, true);
        // The share-code binding runs 200 ms later through the main handler, after the home page
        // has been set up.
        mainHandler.postDelayed(this::initSdk, 200);
        if (shouldSendStartEvent()) {
            StatsService.getInstance().reportStat(activityRef.get(), "YOUR_STATS_APP_KEY");
        }
        if (shouldSecureWindow()) {
            // The screen-on result becomes screenshotAllowed, which decides whether later
            // attribute changes receive FLAG_SECURE.
            ScreenStatusChecker.checkScreenOn(getWindow().getAttributes(), isScreenOn -> setScreenshotAllowed(isScreenOn));
        }
    }

    @Override
    public void onResult(String type, String status, String extra) {
        pendingHome = true;
        // The member flag is sent only when the stored source tag is "splash"; the home page is
        // shown in every case.
        if ("splash".equals(PrefsStore.getSourceTag())) {
            setMemberFlag(status, extra);
        }
        showHomePage();
    }

    /**
     * Runs its body at most once, and only after onStatusChanged has set pageLoaded. It is reached
     * from onStatusChanged and from applyVisibility, whichever comes first with pages loaded.
     */
    public void reportFirstHomeShown() {
        if (pageLoaded && !appInitDone) {
            appInitDone = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示").send();
        }
    }

    /**
     * Nothing is sent unless a subclass makes isMemberFlagNeeded return true. The value joins
     * status and extra with a pipe, for example "ok|" when extra is empty.
     */
    public void setMemberFlag(String status, String extra) {
        if (TextUtils.isEmpty(status) || !isMemberFlagNeeded()) {
            return;
        }
        String value = String.format("%s|%s", TextUtils.isEmpty(status) ? "" : status, TextUtils.isEmpty(extra) ? "" : extra);
        QfqHttpRequest.newSyncWithUrl(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", value)
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * Registers this activity as the splash result callback before starting the splash, so
     * onResult and onStatusChanged can reach it.
     */
    public void showSplash() {
        SplashManager.getInstance().addCallback(this);
        SplashManager.startSplash(activityRef.get(), SplashManager.SPLASH_CODE);
    }

    private void showRewardAd(float count, String unit) {
        CheckinInfo bubbleExt = UserCenterManager.getInstance().getNavigationState().getValue();
        checkState(false, false, false);

        // Newcomers flagged to skip the video go straight to the reward request.
        if (bubbleExt != null && bubbleExt.isNoVideo4NewCommer()) {
            doFirstReward(count, unit);
            return;
        }
        // The fullscreen variant uses the "np_fullscreen" slot in landscape; otherwise the
        // "np_reward" slot is used.
        boolean isFullScreenVideo = bubbleExt != null && bubbleExt.isShowFullScreenVideo();
        AdSlotConfig slotConfig = new AdSlotConfig()
                .setTitle(isFullScreenVideo ? "np_fullscreen" : "np_reward")
                .setLandscape(isFullScreenVideo)
                .setEnabled(false);

        AdManager2.loadVideoByAdType(activityRef.get(), slotConfig,
                new VideoAdListener() {

                    public String videoShowTag;

                    @Override
                    public void onVideoSkip() {
                        VideoListenerDefaults.onVideoSkip(this);
                    }

                    @Override
                    public void onVideoShow(String ext) {
                        // Stores the show tag for the member flag below and preloads the
                        // "np_award_feed" feed that the reward popup in doFirstReward displays.
                        this.videoShowTag = ext;
                        AdCacheUtil.loadFeed(activityRef.get(), "np_award_feed");
                    }

                    @Override
                    public void onResponse(boolean succes, String tag) {
                        if (succes) {
                            doFirstReward(count, unit);
                        } else {
                            UserCenterManager.getInstance().memberStatus.setValue(true);
                        }
                        if ("npVideo".equals(PrefsStore.getSourceTag())) {
                            setMemberFlag(tag, videoShowTag);
                        }
                    }
                });
    }

    /**
     * Every finished request sets startTimeMillis to 0, so the next startRefreshTimer fires at
     * once. An error releases memberStatus directly, while a success releases it only from the
     * popup's callback.
     */
    public void doFirstReward(float count, String unit) {
        QfqHttpRequest.newSync().setUrl(ApiUrls.getV2Url()).setPath("Home/DoFirst")
                .send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        int coin = 0;
                        try {
                            // A response without "coin" is logged and reported with 0 coins.
                            coin = response.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        PopWindowParams params = new PopWindowParams()
                                .setTitle("新人奖励")
                                .setFeedSource("np_award_feed")
                                .setCount(3)
                                .setRewardText(String.format(Locale.ENGLISH, "%.1f", count))
                                .setUnit(unit)
                                .setCanClose(true);
                        FeedAdShower.showFeedAdWithCallback(activityRef.get(), params, "newcomer_rewarad_success", obj -> {
                            UserCenterManager.getInstance().memberStatus.setValue(true);
                        });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        UserCenterManager.getInstance().memberStatus.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        startTimeMillis = 0;
                    }
                });
    }

    /**
     * With a server interval of 3, the hook runs on clicks 3, 6 and 9. A null settings object or
     * an interval of 0 or less leaves the counter untouched.
     */
    private void onTabClick(ConfigSettings settings) {
        if (settings != null) {
            int clickInterval = settings.getTabClickInterval();
            if (clickInterval > 0) {
                checkState(false, true, true);
                if (++tabClickCount >= clickInterval) {
                    tabClickCount = 0;
                    onTabClickHook();
                }
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act on every Nth tab click.
     */
    public void onTabClickHook() {
    }

    /**
     * Stops the timer immediately when disabled; accumulated time is kept for the next start.
     */
    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
        if (enable) {
            startRefreshTimer();
        } else {
            stopRefreshTimer();
        }
    }

    /**
     * Prefers the first child of the content frame, which is the root of the inflated layout, as
     * the container; otherwise it uses the frame itself. The container is hidden and the splash is
     * started until the splash callbacks call showHomePage.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        checkState(true, false, true);
        ViewGroup decor = findViewById(android.R.id.content);
        if (decor.getChildCount() > 0) {
            View content = decor.getChildAt(0);
            if (content instanceof ViewGroup) {
                contentContainer = (ViewGroup) content;
            }
        }

        if (contentContainer == null) {
            contentContainer = decor;
        }
        LoginSdkManager.getInstance().addCallback(new LogSink() {
            @Override
            public void setDebugEnabled(boolean enabled) {
            }

            @Override
            public void logMessage(String message) {
                // Non-empty messages from the login SDK are reported as a start-failure statistic;
                // empty ones are dropped.
                if (!StringUtils.isEmpty(message)) {
                    QfqStatistics.create("appfailstart_function")
                            .params("appfailstart_function_desc", message).send();
                }
            }
        });

        showSplash();
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    public boolean shouldFetchOnReady() {
        return false;
    }

    public boolean shouldLoadOnResume() {
        return false;
    }

    public boolean shouldCheckCoin() {
        return true;
    }

    public boolean shouldShowHome() {
        return true;
    }

    public boolean shouldSecureWindow() {
        return true;
    }

    public boolean shouldSendStartEvent() {
        return false;
    }

    public boolean isMemberFlagNeeded() {
        return false;
    }

    private void onTabSelected(int index) {
        onTabChange(index);
    }

    public void onTabChange(int index) {
        KeyboardUtils.hideSoftInput(activityRef.get());
        // When the feed switch is on, tab clicks are counted only after the configuration loads
        // asynchronously.
        if (FeedSwitch.getInstance().isFeedEnabled()) {
            PrefsStore.loadConfig(this::onTabClick);
        }
    }

    public void onHomeVisibility(boolean visible) {
        applyVisibility(visible);
    }

    /**
     * Lets any sender of the EXIT_APP action close the home activity without a transition
     * animation; a collected activity reference is ignored.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
