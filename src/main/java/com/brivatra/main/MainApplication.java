/*
 * Registers the app's service implementations with the AdSdkManager locator, then starts the base
 * application. The app then answers the base's questions: its settings, its tab module class
 * names, and its start and splash policy.
 */
package com.brivatra.main;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.config.AppConfig;
import app.config.AppModule;
import app.config.SdkConfig2;
import app.context.AdSdkManager;
import app.context.AdService;
import app.context.ConfigService;
import app.context.LoginService;
import app.context.NetworkService;
import app.context.SdkInfoService;
import app.context.ShareService;
import app.context.UserService;
import app.context.VideoService;
import app.sdk.core.privacy.InitSpec;
import app.settings.AppSettings;
import app.wallet.web.ConfigLoader;
import app.wallet.web.RequestSender;
import app.wallet.web.SdkInfoProvider;
import app.wallet.web.UserStore;
import app.wallet.web.VideoCacheManager;
import app.wallet.web.WebRouter;
import app.wallet.web.WechatLoginHandler;
import plugin.ad.provider.impl.AdPlugin;

/**
 * The app's Application: its settings (the signing fingerprint the code holds goes to the
 * signature check), the splash host, and the services the service locator hands out.
 */
public class MainApplication extends BaseSdkApplication {

    @Override
    public void onCreate() {
        // The config and every service are registered before super.onCreate(), so anything the
        // base startup looks up in the locator is already there.
        AdSdkManager locator = AdSdkManager.getInstance();
        locator.setConfig(new SdkConfig2(false, AppConfig.APP_ID, null));
        locator.registerService(ConfigService.class, new ConfigLoader());
        locator.registerService(NetworkService.class, new RequestSender());
        locator.registerService(SdkInfoService.class, new SdkInfoProvider());
        locator.registerService(UserService.class, new UserStore());
        locator.registerService(VideoService.class, new VideoCacheManager());
        locator.registerService(ShareService.class, new WebRouter());
        locator.registerService(LoginService.class, new WechatLoginHandler());
        // BannerAdView and FloatAdView fetch this through AdSdkManager.getAdService() and do
        // nothing when it is missing.
        locator.registerService(AdService.class, new AdPlugin());
        super.onCreate();
    }

    @Override
    public AppSettings createConfig() {
        // The builder's bundle id is fed the signature hash constant, and logging is switched on
        // unconditionally.
        return new AppSettings.Builder()
                .setBundleId(AppConfig.SIGNATURE_HASH)
                .setLoggingEnabled(true)
                .build();
    }

    /** The bottom-tab modules of app/module and app/modules; the server's tab list picks among them. */
    @Override
    public List<AppModule> getModules() {
        // A single module that yields class names as plain strings, so a renamed or removed module
        // class is not caught when compiling.
        return Collections.singletonList(() -> Arrays.asList(
                "app.module.CdpDramaHomeModule",
                "app.module.DramaExamineCdpModule",
                "app.module.DramaExamineCsjModule",
                "app.module.DramaExamineKsModule",
                "app.module.DramaFollowCdpModule",
                "app.module.DramaFollowCsjModule",
                "app.module.DramaFollowKsModule",
                "app.module.DramaHomeV2Module",
                "app.module.TheaterModule",
                "app.module.TtDramaHomeModule",
                "app.module.TtDramaHomeV1Module",
                "app.module.TtDramaHomeV2Module",
                "app.module.WebFragmentModule",
                "app.module.WithdrawSettingModule",
                "app.modules.DialerModule",
                "app.modules.VerifyDialerModule",
                "app.modules.VirtualCallingModule"));
    }

    /**
     * Starting requires the user's consent to the protocol first. The timeout value is in
     * milliseconds.
     */
    @Override
    public InitSpec getInitSpec() {
        // Back from more than 30 s in the background, the app shows a splash ad again (hot start).
        return new InitSpec().setSplashActivity(MainSplashActivity.class).setMustAgreeProtocol(true)
                .setSupportTimeoutStarted(true).setMaxTimeout(30_000L);
    }
}
