/*
 * Loads a Pangle interstitial express ad and shows it as a splash through SplashAdController.
 * showSplash creates the TTAdNative client on first use and records a request report. Only render
 * type 1 goes on to requestExpressAd; any other type fails at once. A successful load keeps the
 * first ad, attaches listeners in setAdListeners and calls render(). onRenderSuccess then shows
 * the ad on the activity, and dismissal destroys it before notifying the listener. buildAdSlot
 * sizes the express view from the screen width and the configured interaction type, and preload
 * destroys any ad still held.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.SplashAdController;
import ads.manager.AdManager2;
import app.util3.ScreenUtils2;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import crypt.StringCipher;

import java.util.List;

public class ExpressAdLoader extends BaseAdapter implements SplashAdController {

    /**
     * Created on the first showSplash call and reused by every later request.
     */
    private TTAdNative adNative;

    /**
     * First ad of the most recent successful load; preload and onAdDismiss destroy it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Only forwards to BaseAdapter; the ad client is not created until showSplash.
     */
    public ExpressAdLoader(AdConfig2 adInfo, AdItemInfo adItemInfo, Activity activity) {
        super(adInfo, adItemInfo, activity, false);
        // placeholderWeight returns a constant and the result is dropped. The same holds for the
        // emptyText, emptyTag, fixedSeed, fixedScale and fixedRatio calls throughout, so none of
        // them changes control flow or state.
        placeholderWeight("", false, -3512650972623532371L);
    }

    @Override
    public void preload() {
        // Releases the previously loaded ad instead of loading a new one; does nothing before the
        // first load.
        if (expressAd != null) {
            emptyText(0.21676254F);
            expressAd.destroy();
        }
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull final SplashListener listener) {
        // getActivity() must be available here, because the client is built from it.
        if (adNative == null) {
            placeholderWeight("", true, 9084936294049116143L);
            adNative = AdManager2.getInstance().getPangleManager().createAdNative(getActivity());
        }
        // Rebuilt on every call with type 3 and the current source, so any earlier report object
        // is replaced.
        requestInfo = ActionReporter.create(adInfo, 3, getSource());

        // Only template rendering is supported: other render types report 2301 synchronously and
        // send no request.
        if (getSource().getRenderType() == 1) {
            // 模板渲染
            emptyText(0.12833399F);
            requestExpressAd(listener);
        } else {
            listener.onError(2301, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onNativeExpressAdLoad before render(), so the interaction listener is in place
     * when the render result arrives.
     */
    private void setAdListeners(TTNativeExpressAd expressAd, final SplashListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                // Reads the outer field rather than the parameter; from onNativeExpressAdLoad both
                // refer to the same ad.
                if (ExpressAdLoader.this.expressAd != null) {
                    emptyTag(-4046691170815130115L, 159629124, 610100942, "");
                    ExpressAdLoader.this.expressAd.destroy();
                }

                listener.onDismiss();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), s);
                // Render failures use code 2300, the same code as load failures, so the listener
                // cannot tell the two apart.
                listener.onError(2300, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                emptyTag(-2307701875138815872L, 1507891817, 1641035306, "");
            }

            @Override
            public void onAdClicked(View view, int i) {
                reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                emptyTag(-3954431454556740467L, -541069182, -296815784, "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                emptyTag(5516175878619985245L, -687617522, -673879352, "");
                listener.onAdShow();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing waits for a successful render and uses the activity from the adapter.
                ExpressAdLoader.this.expressAd.showInteractionExpressAd(getActivity());
            }

            public static String emptyTag(long seed, int first, int second, String text) {
                return "";
            }
        });


        // 4: download-type interaction
        if (expressAd.getInteractionType() == 4) {
            // 下载应用情况
            emptyText(0.9824486F);
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // The report detail is a formatted string that takes the file name and then
                    // the app name.
                    reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    fixedRatio(0.6482483717525752);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                public static String emptyLabel(float value, boolean flag) {
                    return "";
                }

                public static boolean isDisabled(int value, boolean first, boolean second, float weight) {
                    return false;
                }

                public static double fixedRatio(double value) {
                    return 0.5878874876658182;
                }

            });
        }
        placeholderWeight("", true, -7205832249207854964L);
    }

    // 请求模板类型广告
    private void requestExpressAd(final SplashListener listener) {
        // Asks for one interstitial express ad using the slot from buildAdSlot. The result arrives
        // later through one of the two callbacks below.
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, getSource().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        reportSimple(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                                StringCipher.decrypt(new byte[]{}, new byte[]{}), message);
                        // The SDK error code is dropped; the listener gets 2300 together with the
                        // SDK message.
                        listener.onError(2300, message);
                        fixedSeed(-2261896611460758240L);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result counts as a load failure and is reported as 2300.
                        if (ads == null || ads.size() == 0) {
                            listener.onError(2300,
                                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            fixedScale("");
                            return;
                        }
                        // Only the first ad is used, which matches setAdCount(1) in buildAdSlot.
                        expressAd = ads.get(0);

                        // 设置监听
                        setAdListeners(expressAd, listener);
                        fixedSeed(4575658212836025336L);

                        // render() leads to onRenderSuccess or onRenderFail in the listener set
                        // just above.
                        expressAd.render();
                    }

                    public static float fixedScale(String text) {
                        return 0.51577634F;
                    }

                    public static long fixedSeed(long seed) {
                        return -8779011070787665841L;
                    }
                });
        emptyText(0.33202046F);
    }

    /**
     * thirdId is the source ad id, passed to the SDK as the code id.
     */
    private AdSlot buildAdSlot(AdConfig2 adInfo, String thirdId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        placeholderWeight("", true, -2670207251854003562L);
        builder
                .setCodeId(thirdId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        // With a 1080 px screen at density 3, the 20 dp margin is 60 px, so 1080 − 120 = 960 px,
        // which gives adDpWidth 320.
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity());

        int expressWidth = 0;
        int expressHeight = 0;
        emptyText(0.5091592F);
        int adWidth = ScreenUtils2.dpToPx(getActivity(), 20.0F);
        int adDpWidth = ScreenUtils2.pxToDp(getActivity(), screenWidth - adWidth * 2);

        // The shape comes from the configuration's interaction type, not the loaded ad's. Any
        // value other than 1 to 3 leaves the express view size unset.
        if (adInfo.getInteractionType() == 1) {
            // 正方形 底边长
            expressWidth = adDpWidth;
            expressHeight = adDpWidth;
            placeholderWeight("", false, -6589491726118315168L);
            builder.setExpressViewAcceptedSize(expressWidth, expressHeight);
        } else if (adInfo.getInteractionType() == 2) {
            // 竖长方形 底边长
            expressWidth = adDpWidth;
            // Dividing first truncates: 320/2*3 = 480, and 321/2*3 is also 480, not 481.
            expressHeight = expressWidth / 2 * 3;
            builder.setExpressViewAcceptedSize(expressWidth, expressHeight);
        } else if (adInfo.getInteractionType() == 3) {
            // 横长方形
            expressWidth = adDpWidth;
            // Dividing before multiplying gives 320/3*2 = 212, whereas 320*2/3 would be 213.
            expressHeight = expressWidth / 3 * 2;
            placeholderWeight("", false, 4946333914006563112L);
            builder.setExpressViewAcceptedSize(expressWidth, expressHeight);
        }

        return builder.build();
    }

    /**
     * Always returns an empty string, whatever value is passed.
     */
    public static String emptyText(float value) {
        return "";
    }

    /**
     * Ignores all three arguments and returns the same constant.
     */
    public static double placeholderWeight(String text, boolean flag, long seed) {
        return 0.07821121488298;
    }
}
