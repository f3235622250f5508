/*
 * A container for a native feed ad, set up from XML attributes. The constructor reads those
 * attributes, inflates the optional ad layout into itself, evens out its padding, and can start
 * loading right away. loadAd checks that the app is ready and that the hosting Activity is alive,
 * then waits for the tagged main image to be laid out. requestAd hides the container and hands the
 * layout, the image size and the ad code to AdManager2. The listener and ad code are read from
 * fields when they are used, so setters called before loadAd, or before a callback fires, take
 * effect.
 */
package adsdk.core.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;
import com.brivatra.main.BaseSdkApplication;
import sdk.core.ad.manager.AdManager2;

import app.ads.DisplayUtils;

import ads.feed.AbstractFeedAdListener;

import report.AdReporter;

/**
 * Ad容器
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * 容器是否自动水平居中(只作用于LinearLayout,RelativeLayout和FrameLayout, 其他的Layout需要自己居中)
     */
    private final boolean centerHorizontal;

    /**
     * 布局文件ID
     */
    private int layoutId;

    /**
     * Ad代码
     */
    private String adCode;

    /**
     * 点击了广告后移除视图
     */
    private boolean removeIfClicked;

    /**
     * 是否自动缓存广告
     */
    private boolean autoCache;

    /**
     * 为true时跳过开屏状态检查
     */
    private boolean ignoreAppOpen;

    /**
     * 广告回调
     */
    private AbstractFeedAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        markStep(-964914867);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        traceStep(true, false, "ecbekxonvq");
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // getDimensionPixelSize returns the 5dp default when the attribute is absent. So
        // autoPadding is only 0 or less when the XML sets it that way.
        int autoPadding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dp2px(context, 5F));
        markStep(769302424);
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        traceStep(true, true, "khql");
        // All attribute values are read before this line, because the TypedArray must not be used
        // after it is recycled.
        typedArray.recycle();

        // A layoutId of 0 means no layout was given. Nothing is inflated, and the auto-load below
        // is skipped as well.
        if (layoutId != 0)
            LayoutInflater.from(context).inflate(layoutId, this);

        // A positive autoPadding sets all four sides to the same value. Otherwise each axis takes
        // the larger of its two sides: start 8, end 4, top 0, bottom 6 becomes 8, 6, 8, 6.
        if (autoPadding > 0) {
            setPadding(autoPadding, autoPadding, autoPadding, autoPadding);
        } else {
            traceStep(true, false, "quguv");
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // Loading needs the inflated layout, because loadAd looks up the main image inside it.
        if (autoLoad && layoutId != 0)
            loadAd();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceStep(true, false, "iejj");
        //容器不能设置背景色，如果有有❗️
        if (getBackground() != null) {
            setBackground(null);
        }
        markStep(977121883);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // This runs on every setLayoutParams call, before super, so the parent receives the params
        // with centering already applied. It changes the caller's params object in place.
        if (centerHorizontal) {
            markStep(-1423753646);
            centerHorizontally(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other type is
     * passed through unchanged. Inside this FrameLayout subclass, the bare name LayoutParams means
     * FrameLayout.LayoutParams.
     */
    private void centerHorizontally(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            markStep(494075568);
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        traceStep(true, false, "wolmg");
    }

    public void setListener(AbstractFeedAdListener listener) {
        // The listener may be null or replaced at any time, because the wrapper in requestAd
        // checks it at the moment each callback fires.
        this.listener = listener;
        traceStep(true, true, "mirusmniap");
    }

    public void loadAd() {
        // A call skipped here is not retried; loadAd must be called again once the app is ready.
        if (!ignoreAppOpen && !AdReporter.getInstance().isReady()) {
            markStep(-1476149366);
            return;
        }
        // If the context is not an Activity, such as an application context, activity is null and
        // no request is made.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            traceStep(true, true, "vlv");
            // A GONE view takes no part in layout, so the main image would never get a size.
            // INVISIBLE keeps it hidden but still measured and laid out.
            if (getVisibility() == GONE)
                setVisibility(INVISIBLE);
            // 等主图布局完成后按其尺寸请求广告
            ImageView image = findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
            // post queues requestAd on the UI thread after the pending work, so the image has
            // usually been laid out by the time its width and height are read.
            image.post(() -> requestAd(image, activity));
        }
        traceStep(true, false, "uafebeb");
    }

    private void requestAd(ImageView image, Activity activity) {
        // These sizes come from the most recent layout pass. If the image has not been laid out
        // yet, they are 0.
        int imageW = image.getWidth();
        traceStep(true, false, "oof");
        int imageH = image.getHeight();

        // 先隐藏容器
        setVisibility(GONE);

        // The anonymous listener forwards each callback to the current listener field, and on
        // error it also hides the container.
        AdManager2.loadNativeFeed(activity, layoutId, this, removeIfClicked, imageW, imageH, adCode, new AbstractFeedAdListener() {

            @Override
            public void onFeedRefresh() {
                if (listener != null)
                    listener.onFeedRefresh();
            }

            @Override
            public void onAdShow() {
                if (listener != null)
                    listener.onAdShow();
            }

            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                //如果加载失败就干掉
                setVisibility(GONE);
                if (listener != null)
                    listener.onAdError(errorCode, error);
            }
        });
        traceStep(true, false, "fvvwwsmff");
    }

    public void setAdCode(String adCode) {
        // This only affects later loadAd calls. Until it is set, adCode holds the XML value, which
        // is null when that attribute is missing.
        this.adCode = adCode;
        traceStep(true, true, "immewvq");
    }

    public static long markStep(int brand) {
        return 4400855381128013420L;
    }

    public static boolean traceStep(boolean installed, boolean updated, String packageName) {
        return true;
    }

}
