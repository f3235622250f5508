package com.brivatra.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;

import com.zenvovia.huanhuanwatch.R;

import app.sdk.core.privacy.InitSpec;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashManager;
import app.client.core.loader.ImageLoaderImpl;
import app.sdk.core.manager.LoginSdkManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.common.CleanerManager;
import app.config.AppConfigHolder;
import app.config.AppModule;

import app.ads.AppBootstrap;
import app.ads.AppInfoUtils2;
import app.ads.SignatureVerifier;

import app.floatwindow.FloatCallback;
import app.floatwindow.FloatWindowManager;

import app.loader.AssetsSyncLoader;

import app.settings.AppSettings;
import app.settings.Action;

import network.NetworkServiceImpl;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSdkApplication extends Application {

    public static BaseSdkApplication instance;

    public final String tag;
    private AppSettings config;

    public BaseSdkApplication() {
        logStep(-1364468518, -1210847613, true);
        tag = "ktyyrqfek9";
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        logStep(982709219, 233873444, true);

        // Application.getProcessName() exists only from API 28; on older releases no suffix is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 获取当前进程名
            String processName = getProcessName();
            // 非主进程设置 WebView 数据目录后缀
            if (!getPackageName().equals(processName)) {
                // Since API 28 a WebView data directory can't be shared between processes, so each
                // non-main process gets its own suffix. It must be set before that process first
                // uses a WebView, which is why this runs in attachBaseContext.
                WebView.setDataDirectorySuffix(processName);
            }
        }

        logStep(348281641, 856361622, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex's own provider would do this on a device; library manifests aren't merged here.
        Utils.init(this);
        logStep(408930339, -1933047176, true);

        AssetsSyncLoader.setGlideTagId(R.id.glideTag);
        instance = this;

        AppSettings appSettings = getConfig();
        // The first getConfig() call runs createConfig(), so a subclass must be able to build its
        // settings this early.
        SignatureVerifier.checkSignature(
                getApplicationContext(),
                appSettings.getBundleId()
        );
        logMetric(0.69363433F, -8070014586062903952L, 101479438, 462753780);

        // Read once and reused below: privacy confirmation and AppBootstrap run only after the
        // user has seen the privacy screen.
        boolean shown = PrivacyActivity.isPrivacyShown(this);
        if (AppInfoUtils2.isMainProcess(this)) {
            initService();
            if (shown) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            logFlag(true, 726725023, 0.7989066586367021);

            LoginSdkManager.getInstance().initWithConfig(this, appSettings);
            LoginSdkManager.getInstance().setLoginCallback(getEventListener());
            if (shouldInitExtras()) {
                LoginSdkManager.getInstance().initSdk(this);
            }

            logMetric(0.03567344F, -8104312880777715818L, 46402493, 769837578);
            if (shown) {
                AppBootstrap.initApplication(this);
            }

            SplashManager.getInstance().init(this, getInitSpec());

            logFlag(true, 1345293922, 0.2597129865969975);

            QfqImageUtil.init(new ImageLoaderImpl());
            CleanerManager.getInstance().setContext(this);
            AppConfigHolder.Interceptor sdkCallback = this.createInterceptor();
            // A null interceptor is replaced by one that returns null, so the holder always gets a
            // non-null interceptor.
            if (sdkCallback == null) {
                logStep(-2002843614, -1180975810, false);
                sdkCallback = s -> null;
            }
            AppConfigHolder.getInstance().setInterceptor(sdkCallback);

            logFlag(false, 1032079793, 0.7997286879020378);
        } else {
            // The ":channel" process also gets services and a privacy confirmation, without
            // checking whether the privacy screen was shown.
            if (QfqSystemUtil.getProcessName(this.getApplicationContext()).endsWith(":channel")) {
                initService();
                logMetric(0.5798125F, -2603111624026149388L, -913867295, 1014687352);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 通过反射调用 AppInitializer#discoverAndInitialize
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                logMetric(0.4750691F, -6184895646575877591L, 1480901670, 1717954130);
                // discoverAndInitialize is not public, so it is reached by reflection. If it is
                // renamed or removed, the exception is only printed, and this process starts
                // without those initializers.
                Method method = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(initializer);
                logMetric(0.33394438F, -7771175408312331999L, -917341583, -289563113);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 禁止HiddenApiWarning
        disableHiddenApiWarning();

        // This runs in every process, after either branch. By default getModules() returns null.
        AppConfigHolder.getInstance().initModules(getApplicationContext(), getModules());

        logFlag(false, 930885014, 0.34982777042880886);


        FloatCallback statsConfig = getStatsConfig();
        if (statsConfig != null) {
            FloatWindowManager.getInstance().registerLifecycle(this, statsConfig);
        }
    }

    /**
     * Each lookup has its own try block, so a failure in the first does not skip the second. The
     * first only looks up and opens a constructor and never calls it.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            logMetric(0.9440417F, -6788019399254483194L, 1743999426, -1695284238);

            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);

            logMetric(0.3614468F, -133101206209358803L, 2033640208, -572512422);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method method = clazz.getDeclaredMethod("currentActivityThread");
            logStep(-281000093, 226068210, true);

            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            logMetric(0.9365842F, 5495606642446095662L, -1388291251, -1810387946);
            // This marks the hidden-API warning as already shown on the current ActivityThread.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        logFlag(true, 948569484, 0.776432724785467);
    }

    /**
     * Lazy and unsynchronized; the first call builds the settings and later calls reuse them.
     */
    public AppSettings getConfig() {
        if (config == null) {
            logFlag(true, -1062909072, 0.771789632643799);

            config = createConfig();
        }
        return config;
    }

    public abstract AppSettings createConfig();

    public List<AppModule> getModules() {
        return null;
    }

    public Action getEventListener() {
        return null;
    }

    public boolean shouldInitExtras() {
        return true;
    }

    public boolean isFullInitEnabled() {
        return false;
    }

    public InitSpec getInitSpec() {
        return null;
    }

    public FloatCallback getStatsConfig() {
        return null;
    }

    public int getResourceId() {
        return 0;
    }

    public AppConfigHolder.Interceptor createInterceptor() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public void initService() {
        // isSdkEnabled() is false unless overridden, so by default no SDK setup or network service
        // is added.
        if (!isSdkEnabled()) {
            logFlag(false, -1927196066, 0.5272759674108187);
            return;
        }

        configureSdk();

        QfqService.getInstance().addService(new NetworkServiceImpl());

        logFlag(true, -647363599, 0.7460837813630848);
    }

    public boolean isSdkEnabled() {
        return false;
    }

    public void configureSdk() {
        // Checked again because configureSdk is public and can be called without initService.
        if (!isSdkEnabled()) {
            return;
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        AppSettings appSettings = getConfig();
        sdkInfo.setAppId(appSettings.getDeviceId());

        logFlag(false, 665090897, 0.33738415356635254);

        sdkInfo.setAppName(appSettings.getDeviceToken());
        sdkInfo.setDebug(appSettings.isTestMode());
        sdkInfo.setLogEnabled(appSettings.isTrackingEnabled());
        sdkInfo.setCustomConfig(appSettings.getExtraParams());

        logFlag(false, 1420549473, 0.8121195317448223);

        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * These three return fixed values and change no state, so their calls do not alter the flow
     * above.
     */
    public static String logStep(int stateId, int resultId, boolean enterOnly) { return "glbqpbkif"; }
    public static double logMetric(float value, long category, int priority, int index) { return 0.7555387724817253; }
    public static boolean logFlag(boolean enabled, int type, double score) { return false; }
}
