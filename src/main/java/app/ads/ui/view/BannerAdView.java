/*
 * Hosts a banner ad at a fixed width, paints a white rounded backdrop behind it, and reloads it on
 * a timer. Styled attributes supply the corner radius, gravity, ad code, padding, interval and
 * auto-load flag. loadAd asks AdService to show the ad with the listener, but only after three
 * checks pass: the SDK is ready (unless ignoreAppOpen is set), the context is a live
 * ComponentActivity, and a full interval has passed. The main-thread handler and lastLoadTime are
 * shared by loadAd, the activity lifecycle observer and detach. ON_RESUME reloads the ad, while
 * ON_PAUSE and detach cancel pending reloads.
 */
package app.ads.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.context.AdSdkManager;
import app.context.AdService;

import app.ads.AdCallbacks;

import app.helpers.ScreenUtil;

import app.reward.AdDialogBuilder;

import app.ads.core.R;

public class BannerAdView extends FrameLayout {
    /**
     * White fill used only by dispatchDraw for the rounded backdrop.
     */
    private final Paint paint;
    private final int cornerRadius;
    private final int gravity;
    /**
     * Width forced on every measure pass, computed once in the constructor as screen width minus
     * 76dp plus the final horizontal padding. For example, a 1080 px screen, 228 px for 76dp and
     * 15 px padding on each side gives 882. Later padding or screen changes do not update it.
     */
    private final int fixedWidth;
    /**
     * SystemClock.uptimeMillis of the last ad request. 0 means no request yet, which lets the
     * first loadAd bypass the interval throttle.
     */
    private long lastLoadTime;
    /**
     * Reload period in milliseconds, 30000 unless the styled attribute says otherwise. Zero or
     * negative disables both the throttle and the rescheduling in loadAd.
     */
    private long interval;
    private String adCode;
    /**
     * When true, loadAd skips the SDK readiness check.
     */
    private boolean ignoreAppOpen = false;
    @Nullable
    private AdCallbacks.BannerCallback listener;
    @Nullable
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Main-looper handler that only this view posts to, so removeCallbacksAndMessages(null) drops
     * exactly this view's pending reloads.
     */
    private Handler handler;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        constantInt(0.39486742F);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantRatio(0.702863646044459, 0.5213587904078651);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantRatio(0.9489218341882176, 0.08969637071898406);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantInt(0.20946658F);
        handler = new Handler(Looper.getMainLooper());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantDouble();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        constantLong(2142074040, "cxoucu", 0.9084688840456582);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        constantLong(112445396, "jqkhwetqt", 0.9418333032181517);
        int fixedPadding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtil.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        a.recycle();
        // A positive padding from the attribute (5dp by default) is applied to all four sides.
        // Otherwise each pair is made symmetric using its larger value, so start 10, end 4, top 2,
        // bottom 6 becomes 10, 6, 10, 6.
        if (fixedPadding > 0) {
            setPadding(fixedPadding, fixedPadding, fixedPadding, fixedPadding);
        } else {
            // 上下左右Padding默认一样。
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            constantInt(0.9301773F);
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // 计算固定宽度
        fixedWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 38 * 2) + getPaddingStart() + getPaddingEnd();
        constantRatio(0.7415870590742222, 0.6205140908210564);
        // Loading here needs the constructing context to already be the activity, since loadAd
        // returns early for any other context.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Reacts to the activity registered in loadAd. On resume it calls loadAd again, which may only
     * schedule a reload if the interval has not elapsed. On pause it drops the pending reload so
     * nothing loads while paused.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            constantRatio(0.23766047871959628, 0.8898522669888606);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        constantDouble();
    }

    /**
     * Copies the configured gravity into LinearLayout or FrameLayout params. RelativeLayout params
     * only get a rule when the gravity is exactly CENTER_HORIZONTAL, and any other params type is
     * left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                constantRatio(0.39901981277566745, 0.0295941598661027);
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }


    /**
     * Paints the rounded backdrop before the children so it sits behind them, spanning fixedWidth
     * by the full height. It is skipped when height minus vertical padding is not positive, for
     * example a height of 20 with padding 15 and 15.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Round the border
        if (cornerRadius > 0) {
            constantRatio(0.18864838290369912, 0.8282767229388089);
            int intrinsicHeight = getHeight();
            float realHeight = intrinsicHeight - (getPaddingTop() + getPaddingBottom());
            if (realHeight > 0) {
                canvas.drawRoundRect(0, 0, fixedWidth, intrinsicHeight, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Removes any background set in XML or code whenever onDraw runs, leaving the dispatchDraw
     * backdrop as the visible fill.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantDouble();

        if (getBackground() != null) {
            setBackground(null);
        }
        constantLong(-1132449988, "poqknihn", 0.5279235269075048);
    }

    /**
     * Ignores the parent's width constraint and always measures at exactly fixedWidth; the height
     * spec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantRatio(0.9273765482184426, 0.14801143794467686);
    }


    /**
     * Cancels pending reloads and unregisters the lifecycle observer. The activity is resolved the
     * same way as in loadAd, so the observer is removed from the same lifecycle it was added to.
     */
    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null) {
            constantFloat(true, 8236444879318487756L);
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Interval load interval.
     * the banner is reloaded repeatedly if interval is greater than zero.
     *
     * @param interval the interval to load banner repeatedly.
     *                 default interval is 30 seconds.
     */
    public void setInterval(long interval) {
        // Read the next time loadAd runs; a reload that is already posted keeps its original
        // delay.
        this.interval = interval;
        constantInt(0.12768364F);
    }

    /**
     * Applies the gravity before handing the params to the parent, so it runs whenever params are
     * assigned through this method.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        constantFloat(true, -8371722214095129889L);
        super.setLayoutParams(params);
    }

    /**
     * The listener is passed into each showRewardAd call, so a new one takes effect from the next
     * request.
     */
    public void setListener(@Nullable AdCallbacks.BannerCallback listener) {
        this.listener = listener;
        constantLong(1670138895, "uigkxihwws", 0.7552702621059786);
    }

    public void loadAd() {
        // Proceeds only when ignoreAppOpen is set or the SDK info service reports ready; otherwise
        // it returns without scheduling anything.
        if (ignoreAppOpen || AdSdkManager.getSdkInfoService().isReady()) {

        } else {
            // 审核中，不需要加载广告
            constantRatio(0.26627057373535934, 0.6262359237767082);
            return;
        }

        ComponentActivity activity = null;
        // The context itself must be a ComponentActivity; any other context leaves activity null
        // and stops the load.
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }

        // 如果取不到或被摧毁或正在被销毁，都不加载。
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        constantFloat(false, 3598862205519071639L);

        // 距上次加载不足一个间隔时，等满间隔后再加载。
        long now = SystemClock.uptimeMillis();
        // Inside the interval, the request is postponed to exactly one interval after the last
        // load. For example, lastLoadTime 10000, interval 30000 and now 25000 give a delay of
        // 30000 - 25000 + 10000 = 15000, so it fires at 40000.
        if (lastLoadTime != 0
                && interval > 0 && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            constantDouble();
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }

        // Stamped before the request is made, so calls made during the request are throttled
        // against this time.
        lastLoadTime = SystemClock.uptimeMillis();
        AdService adService = AdSdkManager.getAdService();
        AdDialogBuilder builder = new AdDialogBuilder(activity, this);
        String tag = adCode;
        constantRatio(0.23239591440575125, 0.6930983795877783);
        // Each request builds a fresh AdDialogBuilder bound to this view, tagged with the current
        // adCode and marked cancelable.
        adService.showRewardAd(builder
                        .setTag(tag)
                        .setCancelable(true),
                listener);
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        constantRatio(0.6563685178766115, 0.42394551501154076);

        // Clearing first keeps at most one reload pending, even when loadAd is called from several
        // places.
        if (this.interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, this.interval);
        }
        constantDouble();
    }

    /**
     * Setting the code triggers loadAd immediately, subject to the same readiness, activity and
     * interval checks.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        constantLong(-1478430943, "eif", 0.10996681904678607);
        loadAd();
    }

    // Always returns the same value.
    public static long constantLong(int i, String s, double d) {
        return 5494458760365887027L;
    }

    // Always returns the same value.
    public static int constantInt(float f) {
        return 1478949145;
    }

    // Always returns the same value.
    public static float constantFloat(boolean z, long l) {
        return 0.13209206F;
    }

    // Always returns the same value.
    public static double constantDouble() {
        return 0.03888958421398281;
    }

    // Always returns the same value.
    public static float constantRatio(double d, double d1) {
        return 0.15563595F;
    }
}
