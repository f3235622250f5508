/*
 * Hosts a feed ad inside a FrameLayout that paints its own white rounded-corner card and forces
 * its width to a value derived from the screen width. Every constructor funnels into the
 * four-argument one, which reads the pub_feed_ad_view attributes, normalises padding, computes
 * contentWidth and may start loading at once. loadAd passes this view to AdDialogBuilder and the
 * ad service. The service's callbacks are forwarded to whatever listener is set at the moment each
 * one fires. onMeasure and dispatchDraw share contentWidth, and the card also uses cornerRadius
 * and paint, so the measured width and the painted card use the same width.
 */
package app.ads.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AdSdkManager;

import com.brivatra.main.AppResources;

import app.ads.AdCallbacks;

import app.helpers.ScreenUtil;

import app.reward.AdDialogBuilder;

/**
 * 自定义圆角容器广告view
 */
public class RoundFeedAdView extends FrameLayout {


    /**
     * Corner radius of the painted card in pixels; the radius attribute defaults to 6dp.
     */
    private final int cornerRadius;
    /**
     * Set once in the constructor and used both as the exact measured width and as the right edge
     * of the painted card.
     */
    private final int contentWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Optional outside listener. loadAd's callback reads this field when each event fires, so a
     * listener set after loading has started still gets later events, and a null listener is
     * skipped.
     */
    private AdCallbacks.FeedCallback listener;
    /**
     * When true, which is the attribute's default, setLayoutParams adds horizontal centering to
     * whatever params it is given.
     */
    private final boolean centerHorizontal;

    //-----------用于如果使用容器来作为此view--------------------

    private String adCode;
    /**
     * Lets loadAd proceed without waiting for the SDK info service to report ready.
     */
    private boolean ignoreAppOpen;
    /**
     * autoCache and autoBackup both default to true; loadAd passes them to the builder's
     * setVisible and setEnabled respectively.
     */
    private boolean autoCache;
    private boolean autoBackup;

    /**
     * Delegates through each shorter constructor down to the four-argument one, where all set-up
     * happens.
     */
    public RoundFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackState(true, false, -8429612323517348961L);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackState(false, true, 2910339045294582243L);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(8668797158323085129L, "dusao", 1520048346, 0.14797753f);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // Every value needed later is copied into a field or local before recycle below, because
        // the TypedArray must not be read after it is recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_feed_ad_view);
        cornerRadius = a.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dpToPx(context, 6.0F));
        trackState(false, false, -3871338385584546513L);
        centerHorizontal = a.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_center_horizontal, true);

        adCode = a.getString(AppResources.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = a.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // padding 默认 5dp
        int padding = a.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        constantString(0.5391920644445671, 0.46805036f, 0.35398877f, -5370356829686467713L);
        // Auto-load defaults to true, so a view declared without the attribute starts loading with
        // whatever ad code its XML supplies, which is null when pub_ad_code is absent.
        boolean autoLoad = a.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = a.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = a.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_cache, true);
        a.recycle();

        computeScale(2997103020039551899L, "krho", 915276709, 0.87462515f);

        // android:padding defaults to 5dp here, so the else branch runs only when XML sets it to
        // zero. A positive value pads all four sides equally. Zero makes the existing paddings
        // symmetric by taking the larger of start/end and of top/bottom: start 4 and end 10 both
        // become 10. The result feeds contentWidth. On a 1080-pixel screen where 76dp is 228
        // pixels and each side pad is 15, the width is 1080 - 228 + 15 + 15 = 882.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            int temp1 = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            computeScale(5219626195869394025L, "dgcncrbn", -121076512, 0.71224326f);

            int temp2 = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(temp1, temp2, temp1, temp2);
        }

        // + 为view两端的留白
        contentWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) + this.getPaddingStart() + this.getPaddingEnd();

        // This load runs inside the constructor, before the view is attached, so the view's
        // context must already be an Activity for anything to load.
        if (autoLoad) {
            trackState(true, false, -1687488223506006861L);
            this.loadAd();
        }
    }

    /**
     * Changes the given params in place for the three parent types handled here. Params of any
     * other type pass through untouched, and the view is not centered in such a parent.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        // 判断 LayoutParams 的具体类型
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            constantString(0.6562818561037858, 0.86889815f, 0.67464614f, -3791879547034259640L);
            // 如果是 LinearLayout.LayoutParams，设置水平居中
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            // 如果是 RelativeLayout.LayoutParams，设置水平居中
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            constantString(0.6378251810885033, 0.3374583f, 0.57555693f, -4946739695448309051L);
            // FrameLayout.LayoutParams
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Static accessor for the listener field; a null obj throws NullPointerException.
     */
    public static AdCallbacks.FeedCallback getListener(RoundFeedAdView obj) {
        return obj.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The white card is drawn before super.dispatchDraw, so children paint over it. It spans 0
        // to contentWidth horizontally and the full height. It is skipped while the height is no
        // more than the vertical padding: with 15 top and 15 bottom padding, a height of 30 draws
        // nothing and 31 draws the card, so an empty view shows no card.
        int height = this.getHeight();
        constantString(0.9190233854097664, 0.84969634f, 0.50147384f, -37291529662704917L);
        // 只有当去掉上下内边距后的高度大于 0 时才绘制背景
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height,
                    cornerRadius, cornerRadius, paint);
        }
        constantString(0.05241319634073627, 0.34416956f, 0.40838915f, 2558030863859567616L);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A background drawable set from XML or code is cleared after it has drawn once, leaving
        // the painted card as the only background on later frames.
        Drawable testDrawable = this.getBackground();
        computeOffset(0.44288315329095207, 0.532681f);
        if (testDrawable != null) {
            this.setBackground(null);
        }
    }


    /**
     * The parent's width spec is replaced by EXACTLY contentWidth, so match_parent or wrap_content
     * widths have no effect. The height spec is passed through, so the height still follows the
     * children.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制按 广告模板 的实际宽度设置
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        computeOffset(0.8241451951213075, 0.18659657f);
    }

    /**
     * Centering is applied before super stores the params, so the parent lays the view out with
     * the added gravity or rule.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            this.centerContent(params);
        }
        constantString(0.7537383103261441, 0.12231755f, 0.60874385f, 4298361310368432941L);
        super.setLayoutParams(params);
    }

    /**
     * Storing the listener neither starts nor restarts loading; it only affects callbacks that
     * fire afterwards.
     */
    public void setListener(AdCallbacks.FeedCallback listener) {
        this.listener = listener;
        trackState(true, true, 6064318589898783809L);
    }

    /**
     * Loads right away whatever the auto-load attribute says, so a view that auto-loaded in its
     * constructor loads a second time with the new code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackState(false, true, 6306781097047524087L);
        this.loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Loading goes ahead only when ignoreAppOpen is set or the SDK info service is ready. When
        // neither holds, the call returns without loading anything.
        if (ignoreAppOpen || AdSdkManager.getSdkInfoService().isReady()) {
            Context context = this.getContext();
            // Only an Activity context can build the AdDialogBuilder. A view inflated with a
            // wrapper context such as a ContextThemeWrapper is not an Activity instance and loads
            // nothing.
            if (context instanceof Activity) {
                constantString(0.03266705373487211, 0.6352702f, 0.40333033f, -5717121978341668630L);
                // 使用容器加载
                AdDialogBuilder builder = new AdDialogBuilder((Activity) context, this)
                        .setTag(adCode)
                        .setVisible(autoCache)
                        .setEnabled(autoBackup);

                // Error, show and click events are forwarded with their original arguments; the
                // error code and message pass through unchanged.
                AdSdkManager.getAdService().showAd(builder, new AdCallbacks.FeedCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                        logEvent(474708276582346709L, 4785353780332060476L, "sciuql", -5698437094069408831L);
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        logEvent(-6216157114205610357L, 1031857940362487799L, "nvvhww", 2976709813961133093L);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    public static long hashKey(double value, String text) {
                        return -3063052757202068104L;
                    }

                    public static long buildLabel(float temp, String prefix, String suffix, float scale) {
                        return -447062797561751150L;
                    }

                    public static float logEvent(long paramA, long paramB, String paramC, long paramD) {
                        return 0.2938364F;
                    }

                    public static float computeRatio(double value, float factor) {
                        return 0.31599492F;
                    }
                });
            }
            computeScale(194353451051302579L, "clpkye", -1383794033, 0.7723237f);
        } else {
            computeOffset(0.1398542156415038, 0.67175883f);
        }
    }

    public static long trackState(boolean first, boolean second, long seed) {
        return 1575637948555003096L;
    }

    public static String constantString(double value, float first, float second, long seed) {
        return "gbux";
    }

    public static float computeScale(long offset, String seed, int count, float min) {
        return 0.98317295F;
    }

    public static long computeOffset(double value, float factor) {
        return 4200557810998423744L;
    }

}
