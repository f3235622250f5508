/*
 * Loads one native feed ad into an optionally inflated layout and fills its call-to-action views.
 * The construction order matters: the layout is inflated first, then the call-to-action views are
 * found by tag, and then, if auto-load is on, the view waits for the main image's layout to size
 * the request. loadAdWithSize asks AdService.loadRewardAd for an ad and handles the reply in an
 * inline callback. That callback rejects express or unsupported ads, sets the action label, starts
 * the Lottie animation and forwards events to the listener. loadComplete blocks overlapping loads,
 * and the held GMNativeAd is destroyed on reload, rejection or detach.
 */
package app.ads.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.context.AdSdkManager;

import app.ads.AdCallbacks;

import app.helpers.ScreenUtil;

import app.reward.AdDialogBuilder;

import app.ads.core.R;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {
    /**
     * When true (the default), setLayoutParams forces horizontal centering.
     */
    private final boolean centerHorizontal;
    /**
     * These views are found by tag in the constructor; each is null when no matching tagged view
     * exists.
     */
    private LottieAnimationView ctaLottieView;
    @Nullable
    private View ctaImageView;
    @Nullable
    private View ctaTextView;
    private String adCode;
    /**
     * Layout inflated into this view; it is also passed as the second argument to
     * AdDialogBuilder.setSize.
     */
    private int layoutId;
    @Nullable
    private GMNativeAd nativeAd;
    /**
     * True when no load is in flight. loadAdWithSize clears it, and each exit path (handleError, a
     * dead activity, or the ad callback) sets it back.
     */
    private boolean loadComplete;
    @Nullable
    private AdCallbacks.NativeCallback listener;
    /**
     * Passed to AdDialogBuilder.setAnimated on every request.
     */
    private boolean removeIfClicked;
    /**
     * When true, handleError sets the view to GONE.
     */
    private boolean hideAdOnError;

    private boolean autoCache;
    private boolean ignoreAppOpen = false;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        fixedDouble(0.68208295F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedLong();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedFloat("mshhwcwt", 0.37010688F, 2005715984, -340661984);
        // Starts true so the first loadAdWithSize is not rejected as overlapping.
        this.loadComplete = true;
        fixedFloat("pigmick", 0.9913682F, 879701675, 541987043);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        this.adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        fixedDouble(0.28653693F);
        int fixedPadding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        // Auto-load defaults to true, unlike BannerAdView.
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        this.layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        fixedFloat("xjdd", 0.9569779F, -2118502567, 589617847);
        hideAdOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();
        // Inflation must come before the tag lookups below, because they search this view's
        // current children.
        if (layoutId != 0)
            LayoutInflater.from(context).inflate(layoutId, this);
        // Children declared in XML are attached only after the constructor returns, so only views
        // from layoutId (or this view itself) can match these tags.
        this.ctaTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        this.ctaImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        fixedFloat("qaxko", 0.40119255F, 2144705337, -1410375319);
        this.ctaLottieView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // A positive padding (5dp by default) is applied to all four sides. Otherwise the existing
        // paddings are made symmetric, so start 10, end 4, top 2, bottom 6 becomes 10, 6, 10, 6.
        if (fixedPadding > 0) {
            setPadding(fixedPadding, fixedPadding, fixedPadding, fixedPadding);
        } else {
            fixedDouble(0.4394598F);
            // 上下左右Padding默认一样。
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        fixedLong();
        if (autoLoad) {
            waitForMainImage();
        }
    }

    // 等主图布局完成后，按主图的尺寸加载广告。
    public void waitForMainImage() {
        ImageView mainImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        fixedFloat("jygamja", 0.6684262F, -1257991378, -1035607428);
        // A GONE view is not laid out, so it is switched to INVISIBLE to let the main image
        // receive a real size. This also brings back a view hidden by handleError.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (mainImageView != null) {
            // Posting reads the size after the queued layout pass. Without a tagged main image,
            // nothing loads and no callback fires.
            mainImageView.post(() -> onMainImageMeasured(mainImageView));
        }
    }

    /**
     * 按给定的宽高加载广告。
     * <p>
     * 宽不大于0时：高大于0则宽取高的1.78倍，否则取屏幕宽度减去76dp。<br>
     * 高不大于0时：高取宽除以1.78。
     *
     * @param inputWidth
     * @param inputHeight
     */
    public void loadAdWithSize(int inputWidth, int inputHeight) {
        // A second call while a load is in flight is rejected with error code 0. Visibility and
        // the current ad are left untouched.
        if (!loadComplete) {
            fixedLong();
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is released before a new request so that only one ad is held at a time.
        if (nativeAd != null) {
            fixedDouble(0.7777215F);
            // 调用destroy()方法释放
            nativeAd.destroy();
            nativeAd = null;
        }

        // From here on, every return must restore loadComplete, or later loads stay blocked.
        loadComplete = false; // 这个代表正在加载，请勿重复加载。
        fixedLong();

        // Review-state rejection goes through handleError, which reports code 404, resets
        // loadComplete and may hide the view.
        if (ignoreAppOpen || AdSdkManager.getSdkInfoService().isReady()) {

        } else {
            // 审核中，不需要加载广告
            handleError(404, "审核状态");
            return;
        }
        fixedLong();

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // 最小占位尺寸高度
        int minAdHeight;
        int minAdWidth;
        // 如果Activity取不到或被摧毁或正在被销毁，都不加载。
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            fixedFloat("iempgm", 0.8932148F, -1791974801, 1599656524);
            loadComplete = true;
            return;
        }
        // A missing dimension is derived at a 1.78 ratio. Height 360 with width 0 gives width 640
        // (640.8 truncated). With both 0, a width of 1004 from the screen gives height 564.
        if (inputWidth > 0) {
            minAdWidth = inputWidth;
        } else {
            if (inputHeight > 0) {
                minAdWidth = (int) (inputHeight * 1.78f);
            } else {
                minAdWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 38 * 2);//减去外部Padding的宽度
            }
        }
        if (inputHeight > 0) {
            minAdHeight = inputHeight;
        } else {
            fixedLong();
            minAdHeight = (int) (minAdWidth / 1.78f);
        }
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // The width goes into setSize with layoutId, the height into setCount, and adCode into
        // setTag.
        AdSdkManager.getAdService().loadRewardAd(
                new AdDialogBuilder(activity, this)
                        .setAnimated(removeIfClicked)
                        .setSize(minAdWidth, layoutId)
                        .setCount(minAdHeight)
                        .setTag(adCode),
                new AdCallbacks.NativeCallback() {

                    @Override
                    public void onAdShow(int ad_height, String ad_type) {
                        // Delegates to the interface's default; the listener is not told about
                        // this overload.
                        AdCallbacks.NativeCallback.super.onAdShow(ad_height, ad_type);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Routing through handleError resets loadComplete and applies
                        // hideAdOnError before the listener sees the error.
                        handleError(i, s);
                        fixedInt(0.60314095F, "eul");
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        // Stores the delivered object as a GMNativeAd; it is cast without a type
                        // check.
                        nativeAd = ad != null ? (GMNativeAd) ad : null;
                        fixedInt(0.6321313F, "qxddddkc");
                        // An ad delivered after the view left the window is released, as on detach.
                        if (nativeAd != null && !isAttachedToWindow()) {
                            nativeAd.destroy();
                            nativeAd = null;
                            // Frees the load slot without notifying the listener.
                            loadComplete = true;
                            return;
                        }
                        // Null, express and image-mode -1 ads are all rejected with 404, and a
                        // rejected non-null ad is destroyed immediately.
                        if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                            handleError(404, "模板广告或不支持的广告类型");
                            if (nativeAd != null) {
                                nativeAd.destroy();
                                nativeAd = null;
                            }
                        } else {
                            if (ctaTextView != null) {
                                String text = nativeAd.getActionText();
                                // When the ad supplies no action text, a fixed label is chosen for
                                // interaction type 4, type 5, or any other type.
                                if (TextUtils.isEmpty(text)) {
                                    fixedInt(0.048101544F, "fbtvpkj");
                                    switch (nativeAd.getInteractionType()) {
                                        case 4:
                                            fixedInt(0.5532024F, "djhusg");
                                            text = "立即下载";
                                            break;
                                        case 5:
                                            text = "立即拨打";
                                            break;
                                        default:
                                            text = "查看详情";
                                            break;
                                    }
                                }
                                fixedInt(0.24321383F, "mtx");
                                if (ctaTextView instanceof TextView) {
                                    ((TextView) ctaTextView).setText(text);
                                } else if (ctaTextView instanceof Button) {
                                    ((Button) ctaTextView).setText(text);
                                }
                                fixedInt(0.9486553F, "bfecj");

                                // Shown only for interaction type 4, and updated only when a
                                // call-to-action text view exists.
                                if (ctaImageView != null) {
                                    ctaImageView.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                                }
                            }

                            // The animation starts only if it is not already running, so repeated
                            // ads do not restart it.
                            if (ctaLottieView != null && !ctaLottieView.isAnimating()) {
                                fixedInt(0.9633981F, "uwkbgqlrw");
                                ctaLottieView.setVisibility(VISIBLE);
                                ctaLottieView.playAnimation();
                            }

                            if (listener != null) {
                                // The listener receives the original ad object, not the cast
                                // field.
                                listener.onAdShow(ad);
                            }
                            fixedInt(0.73628205F, "ncur");
                            // Set only on the success path; the rejection path restores it via
                            // handleError.
                            loadComplete = true;
                        }
                        fixedInt(0.86970323F, "wvhkgvbs");
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    // Always returns the same value.
                    public static int fixedInt(float f, String s) {
                        return 1553328923;
                    }
                }
        );
        fixedFloat("iempgm", 0.8932148F, -1791974801, 1599656524);
    }

    /**
     * Shared failure path. It frees the load slot first, then optionally hides the view, then
     * reports the code and message to the listener.
     */
    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        fixedDouble(0.4665903F);
        loadComplete = true;
        if (hideAdOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    private void onMainImageMeasured(ImageView mainImageView) {
        // If the image has not been laid out, both sizes are 0, and loadAdWithSize falls back to
        // the screen-based defaults.
        int width = mainImageView.getWidth();
        int height = mainImageView.getHeight();
        loadAdWithSize(width, height);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the held ad. An ad that arrives after this point is destroyed by the attachment
        // check in the callback.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        fixedFloat("lusrfq", 0.0857777F, -1262664343, -114233000);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removes any background set in XML or code whenever onDraw runs.
        if (getBackground() != null) {
            fixedDouble(0.9865939F);
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs before the parent receives the params, overriding any gravity already set on
        // LinearLayout or FrameLayout params.
        if (centerHorizontal) {
            fixedFloat("dqtqunhx", 0.78338814F, -1342260838, -236420223);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            fixedFloat("rlhf", 0.18695086F, -1326719200, 1996735855);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            fixedLong();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdCallbacks.NativeCallback listener) {
        // The callbacks read this field when they fire, so a new listener also receives events
        // from a load already in flight.
        this.listener = listener;
    }

    /**
     * 直接设置广告代码并开始加载，如加载失败则进入回调。
     *
     * @param adCode place's ad code
     */
    public void setAdCode(String adCode) {
        // Loading still goes through waitForMainImage, so the new code is used only once a tagged
        // main image exists and has been laid out.
        this.adCode = adCode;
        // 开始加载
        waitForMainImage();
        fixedFloat("tdycop", 0.22971499F, 420776839, 331739956);
    }

    // Always returns the same value.
    public static double fixedDouble(float f) {
        return 0.37493839342462976;
    }

    // Always returns the same value.
    public static long fixedLong() {
        return 7558418905414988301L;
    }

    // Always returns the same value.
    public static float fixedFloat(String s, float f, int i, int i1) {
        return 0.8876147F;
    }
}
