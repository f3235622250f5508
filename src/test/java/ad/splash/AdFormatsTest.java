/*
 * Runs each ad format adapter against the mediation and network SDKs of this test environment and
 * records every listener callback as a short string in events, then compares the order.
 * startEngine clears the shared preload cache, starts the local AppServer with a config that
 * switches requests to the backup platform, stores consent, starts the login SDK and waits for the
 * mediation config before building a host activity. Tests act through visible labels: click waits
 * for a TextView with the given text, taps it and drains the main looper. stopServer clears the
 * route config and stops the server so each case starts fresh.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.BannerAd;
import ads.RewardVideoAd;
import ads.SplashAdController;
import app.ads.AdCallbacks;
import app.context.AdSdkManager;
import app.reward.AdDialogBuilder;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.manager.LoginSdkManager;
import org.json.JSONArray;
import org.json.JSONObject;
import server.AppServer;
import server.routes.AdsCoreRoutes;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The ad formats, run through the stand-in networks: load, show, click, close. Where AdFactory
 * makes the adapter for the app's (emptied) channel name, the app's ad service asks for it with the
 * slots the app's server configures; the adapters its channel switches name are built directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    /**
     * JUnit makes a new instance for each case, so each case gets its own server, started in
     * startEngine and stopped in stopServer.
     */
    private final AppServer server = new AppServer();
    /**
     * Callbacks append here in arrival order, and the tests compare whole lists, so an extra or a
     * missing callback fails the case.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Built only after the engine is ready; every adapter and service call in these tests uses it
     * as the host.
     */
    Activity activity;

    @Before
    public void startEngine() throws Exception {
        // The preload cache is one map for the whole process; each case starts from an empty one.
        java.lang.reflect.Field cache = AdPreloader.class.getDeclaredField("cache");
        // The field is private; setAccessible allows reading it, and get(null) works because it is
        // static.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The server runs before initSdk, so the engine's requests reach it.
        server.start();
        // The backup platform (the one under the channel name the app compares with) with a
        // full-screen interstitial slot and an express banner slot; the server
        // switches every request to it, and has the mediation's splash load without a bottom code.
        AdsCoreRoutes.adConfig(new JSONObject().put("switchTo", 1).put("isForceWaterfall", 1).put("platform", new JSONArray().put(new JSONObject()
                .put("channel", "").put("interactionfull", "x").put("banner", "b").put("bannerRenderType", 1))));
        Application app = RuntimeEnvironment.getApplication();
        // A returning user's start: consent given, the app starts its ad engine.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginSdkManager.getInstance().initSdk(app);
        // initSdk returns before the mediation config is loaded. Waiting here keeps cases from
        // requesting ads too early, and since await never fails by itself, a config that never
        // loads shows up later as a failed assertion.
        await(GMMediationAdSdk::configLoadSuccess);
        // setup takes the activity through create, start and resume, so its content frame exists
        // for ads to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Clearing the config means the next case's server answers with no ad config unless that
        // case sets one.
        AdsCoreRoutes.adConfig(null);
        server.stop();
    }

    /** Lets the main looper and the ad threads run until the condition holds (5 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The bound is 500 rounds of a 10 ms sleep; when it runs out the method just returns, so
        // callers must check the condition themselves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The sleep lets background ad threads progress, and the idle then runs whatever they
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static AdConfig2 request(String code) {
        // Every adapter in these tests gets a request built here: the tag as ad code, a 1080 x
        // 1920 accepted view size and user id u1.
        return new AdConfig2.Builder().adCode(code).adViewAcceptedSize(1080, 1920).userId("u1").build();
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals the label
     * exactly. contentEquals compares against the CharSequence, so styled text matches too, and
     * the result is null when nothing matches.
     */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) throws InterruptedException {
        await(() -> find(root, text) != null);
        // await does not return the view, so it is looked up again; if the label never appeared,
        // this find gives null and performClick throws NullPointerException.
        find(root, text).performClick();
        // Runs the work the click posted to the main looper, so the assertions that follow see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Each callback appends one word; download and install callbacks record nothing and never
     * appear in expected lists.
     */
    RewardVideoAd.RewardVideoListener rewardListener() {
        return new RewardVideoAd.RewardVideoListener() {
            public void onRewardVerify() { events.add("reward"); }
            public void onAdClose(String tag) { events.add("closed"); }
            public void onRewardFailed(int code, String reason, String tag, String channel) { events.add("failed " + code); }
            public void onVideoError(int code, String tag) { events.add("error"); }
            public void onSkippedVideo() { events.add("skipped"); }
            public void onAdShow(String pageId) { events.add("show"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onDownloadFinished() { }
            public void onInstalled() { }
        };
    }

    @Test
    public void mediatedRewardVideoPlaysVerifiesTheRewardAndCloses() throws Exception {
        RewardVideoAdapter ad = new RewardVideoAdapter(request("reward"), new AdItemInfo("unit-r", "gromore", 0), null, activity);
        ad.showVideo(rewardListener(), true);
        // The loading cover the app registers (LoadingViewFactory) goes over the page, then away once the ad shows.
        View cover = ((ViewGroup) content()).getChildAt(0);
        assertTrue(cover instanceof com.adsdk.app.ad.widget.LoadingViewFactory.GlobalLoadingStatusView);
        // The label carries the unit id given above; clicking it is recorded as click, after show
        // and before reward.
        click(content(), "Ad unit-r");
        assertEquals(View.GONE, cover.getVisibility());
        click(content(), "X");
        // The reward is verified before the close is told, and both come after the click.
        assertEquals(List.of("show", "click", "reward", "closed"), events);
    }

    @Test
    public void interactionAdShowsOverThePageAndDismisses() throws Exception {
        ExpressAdLoader ad = new ExpressAdLoader(request("pop"), new AdItemInfo("unit-i", "csj", 1), activity);
        ad.showSplash(null, new SplashAdController.SplashListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onDismiss() { events.add("dismiss"); }
            public void onError(int code, String msg) { events.add("error " + code); }
        });
        // Closing with X yields dismiss with no click entry, since nothing else was tapped.
        click(content(), "X");
        assertEquals(List.of("show", "dismiss"), events);
    }

    AdCallbacks.AdCallback adListener() {
        return new AdCallbacks.AdCallback() {
            public void onResponse(boolean success) { events.add("response " + success); }
            public void onAdClicked() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
            public void onError(int code, String message) { events.add("error " + code); }
        };
    }

    @Test
    public void fullInterstitialOfTheAdServiceShowsAndDismisses() throws Exception {
        AdSdkManager.getAdService().loadInterstitialAd(new AdDialogBuilder(activity).setTag("pop_full"), adListener());
        // The label Ad x comes from the full-screen interstitial slot x in the server config set
        // in startEngine.
        click(content(), "Ad x");
        click(content(), "X");
        // The response, true, comes only after the close, following show and click.
        assertEquals(List.of("show", "click", "response true"), events);
    }

    @Test
    public void expressBannerOfTheAdServiceRendersIntoItsContainerAndADislikeRemovesIt() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) content()).addView(container);
        AdSdkManager.getAdService().showRewardAd(new AdDialogBuilder(activity, container).setTag("banner"), new AdCallbacks.BannerCallback() {
            public void onFeedLoaded() { events.add("loaded"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        await(() -> container.getChildCount() > 0);
        // The message shows the recorded events, so an error callback appears in the failure when
        // no banner was rendered.
        assertEquals(events.toString(), 1, container.getChildCount());
        click(container, "X");
        // X opens a dialog, and choosing its first item removes the banner from the container.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        // The express banner tells its dislike as onFeedLoaded.
        assertEquals(List.of("show", "loaded"), events);
    }

    @Test
    public void mediatedFullScreenVideoPlaysAndTellsTheRewardOnClose() throws Exception {
        FullVideoAdapter ad = new FullVideoAdapter(request("full"), new AdItemInfo("unit-fv", "gromore", 0), null, activity);
        ad.loadAd(new ads.RewardVideoAd2.RewardVideoListener() {
            public void onRewardVerify(String id) { events.add("closed " + id); }
            public void onSkippedVideo() { events.add("skipped"); }
            public void onAdVideoBarClick() { events.add("click"); }
            public void onAdShow(String id) { events.add("show"); }
            public void onError(int code, String msg) { events.add("error " + code); }
        }, true);
        click(content(), "X");
        // Only the first and last entries are checked: show first, then the id-tagged entry
        // recorded by onRewardVerify last; nothing in between is asserted.
        assertTrue(events.toString(), events.get(0).equals("show") && events.get(events.size() - 1).startsWith("closed"));
    }

    @Test
    public void mediatedNativeExpressRendersIntoItsContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) content()).addView(container);
        NativeAdAdapter2 ad = new NativeAdAdapter2(request("native"), new AdItemInfo("unit-n", "gromore", 0), activity);
        ad.loadSplash(container, new ads.SplashAd.SplashListener() {
            public void onAdShow() { events.add("show"); }
            public void onError(int code, String msg) { events.add("error " + code); }
            public void onAdClicked() { events.add("click"); }
        });
        // Rendering can finish after loadSplash returns, so the case waits for the label before
        // asserting.
        await(() -> find(container, "Ad unit-n") != null);
        assertTrue(events.toString(), find(container, "Ad unit-n") != null);
    }

    @Test
    public void feedAdLoadWithNoAdTellsAnError() throws Exception {
        // The stand-in network always fills, so this one answers the feed request with no ad.
        loadFeedAnswering(new ArrayList<>());
        // The empty answer gives error code 2000 and no show entry.
        assertEquals(List.of("error 2000"), events);
    }

    @Test
    public void feedAdOfAnImageModeWithNoLayoutTellsAnError() throws Exception {
        // The stand-in network fills with large images, so this one answers with a vertical image (mode 16).
        Object vertical = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{com.bytedance.sdk.openadsdk.TTFeedAd.class},
                (proxy, method, args) -> method.getName().equals("getImageMode") ? 16 : null);
        // A vertical image yields the same error code as an empty answer.
        loadFeedAnswering(List.of((com.bytedance.sdk.openadsdk.TTFeedAd) vertical));
        assertEquals(List.of("error 2000"), events);
    }

    /** Loads a feed ad whose network answers the request with the given ads. */
    private void loadFeedAnswering(List<com.bytedance.sdk.openadsdk.TTFeedAd> feed) throws Exception {
        NativeAdLoader ad = new NativeAdLoader(request("feed"), new AdItemInfo("unit-f", "csj", 0), activity);
        java.lang.reflect.Field adNative = NativeAdLoader.class.getDeclaredField("adNative");
        adNative.setAccessible(true);
        // Replacing the private adNative field after construction makes the feed request answer at
        // once. The proxy treats args[1] as the FeedAdListener, whichever method is called.
        adNative.set(ad, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{com.bytedance.sdk.openadsdk.TTAdNative.class},
                (proxy, method, args) -> { ((com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener) args[1]).onFeedAdLoad(feed); return null; }));
        // The assertions run right after this call without waiting, so both cases rely on the
        // error being recorded before loadSplash returns.
        ad.loadSplash(new FrameLayout(activity), new ads.SplashAd.SplashListener() {
            public void onAdShow() { events.add("show"); }
            public void onError(int code, String msg) { events.add("error " + code); }
            public void onAdClicked() { events.add("click"); }
        });
    }

    @Test
    public void mediatedSplashFillsTheContainerAndTellsTheSkip() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) content()).addView(container);
        // The splash shows only in a window on screen: the system shows the page's window, as it
        // does for a started app (Robolectric leaves it hidden), and lays it out.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Lets the visibility change and the layout it triggers run before the splash is
        // requested.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        SplashAdAdapter ad = new SplashAdAdapter(request("splash"), new AdItemInfo("unit-s", "gromore", 0), null, activity);
        // Each callback records the word for its splash event: onAdFailed records shown,
        // onAdExposed records skip, and onTimeout records over.
        ad.loadBanner(container, new BannerAd.BannerAdListener() {
            public void onAdExposed() { events.add("skip"); }
            public void onAdFailed(String code, String message) { events.add("shown"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdError(int code, String message, String extra) { events.add("error " + code); }
            public void onTimeout() { events.add("over"); }
        });
        click(container, "Skip");
        // Skip gives shown, skip, then over in that order.
        assertEquals(List.of("shown", "skip", "over"), events);
        // After the skip the splash leaves nothing in the container.
        assertEquals(0, container.getChildCount());
    }
}
