/*
 * Singleton that drives splash ad loading and reacts to its results. init() loads the config in
 * the main process only, and start(app, hot) can add a process observer that relaunches a splash
 * when the app returns after a long enough background stay. startSplash chooses between opening
 * the configured splash activity and firing the app's launch intent. loadSplash builds the ad
 * request, arms a main-thread timeout and loads a banner whose events end in finishSplash or
 * notifyCallbacks. The callback list, loading flag, last background time and last failed hot code
 * are shared by all these paths.
 */
package app.sdk.core.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.sdk.core.manager.LoginSdkManager;

import app.sdk.core.data.model.AdConfig2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.ads.ActivityNavigator;
import app.ads.AppInfoUtils2;

import ads.manager.AdManager2;
import app.ads2.AppBridge;

import app.ui.popup.AppAgreementCallback;
import app.ui.popup.ResultCallback;
import app.ui.popup.Validator;

import ads.BannerAd;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    private static final String TAG = "ahqfnqklc0";

    // 上一次进入后台
    private long lastBackgroundTime;

    /**
     * Set only when a splash2 or splash2_backup load reports onAdFailed; getBackgroundSplashCode
     * uses it to alternate between the two codes.
     */
    private String lastLoadedCode;
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    private InitSpec config;

    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";

    private static final int TIMEOUT_MESSAGE = 46;
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * Runs on the main looper; a delivered TIMEOUT_MESSAGE ends the splash with status 4.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIMEOUT_MESSAGE) {
                finishSplash(4);
            }
        }
    };

    /**
     * One-shot listeners: addCallback rejects null and duplicates, and finishSplash empties the
     * list after notifying.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();

    // 正在load广告
    private boolean loading = false;

    // 监听器
    private Validator listener;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private SplashManager() {
    }


    /**
     * Registers only when the hot flag is set and the client's reset() returns true; each
     * qualifying call adds another observer.
     */
    private void registerLifecycle(Application application, boolean bOpenHot) {
        //热启动开关也打开了,才换成注册热启动监听
        if (bOpenHot && AdManager2.getClient().reset()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // nanoTime is monotonic, so clock changes do not skew the elapsed time.
                    lastBackgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (LoginSdkManager.getInstance().isInitialized() &&
                            isTimedOut() && !loading) {
                        startSplash(application, getBackgroundSplashCode());
                    }
                    // Cleared after each start, so a start with no stop before it is never treated
                    // as timed out.
                    lastBackgroundTime = 0;
                }
            });
        }
    }

    /**
     * Precedence is the cached JSON, then the passed spec, then a default InitSpec, so config is
     * non-null after this runs.
     */
    private void loadConfig(Context application, InitSpec extraConfig) {
        String v = QfqPreferencesUtil.getString(application, SPLASH_CONFIG_KEY);
        InitSpec configCache = QfqStringUtil.fromJson(v, InitSpec.class);
        if (configCache == null) {
            configCache = extraConfig;
        }
        if (configCache == null) {
            configCache = new InitSpec();
        }
        config = configCache;
    }

    public Validator getListener() {
        return listener;
    }

    public InitSpec getConfig() {
        return config;
    }

    /**
     * 添加拉起开屏阈值
     */
    public void setListener(Validator listener) {
        this.listener = listener;
    }

    public static void startSplash(Context mContext, String code) {
        // For hot-start codes, nothing is launched while the current task's component is on the
        // splash whitelist.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {//正在启动冷启不要拉热启
            ComponentName baseComponentNam = ActivityNavigator.getRunningTaskComponent(mContext);
            if (baseComponentNam != null) {
                String baseComponentNamClassName = baseComponentNam.getClassName();
                for (String whiteName : IQfqModule.splashWhiteList) {
                    if (whiteName.equals(baseComponentNamClassName)) {
                        return;
                    }
                }
            }
        }

        // 来此于外部的检测
        Validator validator = SplashManager.getInstance().getListener();
        // An external validator can veto the code; the splash then ends with status 3 without
        // anything being launched.
        if (validator != null && !validator.accept(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        // 判断是否广告全投白
        if (AdManager.getInstance().isIgnoreAd(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        // When the app is running, the configured splash activity is opened with the code under
        // "code"; otherwise the package's launch intent is fired.
        if (AppInfoUtils2.isAppRunning(mContext)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);

            // 通过自启拉起Splash
            Intent newIntent = new Intent(mContext, SplashManager.getInstance().getConfig().getSplashActivity());
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            newIntent.putExtras(bundle);
            ActivityNavigator.startActivity(mContext, newIntent);
        } else {
            sendSplashIntent(mContext, code);
        }

        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(0, 0);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * The null code is passed as is to the validator and to the ignore-ad check.
     */
    public static void startDefaultSplash(Context mContext) {
        startSplash(mContext, null);
    }

    public static String getTag() {
        return TAG;
    }


    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity,
                            final ViewGroup container, final String code, final String backupChannel, boolean isFullSplash) {
        if (AdManager.getInstance().isIgnoreAd(code)) {
            finishSplash(0);
            return;
        }

        // For example, a screen height of 2000, a window value of 80 and a bottom padding of 120
        // give 1960.
        final int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AppBridge.getWindowFlags(activity)
                - container.getPaddingBottom();

        final AdConfig2 config = new AdConfig2.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(isFullSplash)
                .build();

        final BannerAd banner;
        // Only a primary load with no backup channel arms the timer. A retry from onAdError keeps
        // the primary's timer running, and a load that starts with a backup channel arms none.
        if (TextUtils.isEmpty(backupChannel)) {
            if (handler.hasMessages(TIMEOUT_MESSAGE)) {
                // A second primary load is dropped while a timer is pending; its caller's callback
                // stays registered until that timer fires finishSplash(4).
                return;
            }

            handler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, getLoadTimeout()); // 拉取超时设置
            banner = ads.AdManager2.getTrackingService().createBanner(config, activity);
        } else {
            banner = ads.AdManager2.getTrackingService().createBannerWithBackup(config, backupChannel, activity);
        }

        if (banner == null) {
            finishSplash(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        // Falls back to false when init() has not loaded a config.
        boolean shouldCache = false;
        if (this.config != null) {
            shouldCache = this.config.isShouldCache();
        }

        // Cleared only by finishSplash; notifyCallbacks leaves it set.
        loading = true;
        banner.loadBannerWithOption(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdFailed(String adName, String adChannel) {
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    // For example, a failed "splash2" makes the next background start use
                    // "splash2_backup".
                    lastLoadedCode = code;
                }
                SplashManager.this.notifyCallbacks(code, adName, adChannel);
            }


            @Override
            public void onAdError(int errorCode, String message, String message2) {
                Log.e(getTag(), "onError:[code=" + errorCode + ", message=" + message + ", message2=" + message2 + "]");
                // Allows one retry: a primary load whose error carries message2 reloads with it as
                // the backup channel, and since that retry has a channel, a second error ends with
                // status 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {
                    loadSplash(activity, container, code, message2, isFullSplash);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdExposed() {
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }
        }, shouldCache);


        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer is removed before the banner is destroyed, so it runs once
                        // per activity.
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();
                    }
                }
            });
        }
    }

    private void cancelTimeout() {
        // 假如开屏广告关闭了就取消定时拉取
        if (handler.hasMessages(TIMEOUT_MESSAGE)) {
            // Clears every message on this handler, not only the timeout; TIMEOUT_MESSAGE is the
            // only one it is sent.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public String getBackgroundSplashCode() {
        if (lastLoadedCode == null) {
            return SplashManager.SPLASH2_CODE;
        } else {
            // With no failure recorded yet, "splash2" is used.
            return lastLoadedCode.equals(SplashManager.SPLASH2_CODE) ? SplashManager.SPLASH2_BACKUP_CODE : SplashManager.SPLASH2_CODE;
        }
    }

    public boolean isTimedOut() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (lastBackgroundTime == 0) {
                return false;
            }
            long current = System.nanoTime();
            // Nanoseconds to milliseconds: leaving 5 s ago gives 5000000000 / 1000000 = 5000,
            // which is then compared with getMaxTimeout().
            long duration = (current - lastBackgroundTime) / 1000000;
            return duration > config.getMaxTimeout();
        } else {
            return false;
        }
    }

    private static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);

        // A random request code keeps each PendingIntent distinct. From Android S a mutability
        // flag is required, so FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT before it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(),
                intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled intent is only logged; no status is reported to callbacks.
            e.printStackTrace();
        }

    }

    public long getLoadTimeout() {
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        } else {
            // 15000 ms applies when no config is loaded or its value is zero or negative.
            return 15000L;
        }
    }

    public void start(Application application) {
        init(application, null);
    }

    public void init(Application application, InitSpec extra) {

        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }

        loadConfig(application, extra);

        LoginSdkManager.getInstance().addCallback(new AppAgreementCallback(this, application));
    }

    /**
     * Cancels the timer and reports the ad code, name and channel without removing callbacks or
     * clearing loading.
     */
    private void notifyCallbacks(String code, String code2, String customData) {
        cancelTimeout();

        for (ResultCallback callback : callbacks) {
            callback.onResult(code, code2, customData);
        }
    }

    /**
     * 显示开屏
     */
    public void showSplash(Activity activity, ViewGroup container, String code, boolean isFullSplash) {
        loadSplash(activity, container, code, null, isFullSplash);
    }

    public void showFullSplash(Activity activity, ViewGroup container, String code) {
        showSplash(activity, container, code, true);
    }

    public void showSplashWithBackup(Activity activity, ViewGroup container, String code, boolean isFullSplash, boolean isBackup) {
        if (isBackup) {
            loadSplash(activity, container, code, "##backup", isFullSplash);
            return;
        }
        loadSplash(activity, container, code, null, isFullSplash);
    }

    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void removeCallback(ResultCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Status 4 comes from the handler, whose message has already been delivered, so no cancel is
     * needed. Other statuses cancel the pending timer.
     */
    public void finishSplash(int status) {
        loading = false;
        //超时回调的时候，表示SDK已经在处理这个开屏超时相关的逻辑了
        if (status != 4) {
            cancelTimeout();
        }
        for (Iterator<ResultCallback> iterator = callbacks.iterator(); iterator.hasNext(); ) {
            ResultCallback callback = iterator.next();
            callback.onStatusChanged(status);
            // Each callback is removed right after it is called, so a status reaches a listener
            // once.
            iterator.remove();
        }
    }

    /**
     * Does not call init(); with no config loaded, isTimedOut stays false and the observer never
     * relaunches a splash.
     */
    public void start(Application application, boolean bOpenHot) {
        registerLifecycle(application, bOpenHot);
    }
}
