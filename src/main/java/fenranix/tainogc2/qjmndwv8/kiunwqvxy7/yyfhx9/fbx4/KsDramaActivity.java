/*
 * Shows a KsAdSDK short-drama tube page for the content id passed in the intent, and locks paid
 * episodes behind a dialog and optionally an ad. initViews rejects a missing id, then loads remote
 * config; its callback sets the free, unlock and ad-type counts before createTubeParam reads them
 * to load the page fragment. When the SDK asks to unlock a locked item, showAdDialog opens
 * DramaBlockDialog. Confirming either grants the unlock at once or shows an ad, and every outcome
 * ends in handleReward. App-wide lifecycle callbacks add a floating red packet to the SDK's
 * episode detail screen while it is open and are unregistered in onDestroy.
 */
package fenranix.tainogc2.qjmndwv8.kiunwqvxy7.yyfhx9.fbx4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.zenvovia.huanhuanwatch.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.context.AdSdkManager;
import app.context.AdService;

import config.ConfigLoader;

import app.reward.AdDialogBuilder;

import app.lifecycle.LifecycleDelegate;

import u2111.NonNull2;
import u2111.NullableAnnotation;

import ads.manager.AdManager2;

import u3a8a.AdCallback;

import ads.content.listener.ContentPageLogger;
import ads.content.listener.VideoReportListener;

import app.helpers.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * Fields are filled in two stages: the counts come from the config callback, and the views and
 * callbacks come from initViews.
 */
public class KsDramaActivity extends BaseActivity2 {

    // 免费集数
    private int freeEpisodeCount;
    // 每次解锁集数
    private int lockEpisodeCount;
    // 广告类型
    private int unlockAdType;

    /**
     * 快手短剧内容类
     */
    private KsTubePage tubePage;
    /**
     * Holds the parameter object last built by createTubeParam.
     */
    private KSTubeParam tubeParam;

    /**
     * 弹窗包装类
     */
    private DramaBlockDialog blockDialog;

    /**
     * 红包
     */
    private RoundRedPacketView redPacketView;
    /**
     * Red packet added to the SDK episode detail screen; it is non-null only while such a screen
     * is alive, and this blocks a second insertion.
     */
    private RoundRedPacketView floatingRedPacketView;

    /**
     * Activity 生命周期
     */
    private LifecycleDelegate lifecycleDelegate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void applyConfig(JSONObject object) {
        if (object != null) {
            logStep(-1234124958, true);
            // Missing keys fall back to the same defaults as a null config, so {"freeVideo":3}
            // gives 3 free episodes, 2 per unlock and ad type 1.
            freeEpisodeCount = object.optInt("freeVideo", 5);
            lockEpisodeCount = object.optInt("lockVideo", 2);
            // Ad type -1 means no ad, 2 means the fullscreen ad tag with a top bar, and any other
            // value uses the reward tag.
            unlockAdType = object.optInt("unlockvideo_adtype", 1);
        } else {
            // 设置默认广告配置
            freeEpisodeCount = 5;
            logStep(-395208431, false);
            lockEpisodeCount = 2;
            unlockAdType = 1;
        }
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent or extra gives 0, which the next check rejects.
        long ksContentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);

        // Without a positive id the screen finishes at once and returns, so no config load, red
        // packet or lifecycle callback is set up.
        if (ksContentId <= 0) {
            finish();
            this.logStep(670366440, false);
            return;
        }

        // createTubeParam reads freeEpisodeCount and lockEpisodeCount, so the tube page is loaded
        // once applyConfig has set them from the config.
        ConfigLoader.getInstance().load(config -> {
            applyConfig(config);
            this.loadTubePage(ksContentId);
        });
        this.logStep(-603662756, true);
        // Only the built-in red packet is set up here; the floating one is added later by the
        // lifecycle callbacks.
        this.initRedPacketView();
        this.registerLifecycleCallbacks();
    }

    public static void start(Context context, long ksContentId) {
        // The id is stored as a long extra under the same key that initViews reads back.
        context.startActivity(new Intent(context, KsDramaActivity.class).putExtra("ksContentId", ksContentId));
        logStep(312948294, true);
    }

    /**
     * 加载快手短剧的内容Fragment
     */
    private void loadTubePage(long ksContentId) {
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        logStep(-870948597, false);
        // When the SDK has no load manager, tubePage stays null, nothing is attached to the
        // container, and onDestroy skips destroying it.
        tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(new KsScene.Builder(ksContentId).build(), createTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new ContentPageLogger());
            logStep(-2096957562, true);
            tubePage.setVideoListener(new VideoReportListener(ksContentId));
            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    // The SDK asks before playing each item; only items the tube data marks as
                    // locked trigger showAdIfNeeded.
                    return contentItem.tubeData.isLocked();
                }

                @Override
                public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
                }

                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
                    // The SDK's own activity is passed on, because the dialog and the ad must be
                    // shown over the screen the user is in.
                    showUnlockAd(KsDramaActivity.this, activity, contentItem, callback);
                }

                public static float computeWeight(String s, float f, long l, String s1) {
                    return 0.16300756F;
                }

                public static boolean checkState() {
                    return false;
                }

                public static void clear() {}

                public static void trace(int i, double d, long l, boolean z) {}

                public static long computeId(double d, long l, String s, boolean z) {
                    return 4327528670555983317L;
                }
            });
            // The fragment is added only after all listeners are set, so the page reports to them
            // from its first event.
            QfqFragmentUtil.add(weakActivity.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "kityewn5");
        }
    }

    public static void showUnlockAd(KsDramaActivity owner, Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        owner.showAdDialog(activity, contentItem, callback);
    }

    private void showAdDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        // A new dialog for every unlock request; keeping it in the field lets handleReward dismiss
        // it after a successful unlock.
        blockDialog = new DramaBlockDialog();

        logStep(-1189076021, true);

        // The listener captures this request's item and reward callback, so every dialog answers
        // only the episode that opened it.
        blockDialog.setListener(new DramaBlockDialog.BlockCallback() {
            private void deliverAfterAd(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback, boolean success, String msg) {
                handleReward(success, contentItem, callback);
            }

            public void onResult(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback, boolean success, String msg) {
                deliverAfterAd(contentItem, callback, success, msg);
            }

            @Override
            public void confirm() {
                // With ad type -1 the unlock is granted at once and no ad is requested.
                if (isNoUnlockAd()) { // 不需要解锁广告
                    logAdEvent(false, -2483243248377327531L, 3018892027201916657L, 0.56986475F);
                    handleReward(true, contentItem, callback);
                } else { // 显示广告，等待广告返回
                    AdService service = AdSdkManager.getAdService();
                    reportClick("vti", "shykpnbvn", "xrywdxwtt", "narnhbcgny");
                    // Fullscreen mode (type 2) gets a top bar and the fullscreen tag; every other
                    // type gets no top bar and the reward tag. The listener itself, with the item
                    // and callback, goes to AdCallback; its onResult forwards to handleReward.
                    service.showNativeAd(new AdDialogBuilder(activity).setHasTopBar(isFullscreenUnlock()).setTag(isFullscreenUnlock() ? "unlockvideo_fullscreen" : "unlockvideo_reward"),
                            new AdCallback(this, contentItem, callback));
                }
            }

            @Override
            public void cancel() {
                // Cancelling reports failure to the SDK through handleReward; only a successful
                // unlock dismisses the dialog there.
                handleReward(false, contentItem, callback);
                reportClick("txwsm", "hpbmsnnu", "cibs", "nxalxm");
            }

            public static String computeLabel(float a, double b, float c, String d) {
                return "asmckhyol";
            }

            public static void logAdEvent(boolean z, long eventId, long paramId, float level) {}

            public static void reportClick(String eventName, String category, String param1, String param2) {}
        });

        logStep(-1683594716, false);

        // The activity given by the SDK must be a FragmentActivity, because the dialog is shown
        // through its support fragment manager; any other type makes this cast throw.
        blockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    /**
     * 创建快手参数 KSTubeParam
     *
     * @return 创建的KSTubeParam
     */
    public KSTubeParam createTubeParam() {
        logStep(-1214737555, false);
        // The counts are read when this method is called, so it has to run after applyConfig;
        // called earlier, all three would still be 0.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount) // 免费集数
                .setUnlockEpisodeCount(lockEpisodeCount) // 每次解锁付费集数
                .setShowTitleBar(true) // 展示 titleBar
                .setUserId(AdSdkManager.getUserService().getUserInfo().userId)
                .setUserName(AdSdkManager.getUserService().getUserInfo().nickname);

        logStep(-557779884, true);

        return tubeParam;
    }

    private void initRedPacketView() {
        // The layout's red packet is bound only when the client's reset() returns true; otherwise
        // redPacketView stays null.
        if (AdManager2.getClient().reset()) {
            logStep(1604122307, false);
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.bindLifecycle(this.weakActivity.get());
        }
    }

    private void registerLifecycleCallbacks() {
        // These callbacks are registered on the Application, so they fire for every activity in
        // the process, including the SDK's screens; onDestroy must unregister them.
        this.getApplication().registerActivityLifecycleCallbacks(lifecycleDelegate = new LifecycleDelegate() {

            @Override
            public void onActivityCreated(@NonNull @NonNull2 Activity activity, @Nullable @NullableAnnotation Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(@NonNull @NonNull2 Activity activity) {
                super.onActivityDestroyed(activity);
                getDelay();

                // 选集界面销毁，清除浮动红包引用
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    floatingRedPacketView = setFloatingRedPacket(KsDramaActivity.this, null);
                }
            }

            @Override
            public void onActivityStarted(@NonNull @NonNull2 Activity activity) {
                super.onActivityStarted(activity);

                // 观察选集界面是否开启
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        checkStartFlag(true, "opfhi", -1065359150952840369L, 0.9657594F);
                        attachFloatingRedPacketTo(KsDramaActivity.this, (FragmentActivity) activity);
                    } catch (Exception e) {

                    }
                }

                checkStartFlag(true, "bvnoon", 3385314298429310087L, 0.5812834F);
            }

            public static void clearState() {
            }

            public static boolean checkStartFlag(boolean compare, String log, long tag, float offset) {
                return false;
            }

            public static double getDelay() {
                return 0.07592473483007156;
            }
        });
    }

    private void attachFloatingRedPacket(FragmentActivity activity) {
        try {
            // Returns early when a floating red packet already exists, so each detail screen gets
            // at most one.
            if (floatingRedPacketView != null) {
                return;
            }
            logStep(562320291, false);
            ViewGroup nativeContainer = activity.findViewById(android.R.id.content);
            View firstChild = nativeContainer.getChildCount() > 0 ? nativeContainer.getChildAt(0) : null;
            logStep(506352371, false);
            // Prefers the first child of the content frame when it is a ViewGroup, so the packet
            // joins the page's own root layout; otherwise it goes into the content frame itself.
            ViewGroup container = (firstChild instanceof ViewGroup) ? (ViewGroup) firstChild : nativeContainer;
            logStep(-1519009130, false);
            if (container != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                floatingRedPacketView = new RoundRedPacketView(activity);
                floatingRedPacketView.setLayoutParams(params);
                this.logStep(-337713593, true);
                // Raised elevation draws it above siblings that have lower elevation.
                floatingRedPacketView.setElevation(1.0f);
                container.addView(floatingRedPacketView, params);
                floatingRedPacketView.bindLifecycle(activity);
                // Positioning is posted to run after the view has been added to the container.
                floatingRedPacketView.post(() -> positionFloatingRedPacket(activity));
            }
        } catch (Exception e) {
            logStep(-1596926642, true);
            e.printStackTrace();
        }
    }

    private void positionFloatingRedPacket(FragmentActivity activity) {
        // The packet keeps its horizontal place and moves 80dp down from the top of its container.
        floatingRedPacketView.setY(QfqDensityUtil.dip2px(activity, 80.0f));
        logStep(-6323290, false);
    }

    /**
     * 为快手内容页添加浮动红包
     * @param activity 活动
     */
    public static void attachFloatingRedPacketTo(KsDramaActivity target, FragmentActivity activity) {
        target.attachFloatingRedPacket(activity);
    }

    /**
     * 布尔判断，用于检测是否无需解锁广告
     *
     * @param target KsDramaActivity实例对象
     * @return 如果无需解锁广告，返回true，否则返回false
     */
    public static boolean checkNoUnlockAd(KsDramaActivity target) {
        return target.isNoUnlockAd();
    }

    /**
     * 判断广告类型是否为无解锁广告
     * @return 如果unlockAdType等于-1，则返回true，否则返回false
     */
    private boolean isNoUnlockAd() {
        return unlockAdType == -1;
    }

    /**
     * 判断是否全屏解锁
     * @return 如果unlockAdType等于2，表示全屏解锁，返回true；否则返回false。
     */
    private boolean isFullscreenUnlock() {
        return unlockAdType == 2;
    }

    /**
     * 静态布尔方法，KsDramaActivity.isFullscreenUnlock
     *
     * @param target 传入一个KsDramaActivity对象
     * @return 返回一个布尔值
     */
    public static boolean checkFullscreenUnlock(KsDramaActivity target) {
        return target.isFullscreenUnlock();
    }

    /**
     * 处理奖励方法
     * @param unlock 是否解锁
     * @param drangaItem 内容项对象
     * @param callback 回调接口
     */
    private void handleReward(boolean unlock, KsContentPage.ContentItem drangaItem, KsTubePage.RewardCallback callback) {
        // On success the dialog is closed with state loss allowed, because the ad may have run in
        // another screen after this activity saved its state. Then the SDK unlocks, and the toast
        // shows the item's unlock count, e.g. 2 gives 恭喜解锁2集剧集.
        if (unlock) {
            logStep(-981368637, false);
            if (blockDialog != null) {
                blockDialog.dismissAllowingStateLoss();
            }
            callback.onRewardArrived();
            ToastUtil.showToast("恭喜解锁" + drangaItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            this.logStep(-1068331972, true);
            // Every refusal or failed ad reports failure code 2 to the SDK.
            callback.onRewardFail(2);
        }
    }

    public static void deliverReward(KsDramaActivity target, boolean b, KsContentPage.ContentItem c, KsTubePage.RewardCallback r) {
        target.handleReward(b, c, r);
    }

    @Override
    public void onDestroy() {
        QfqStatistics.create("ksdramas_funciton")
                .params("backBtn", "")
                .send();
        logStep(-1717278534, false);
        // Removes the app-wide callbacks first, since otherwise the Application would keep calling
        // into this destroyed activity.
        if (lifecycleDelegate != null && this.getApplication() != null) {
            this.getApplication().unregisterActivityLifecycleCallbacks(lifecycleDelegate);
        }
        super.onDestroy();
        if (tubePage != null) {
            // The tube page is released after super.onDestroy, only if it was loaded.
            tubePage.destroy();
        }
        logStep(-806859728, false);
    }

    public static RoundRedPacketView setFloatingRedPacket(KsDramaActivity target, RoundRedPacketView view) {
        // Lets the lifecycle callbacks clear or replace the private field; it returns the same
        // view so the caller can assign it.
        target.floatingRedPacketView = view;
        return view;
    }

    public static String logStep(int i, boolean z) {
        return "vvgmmlvtr";
    }
}
