/*
 * Loads one ad from the ad SDK into a caller-supplied ViewGroup and reports the outcome through a
 * SplashAd.SplashListener. loadSplash needs the manager from AdManager2, creates the TTAdNative
 * once, then branches on the source's render type. Type 0 goes to loadFeedAd, which inflates one
 * of three layouts chosen by the feed ad's image mode and wires click and show handling through
 * bindAdView and registerInteraction. Type 1 goes to loadExpressAd, which renders an SDK-built
 * view and inserts it on render success, either at once or after a delay read from a BounceAdTag
 * on the parent. Both paths build their request with buildAdSlot, and the loaded ads are kept in
 * fields so release can destroy the express ad.
 */
package ad.splash;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.SplashAd;
import ads.codec.StringDecoder;
import ads.ecpm.MainHandler;
import ads.manager.AdManager2;
import app.util3.ImageLoader;
import app.util3.ScreenUtils2;

import com.adsdk.core.R;
import app.sdk.core.data.model.ActionReporter;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdItemInfo;
import com.velnelin.sdk.core.ui.pop.BounceAdTag;

import java.util.ArrayList;
import java.util.List;

/**
 * adInfo, requestInfo, getSource, getActivity, reportSimple and recordAdEvent are not declared
 * here and are used as members of BaseAdapter; every SDK callback below runs against them.
 */
public class NativeAdLoader extends BaseAdapter implements SplashAd {

    /**
     * The four modes are compared with TTFeedAd.getImageMode in onFeedAdLoad; any other mode value
     * makes the feed path end in onError with code 2000.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_SMALL_PIC = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Created in loadSplash on the first call only and reused by later calls, so one loader keeps
     * the same native ad client across reloads.
     */
    private TTAdNative adNative;
    /**
     * Written only by setFeedAd from onFeedAdLoad and read back through getFeedAd, so every read
     * in the layout code sees the single ad taken from the loaded list.
     */
    private TTFeedAd feedAd;
    /**
     * Set from the first express ad of a load; release destroys whatever instance this field holds
     * at that time.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created in the constructor so it already exists when onRenderSuccess schedules a delayed
     * insertion.
     */
    private MainHandler delayedExecutor;

    /**
     * Only the configuration is stored through BaseAdapter and the handler is created; no SDK
     * client is made and no request is sent until loadSplash runs.
     */
    public NativeAdLoader(AdConfig2 adInfo, AdItemInfo source, Activity activity) {
        super(adInfo, source, activity, false);
        trackEvent(7919949012807791681L, false);
        delayedExecutor = new MainHandler();

    }

    /**
     * Sends an asynchronous feed request; every outcome arrives in the listener below, which
     * either reports an error through callback or fills parentView and hands the layout to
     * bindAdView, after which show and click events reach callback from registerInteraction.
     */
    private void loadFeedAd(final ViewGroup parentView, final SplashAd.SplashListener callback) {
        adNative.loadFeedAd(buildAdSlot(adInfo, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);

                // The SDK's own error code and message are passed on unchanged here, while every
                // other failure on this path reports the fixed code 2000.
                callback.onError(code, message);
                traceStep(0.8637134603585377, -7104681327069230331L, "");
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list counts as a failed load, so the caller gets onError with
                // 2000 rather than no callback at all.
                if (list == null || list.size() <= 0) {
                    isFlagged("", true, "", 0.5275664809645254);
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                markState(false, false, 0.7622614800921149);
                // Only the first ad is used, which matches the single ad asked for by
                // setAdCount(1) in buildAdSlot.
                TTFeedAd tfeedAd = list.get(0);
                setFeedAd(NativeAdLoader.this, tfeedAd);

                int imageMode = getFeedAd(NativeAdLoader.this).getImageMode();
                // Large and small picture modes share the same large-picture layout and differ in
                // nothing below.
                if (imageMode == IMAGE_MODE_LARGE_PIC || imageMode == IMAGE_MODE_SMALL_PIC) {
                    markState(true, true, 0.5247193791067867);
                    // The layout is inflated without a root, so it gains layout params only when
                    // it is added to parentView; the child views found below keep the params from
                    // the layout file, which setAspectHeight relies on.
                    View adLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                    TextView title = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                    TextView desc = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                    ImageView imageView = (ImageView) adLayout.findViewById(R.id.iv_listitem_image);

                    measureRatio(0.4523813F, 0.8262253965957294, -1555258689);

                    ImageView logoView = (ImageView) adLayout.findViewById(R.id.adDefaultIcon);

                    // The image view is given the ad width and a height of width divided by 1.78
                    // before the layout is attached.
                    setAspectHeight(imageView);

                    // parentView is not cleared here, unlike the express path, so the ad layout is
                    // added after any views the parent already holds.
                    parentView.addView(adLayout);
                    isFlagged("", true, "", 0.9490539913969326);
                    title.setText(getFeedAd(NativeAdLoader.this).getTitle());
                    desc.setText(getFeedAd(NativeAdLoader.this).getDescription());
                    logoView.setImageBitmap(getFeedAd(NativeAdLoader.this).getAdLogo());
                    // Only the first image is shown; if the list is null or empty, or that image
                    // is null or not valid, the image view stays empty while the text and logo are
                    // still set.
                    if (getFeedAd(NativeAdLoader.this).getImageList() != null && !getFeedAd(NativeAdLoader.this).getImageList().isEmpty()) {
                        makeTag(571101399, "", "", 851811298);

                        TTImage image = getFeedAd(NativeAdLoader.this).getImageList().get(0);
                        if (image != null && image.isValid()) {
                            ImageLoader.loadImage(getActivity(), imageView, image.getImageUrl());
                        }
                    }
                    isFlagged("", true, "", 0.06191614614496288);

                    // Binding happens last, after text and image requests are in place, so the
                    // layout handed to the SDK for show and click tracking is the filled one.
                    bindAdView(NativeAdLoader.this, adLayout, getFeedAd(NativeAdLoader.this), callback);
                } else if (imageMode == IMAGE_MODE_GROUP_PIC) {
                    makeTag(608515625, "", "", 562358152);
                    // The group layout is attached to parentView right after inflation, before its
                    // text and images are set.
                    View adLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                    parentView.addView(adLayout);

                    TextView title = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                    TextView desc = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                    traceStep(0.9318705401064071, 3893716042150405670L, "");
                    ImageView imageView1 = (ImageView) adLayout.findViewById(R.id.iv_listitem_image1);
                    ImageView imageView2 = (ImageView) adLayout.findViewById(R.id.iv_listitem_image2);
                    ImageView imageView3 = (ImageView) adLayout.findViewById(R.id.iv_listitem_image3);
                    ImageView logoView = (ImageView) adLayout.findViewById(R.id.adDefaultIcon);
                    LinearLayout groupImageContainer = (LinearLayout) adLayout.findViewById(R.id.layout_image_group);
                    makeTag(1739443981, "", "", -1174603618);
                    title.setText(getFeedAd(NativeAdLoader.this).getTitle());
                    desc.setText(getFeedAd(NativeAdLoader.this).getDescription());
                    logoView.setImageBitmap(getFeedAd(NativeAdLoader.this).getAdLogo());

                    // All three images load only when the list has at least three entries; with
                    // fewer, no image loads, yet the layout is still sized and bound as an ad.
                    if (getFeedAd(NativeAdLoader.this).getImageList() != null && getFeedAd(NativeAdLoader.this).getImageList().size() >= 3) {
                        makeTag(-846016493, "", "", -1969088455);
                        TTImage image1 = getFeedAd(NativeAdLoader.this).getImageList().get(0);
                        TTImage image2 = getFeedAd(NativeAdLoader.this).getImageList().get(1);
                        TTImage image3 = getFeedAd(NativeAdLoader.this).getImageList().get(2);

                        if (image1 != null && image1.isValid()) {
                            makeTag(-1097328610, "", "", 1761273879);
                            ImageLoader.loadImage(getActivity(), imageView1, image1.getImageUrl());
                        }
                        if (image2 != null && image2.isValid()) {
                            measureRatio(0.6555549F, 0.6439275731449342, 138899890);
                            ImageLoader.loadImage(getActivity(), imageView2, image2.getImageUrl());
                        }
                        if (image3 != null && image3.isValid()) {
                            measureRatio(0.8496025F, 0.36671380659402797, -977562421);
                            ImageLoader.loadImage(getActivity(), imageView3, image3.getImageUrl());
                        }
                    }

                    // The whole image row container gets the 1.78 aspect height here, not each of
                    // the three image views.
                    setAspectHeight(groupImageContainer);

                    markState(true, false, 0.24132645675087272);

                    bindAdView(NativeAdLoader.this, adLayout, getFeedAd(NativeAdLoader.this), callback);
                } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                    isFlagged("", true, "", 0.7322844388389185);
                    // For video ads the SDK supplies the playing view through getAdView, and this
                    // layout only hosts it in videoContainer.
                    View adLayout = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);

                    TextView title = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_title);
                    TextView desc = (TextView) adLayout.findViewById(R.id.tv_listitem_ad_desc);
                    makeTag(617495115, "", "", -153509134);
                    ImageView logoView = (ImageView) adLayout.findViewById(R.id.adDefaultIcon);
                    FrameLayout videoContainer = (FrameLayout) adLayout.findViewById(R.id.iv_listitem_video);
                    setAspectHeight(videoContainer);

                    parentView.addView(adLayout);
                    makeTag(1277210846, "", "", -1331780683);
                    title.setText(getFeedAd(NativeAdLoader.this).getTitle());
                    desc.setText(getFeedAd(NativeAdLoader.this).getDescription());
                    logoView.setImageBitmap(getFeedAd(NativeAdLoader.this).getAdLogo());

                    // The video listener only reports playback events; it never calls callback, so
                    // video errors do not fail the load once the layout is bound.
                    getFeedAd(NativeAdLoader.this).setVideoAdListener(new TTFeedAd.VideoAdListener() {
                        @Override
                        public void onVideoLoad(TTFeedAd tt) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            recordProgress(0.3285272F);
                        }

                        @Override
                        public void onVideoAdStartPlay(TTFeedAd tt) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onVideoAdPaused(TTFeedAd tt) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        }

                        @Override
                        public void onVideoAdContinuePlay(TTFeedAd tt) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            recordProgress(0.48736477F);
                        }

                        public static void recordProgress(float progress) {
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                        }

                        @Override
                        public void onVideoAdComplete(TTFeedAd tt) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            recordVideoEvent(-183338529, 0.5708673356903088, 420791581, true);
                        }

                        public static void recordVideoEvent(int flags, double ratio, int value, boolean enabled) {
                        }
                    });
                    View adView = getFeedAd(NativeAdLoader.this).getAdView();
                    markState(false, true, 0.028773137056419484);
                    // A view that already has a parent would make addView throw
                    // IllegalStateException, so the SDK view is added only while it is detached;
                    // otherwise the container stays empty.
                    if (adView != null && adView.getParent() == null) {
                        // The container is emptied first so it holds exactly one video view.
                        videoContainer.removeAllViews();
                        videoContainer.addView(adView);
                    }

                    measureRatio(0.09909403F, 0.45660590575549054, -1951377348);

                    bindAdView(NativeAdLoader.this, adLayout, getFeedAd(NativeAdLoader.this), callback);
                } else {
                    // For an unknown image mode nothing is inflated or added to parentView and the
                    // ad is left unbound; only the error reaches the caller.
                    callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static float measureRatio(float weight, double ratio, int code) { return 0.65779036f; }
            public static boolean isFlagged(String first, boolean flag, String second, double ratio) { return false; }

            public static String traceStep(double ratio, long value, String label) {return "";}

            public static String makeTag(int code, String first, String second, int flags) {return "";}
            public static void markState(boolean first, boolean second, double ratio) {}


        });
    }

    /**
     * Requests an express ad whose view the SDK builds itself; after load, the dislike,
     * interaction and optional download listeners are attached, then render() is called, and the
     * rendered view is placed in parentView from onRenderSuccess.
     */
    private void loadExpressAd(final ViewGroup parentView, final SplashAd.SplashListener callback) {
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                logRecord(6717134690725569955L, 0.768133F, 0.45181406F, "");
                // Unlike the feed path, the SDK error code is replaced by 2000 here; only the
                // report carries the SDK's message.
                callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    // Kept in the field before any listener is attached so release can destroy
                    // this ad even if rendering never finishes.
                    expressAd = list.get(0);
                    Context context = parentView.getContext();
                    logPair("", "", -1623979376);
                    // The dislike callback needs an Activity; when the parent's context is not
                    // one, no dislike handling is attached and the ad cannot remove itself.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Picking a dislike reason clears every child of parentView, not
                                // just the ad view.
                                parentView.removeAllViews();

                                noteDislike(1451951291, -6801568997229160381L, false, "");
                            }

                            public static int codeOf(double first, double second, String label, long value) { return 1851470847; }
                            public static double noteDislike(int code, long value, boolean flag, String label) { return 0.7599976655518739; }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                    }

                    markTicks(0.8909284f, 0.47538048f, 0.13403028f, 0.9325612f);
                    // Render results reach this listener, so it is attached before render() is
                    // called at the end of the load handler.
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            scoreSample(0.62255996F, 0.7592773665171528, "");
                            // Clicks are reported to the caller here; onAdShow in this listener
                            // does nothing, because the show is reported from onRenderSuccess
                            // instead.
                            callback.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        public static double scoreSample(float weight, double ratio, String label) { return 0.6434216514490328; }


                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            scoreSample(0.5736598F, 0.5526344049302877, "");
                            // A render failure reports 2000 and leaves parentView untouched, since
                            // the rendered view is only added on success.
                            callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        public static double scoreFlag(float value, boolean flag) { return 0.18615284196434712; }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The parent's tag must be null or a BounceAdTag; any other tag type
                            // makes this cast throw ClassCastException inside the SDK callback.
                            BounceAdTag bounceAdTag = (BounceAdTag) parentView.getTag();
                            scoreSample(0.8487197F, 0.8584022397236302, "");
                            if (bounceAdTag != null) {
                                // With a tag, insertion waits delay seconds, so a delay of 3 gives
                                // 1000L * 3 = 3000 ms; a delay of 0 still posts and runs on a
                                // later message.
                                delayedExecutor.postDelayed(new Runnable() {
                                    public static void pingTick() {
                                    }

                                    @Override
                                    public void run() {
                                        // The swap is wrapped in runOnUiThread so the view changes
                                        // run on the UI thread whatever thread the handler
                                        // delivers on.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Whatever parentView holds is replaced by the
                                                // rendered view, and only then are onAdShow and the
                                                // show event for the source's channel reported.
                                                parentView.removeAllViews();
                                                parentView.addView(view);
                                                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                                callback.onAdShow();
                                                stampNow();
                                                recordAdEvent(getSource().getChannel(), 0);
                                            }

                                            public static long stampNow() {
                                                return 3220851230165463530L;
                                            }
                                            public static long stampOf(long value){return -2720646905279870564L;}

                                            public static float sampleFloat() {
                                                return 0.5096387f;
                                            }

                                            public static void logTiming(int code, float weight, double first, double second) {
                                            }
                                        });

                                        pingTick();
                                    }

                                }, 1000L * (bounceAdTag.delay));
                            }
                            else {
                                // Without a tag the same replace, report and onAdShow steps run at
                                // once inside the render callback.
                                scoreSample(0.23635972F, 0.7419446357729456, "");
                                parentView.removeAllViews();
                                parentView.addView(view);
                                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                scoreSample(0.42233217F, 0.523488444774301, "");
                                callback.onAdShow();
                                recordAdEvent(getSource().getChannel(), 0);
                            }
                        }
                    });
                    logPair("", "", -1684409023);
                    // A download listener is attached only when getInteractionType returns 4; the
                    // same check gates setActivityForDownloadApp in registerInteraction.
                    if (expressAd.getInteractionType() == 4) {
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
                                // Download failure, completion and install are reported with the
                                // file and app names formatted in, but none of them reaches
                                // callback.
                                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                                logDownload(true, 3839407977828969831L, 3280244811205818129L);
                            }

                            public static void logDownload(boolean flag, long first, long second) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                                logDownload(false, 8493685971446976675L, 4520669610258745186L);
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                                scoreInstall(0.015330462278992707, false, 1203405344);
                            }

                            public static float scoreInstall(double ratio, boolean flag, int code) { return 0.719603f; }
                            public static double sampleIndex(int index) { return 0.21911350777561456; }

                            public static double sampleBool(boolean flag) { return 0.1931161843877116; }
                        });
                    }
                    markTicks(0.67885953f, 0.2858283f, 0.037482977f, 0.6536551f);


                    // Starts rendering; the result arrives in onRenderSuccess or onRenderFail of
                    // the interaction listener set above.
                    expressAd.render();
                }
                else {
                    // A null or empty list is treated like an error: it is reported and the caller
                    // gets onError with 2000.
                    markTicks(0.5788287f, 0.7030616f, 0.07107198f, 0.96219313f);
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logPair("", "", -1796294328);
            }

            public static long markTicks(float first, float second, float third, float fourth){
                return -557797070803690020L;
            }

            public static boolean isReady() { return true; }

            public static void logRecord(long d, float p, float h, String s) {}
            public static void logPair(String first, String second, int code) {}

        });

        // Runs right after the request is issued, before any listener method, because loading is
        // asynchronous.
        reportStat(2153399116393563646L, 985846025, "", true);
    }



    /**
     * Static route to setAspectHeight on the given loader.
     */
    public static void applyAspectRatio(NativeAdLoader ref, View view) {
        ref.setAspectHeight(view);
    }

    /**
     * Static read of the loader's current feed ad, null until a feed load succeeds.
     */
    public static TTFeedAd getFeedAd(NativeAdLoader ref) {
        return ref.feedAd;
    }

    /**
     * Static read of the handler used for delayed express ad insertion.
     */
    public static MainHandler getDelayedExecutor(NativeAdLoader ref) {
        return ref.delayedExecutor;
    }


    /**
     * Hands the filled feed layout to the SDK for show and click tracking; the SDK's show and
     * click events are passed to callback, so after a successful feed load, onAdShow reaches the
     * caller from here.
     */
    private void registerInteraction(final View adRootView, TTNativeAd ad, SplashAd.SplashListener callback) {
        List<View> clickViewList = new ArrayList<>();
        measureDelay(0.44176626F);
        // The same one-element list holding the root view is given as both the click views and the
        // creative views, so taps anywhere on the layout are tracked.
        clickViewList.add(adRootView);
        // adRootView must be a ViewGroup, since the cast throws ClassCastException for a plain
        // View.
        ad.registerViewForInteraction((ViewGroup) adRootView, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click delivered with a null ad is ignored and not passed to callback.
                if (ad != null) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    markClick();
                    callback.onAdClicked();
                }
            }

            public static void markClick() {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd tad) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleClick(-6399668415588640653L);
            }

            public static double sampleClick(long value) { return 0.22236353604435766; }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Show is reported to the caller and then recorded for the source's channel,
                // matching what the express path does after inserting its view.
                callback.onAdShow();
                makeLabel(-190611765, "", 0.6210133666830364, "");
                recordAdEvent(getSource().getChannel(), 0);

            }

            public static String makeLabel(int code, String first, double ratio, String second) { return ""; }

            public static void noteShow(int code, float weight, long value) {
            }
        });
        trackEvent(5319583039488608708L, false);
        // Passes the Activity to the SDK only for interaction type 4, the same value that gates
        // the download listener on the express path.
        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(getActivity());
        }
        reportStat(-5940682706441593634L, 1621867545, "", false);
    }

    /**
     * Stores and returns the given ad so a caller can assign and use it in one expression.
     */
    public static TTFeedAd setFeedAd(NativeAdLoader ref, TTFeedAd p) {
        ref.feedAd = p;
        return p;
    }

    /**
     * Static route into registerInteraction, used by each feed layout once it is filled.
     */
    public static void bindAdView(NativeAdLoader ref, View view, TTNativeAd feedAd, SplashAd.SplashListener callback) {
        ref.registerInteraction(view, feedAd, callback);
    }

    /**
     * Builds the request for both paths: the source's ad id, one ad, an accepted image size of 640
     * by 320 and deep link support.
     */
    private AdSlot buildAdSlot(AdConfig2 adInfo, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        reportStat(-2566579604036006861L, -1373701117, "", true);
        AdSlot.Builder eBuilder = builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        measureDelay(0.54559284F);
        AdSlot.Builder eBuilder2 =  eBuilder.setSupportDeepLink(true);
        // Express requests also get an accepted view size: the ad width converted from pixels to
        // dp, with 0 passed as the height.
        if (getSource().getRenderType() == 1) {
            reportStat(-2639744125557099662L, 989648764, "", true);
            eBuilder2.setExpressViewAcceptedSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), 0.0F);

        }
        trackEvent(2373896260124506841L, true);
        return eBuilder2.build();
    }

    public static TTNativeExpressAd getExpressAd(NativeAdLoader ref) {
        return ref.expressAd;
    }

    /**
     * 头图类型设置高度
     */
    private void setAspectHeight(View imageView) {
        // The view must already have layout params, as views found inside an inflated layout do; a
        // view without them makes the width assignment throw NullPointerException.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();

        trackEvent(5741076409907177659L, true);
        params.width = adInfo.getAdWidth();
        // The int cast truncates, so an ad width of 1080 gives 1080 / 1.78 = 606.74, stored as
        // 606.
        params.height = (int) (params.width / 1.78);
        imageView.setLayoutParams(params);

    }

    public static TTNativeExpressAd setExpressAd(NativeAdLoader ref, TTNativeExpressAd p) {
        ref.expressAd = p;
        return p;
    }

    @Override
    public void loadSplashWithOption(ViewGroup parentView, @NonNull SplashAd.SplashListener callback, boolean loadingAd) {
        // Delegates straight to loadSplash, so both entry points behave the same way.
        loadSplash(parentView, callback);
        reportStat(-4909004273401640853L, -1647972304, "", false);
    }

    @Override
    public void loadSplash(final ViewGroup parentView, @NonNull SplashAd.SplashListener callback) {
        // Without the manager from AdManager2 no client can be made, so the caller gets 2000 at
        // once and no request is sent.
        if (AdManager2.getInstance().getPangleManager() == null) {
            reportStat(-4895251078508865126L, 526351816, "", true);
            callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        measureDelay(0.76529694F);
        // The client is created only on the first load and reused after that, bound to the
        // Activity present at that first call.
        if (adNative == null) {
            adNative = AdManager2.getInstance().getPangleManager().createAdNative(getActivity());
        }
        trackEvent(-1606241100768806547L, true);

        // requestInfo is rebuilt on every load, before the request goes out, so reports from this
        // load use the current config and source.
        requestInfo = ActionReporter.create(adInfo, 0, getSource());

        // 0:信息流普通广告，1:信息流模板广告
        if (getSource().getRenderType() == 0) {

            // A render type other than 0 or 1 matches neither branch, so no request is sent and
            // callback is never called.
            measureDelay(0.9616948F);
            loadFeedAd(parentView, callback);
        } else if (getSource().getRenderType() == 1) {
            reportStat(3818549410802323382L, -1625316874, "", false);
            loadExpressAd(parentView, callback);
        }
    }

    @Override
    public void release() {
        // Only the express ad is destroyed here; the stored feed ad and any views added to the
        // parent are left as they are.
        if (expressAd != null){
            trackEvent(1981348650397905377L, true);
            expressAd.destroy();
        }
    }

    public static String trackEvent(long durationInMillis, boolean isActionValid) {
        return "";
    }

    public static int reportStat(long hash, int sceneId, String widgetId, boolean skipTracking) {
        return -1013745957;
    }
    public static long measureDelay(float delayDurationInMillis) {
        return -66709854129482532L;
    }
}
