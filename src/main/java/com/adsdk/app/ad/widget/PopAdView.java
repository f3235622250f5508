/*
 * Shows one selected ad in a popup FrameLayout whose close button unlocks only after a countdown.
 * The four-argument constructor runs the steps in order. loadAd picks the ad for the code and
 * sizes it by orientation, initViews inflates the layout and wires the close button, and setupAd
 * starts loading the ad into its container, sets the container width and starts a countdown. The
 * SplashAd listener callbacks set the shared flags adShown and adClicked, and onAdShow restarts
 * the countdown. A close tap reads channelCode, adClicked and rewardGranted to decide whether to
 * remove the popup at once or to run verifyAdOnScreen first. When no ad can be selected or
 * created, a posted removal detaches the popup once it has a parent.
 */
package com.adsdk.app.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivatra.main.AppResources;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import ByteHelper.StringDecoder;

import ads.ecpm.AdFactory;
import app.util3.DeviceHelper;
import app.util3.AdSelector;
import app.util3.ScreenUtils2;

import ads.SplashAd;

public class PopAdView extends FrameLayout {
    /**
     * This pixel width is computed in updateLayoutSize and used both in the ad request and as the
     * container width.
     */
    private int adWidth;
    private int orientation;
    private RelativeLayout adContainer;
    private Context context;
    private SplashAd adDisplayer;
    private String adCode;
    private boolean darkTheme;
    private AdConfig2 adRequest;
    private RelativeLayout rootLayout;
    private TextView countdownText;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private AdItemInfo adInfo;
    /**
     * Stays 0 unless the selected ad names a channel. Any non-zero value switches the close button
     * to the multi-step path.
     */
    private int channelCode;
    private boolean adClicked = false;
    private boolean rewardGranted;
    /**
     * Always holds the most recently started timer, because startCountDown overwrites it each time
     * it runs.
     */
    private CountDownTimer countDownTimer;

    /**
     * This constructor leaves context null. Only the four-argument constructor sets it, and it
     * needs context for sizing and inflation.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getStepRatio(0.67856073F);
        adShown = false;
        adClicked = false;
        getStepRatio(0.49288398F);
        orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean darkTheme) {
        this(context, attrs);
        this.context = context;
        // The result is discarded; updateLayoutSize queries the orientation again itself.
        isPortrait();
        // The order matters. loadAd fills darkTheme, adWidth, adRequest and adInfo; initViews
        // reads darkTheme; setupAd needs the request, the ad and the inflated views.
        loadAd(adCode, darkTheme);
        getSeedValue();
        initViews();
        setupAd();
        getSeedValue();
    }

    /**
     * These static accessors let the anonymous listeners read and write private state. Each setter
     * returns the value it stored.
     */
    public static int getChannelCode(PopAdView view) {
        return view.channelCode;
    }

    public static RelativeLayout getCloseLayout(PopAdView view) {
        return view.closeLayout;
    }

    public static boolean setAdShown(PopAdView view, boolean value) {
        view.adShown = value;
        return value;
    }

    public static void checkAdOnScreen(PopAdView view) {
        view.verifyAdOnScreen();
    }

    public static ImageView getCloseIcon(PopAdView view) {
        return view.closeIcon;
    }

    public static TextView getCountdownText(PopAdView view) {
        return view.countdownText;
    }

    public static boolean setAdClicked(PopAdView view, boolean value) {
        view.adClicked = value;
        return value;
    }

    public static boolean isAdClicked(PopAdView view) {
        return view.adClicked;
    }

    public static boolean setRewardGranted(PopAdView popAd, boolean granted) {
        popAd.rewardGranted = granted;
        return granted;
    }

    /**
     * This helper and the next three return constants or do nothing; every result is ignored.
     */
    public static long getSeedValue() {
        return 2257721834439000880L;
    }

    public static boolean isRewardGranted(PopAdView view) {
        return view.rewardGranted;
    }

    public static double getStepRatio(float value) {
        return 0.9971050449031942D;
    }

    public static void markStep(float value) {
    }

    public static double getScaleRatio() {
        return 0.8265791855929204D;
    }

    /**
     * Any orientation other than portrait, including an undefined one, takes the landscape sizing
     * path.
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        getScaleRatio();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAd(String code, boolean dark) {
        this.adCode = code;
        markStep(0.57395923F);
        this.darkTheme=dark;
        // After either early return, the constructor still goes on to initViews and setupAd.
        if (DeviceHelper.isNullOrEmpty(code)) {
            // Runs from the constructor, before the view has a parent: remove it once it is attached.
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            getStepRatio(0.34179533F);
            return;
        }
        // The width must be computed before the request is built, because adViewAcceptedSize takes
        // adWidth, with a height of 0.
        updateLayoutSize();
        getScaleRatio();
        AdConfig2 request = new AdConfig2.Builder().adCode(code).adViewAcceptedSize(adWidth,0).orientation(orientation).build();
        adRequest = request;
        adInfo = AdSelector.loadAd(request.getAdCode(), 0);
        getScaleRatio();
        // The ad is treated as missing when nothing is selected or its id is empty, and removal is
        // then queued the same way as for an empty code.
        if (adInfo == null || DeviceHelper.isNullOrEmpty(adInfo.getAdId())) {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            return;
        }
        if (!DeviceHelper.isNullOrEmpty(adInfo.getChannel())) {
            getScaleRatio();
            // Only assigned when a channel is present. Otherwise channelCode keeps its default of
            // 0 and the close button removes the popup directly.
            channelCode = AdSelector.getOriginalityStyle(code, adInfo.getChannel());
        }
            getSeedValue();
        }

    private void initViews() {
        // Inflating with this view as the root adds the layout's children to the popup, so render
        // is the popup itself.
        View render = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        getStepRatio(0.3593852F);
        rootLayout = render.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = render.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = render.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled here so that only the countdown can enable it, either when it reaches zero or
        // when it finishes.
        closeLayout.setEnabled(false);
            getSeedValue();
            closeIcon = render.findViewById(AppResources.id.qfq_pop_ad_close_iv);
           countdownText = render.findViewById(AppResources.id.qfq_pop_ad_count_tv);
           // If channelCode is 0, or the ad was clicked, a tap removes the popup. Otherwise the
           // first tap sets rewardGranted and calls verifyAdOnScreen, which removes the popup only
           // if the ad never showed, and a later tap removes it. Example: channel non-zero, ad
           // shown, no click: the first tap leaves the popup up and the second tap removes it.
           closeLayout.setOnClickListener(new OnClickListener() {
            // This helper returns a constant that the click handler ignores.
            public static long markDismissed() {
                return 6651488032085102638L;
            }

               @Override
               public void onClick(View view) {
                   if (getChannelCode(PopAdView.this) == 0) {
                       markDismissed();
                       ((ViewGroup) getParent()).removeView(PopAdView.this);
                   } else {
                       if (isAdClicked(PopAdView.this)) {
                           markDismissed();
                           ((ViewGroup) getParent()).removeView(PopAdView.this);
                       } else {
                           markDismissed();
                           if (!isRewardGranted(PopAdView.this)) {
                               setRewardGranted(PopAdView.this, true);
                               checkAdOnScreen(PopAdView.this);
                           } else {
                               markDismissed();
                               ((ViewGroup) getParent()).removeView(PopAdView.this);
                           }
                       }
                   }
               }
           });
        markStep(0.7015498F);
        // Must run after the findViewById calls, because it recolours rootLayout and closeLayout.
        applyDarkTheme(darkTheme);
        }

    private void updateLayoutSize() {
        // Example: on a 1080px portrait screen at 3x density the width is 1080 − 228 = 852px. On a
        // 2400px landscape screen at 3x it is 1200 − 141 = 1059px.
        if (isPortrait()) {
            getStepRatio(0.74059606F);
            adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76);
            orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils2.getScreenWidth(context) / 2 - ScreenUtils2.dpToPx(context, 47);
            orientation = AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
        }
            getScaleRatio();
        }

    private void applyDarkTheme(boolean darkTheme) {
        if (darkTheme) {
            getStepRatio(0.85637563F);
            // Only runs when darkTheme is true; otherwise the layout keeps the colours from its
            // inflated resource.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAd() {
        // showAd also starts the first countdown through hideCloseAndCountdown.
        showAd(adContainer);
        updateContainerWidth();
        markStep(0.7146442F);
    }

    private CountDownTimer startCountDown(int reward) {
        closeLayout.setEnabled(false);
        getStepRatio(0.30094337F);
        // 未指定秒数时为4秒，否则为秒数+1
        long baseMillis = reward > 0 ? (reward + 1) * 1000L : 4000L;
        getStepRatio(0.957347F);
        // 创建了一个倒计时对象，并将实例赋值给一个名为 countDownTimer 的变量
        countDownTimer = new CountDownTimer(baseMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which truncates. For example, 3999 ms
                // shows 3 and 850 ms gives 0, which takes the else branch and unlocks the close
                // button.
                int remainingSeconds = (int) millisUntilFinished / 1000;
                computeTick(290678751);
                if (remainingSeconds > 0) {
                    countdownText.setText("" + remainingSeconds);
                    closeIcon.setVisibility(GONE);
                } else {
                    noteTick(false, "");
                    countdownText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
                noteTick(false, "");
            }

            @Override
            public void onFinish() {
                // Does the same unlocking as the zero branch and also makes closeLayout visible
                // again after hideCloseAndCountdown hid it.
                countdownText.setText("");
                computeTick(-1540016965);
                closeIcon.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }

            // These helpers return constants or do nothing; no tick logic depends on them.
            public static long noteTick(boolean flag, String text) {
                return -1796867571942018903L;
            }

            public static void skipTick(int value) {
            }

            public static String formatTick(String first, double value, String second) {
                return "";
            }

            public static int computeTick(int value) {
                return -1038188680;
            }
        };
        markStep(0.7669323F);
        return countDownTimer;
    }

    /**
     * INVISIBLE keeps the close area's layout space while the new 4-second countdown runs.
     */
    private void hideCloseAndCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        markStep(0.8284208F);
            startCountDown(3).start();
    }

    private void updateContainerWidth() {
        // Relies on the container having layout params, which views inflated from the layout do.
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            params.width = adWidth;
        getSeedValue();
        adContainer.setLayoutParams(params);
    }

    /**
     * Set by onAdShow and read by verifyAdOnScreen to decide whether the popup may stay.
     */
    private boolean adShown = false;

    private void verifyAdOnScreen() {
        // An ad that never reported a show is removed at once. When the ad was shown, the popup
        // stays, and the block only reads the container's screen position and swallows any
        // exception.
        if (!adShown) {
            getStepRatio(0.39300495F);
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                getSeedValue();
                Math.random();
                Math.random();
                int[] location = new int[2];
                getSeedValue();
                adContainer.getLocationOnScreen(location);
                markStep(0.34019417F);
            } catch (Exception ignored) {

            }
        }
    }


    public void showAd(RelativeLayout viewGroup) {
        // The context is cast to Activity, so the popup must be built with an Activity context.
        adDisplayer = AdFactory.createVideoAd(adRequest, adInfo, (Activity) context);
        getStepRatio(0.26633257F);
        if (adDisplayer == null) {
            // With no displayer, removal is queued and no countdown is started.
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
        } else {
                getSeedValue();
            adDisplayer.loadSplash(viewGroup, new SplashAd.SplashListener() {
                @Override
                public void onError(int code, String msg) {
                    // The value 0 is View.VISIBLE. The close area appears at once, but it stays
                    // disabled until the running countdown enables it.
                    closeLayout.setVisibility(0);
                    errorScale(0.071623206F);
                }

                @Override
                public void onAdClicked() {
                    // Setting this flag makes the next close tap remove the popup directly.
                    setAdClicked(PopAdView.this, true);
                    markClicked(true, -29913032);
                }

                @Override
                public void onAdShow() {
                    // Setting adShown lets verifyAdOnScreen keep the popup instead of removing it.
                    PopAdView.setAdShown(PopAdView.this, true);
                    computeShowRatio(0.5920735F, -5085374160272586251L, 0.9875189F);
                    onAdDisplayed();
                }
                public static boolean markClicked(boolean flag, int value) {
                    return false;
                }

                public static double computeShowRatio(float first, long seed, float second) {
                    return 0.6518394313827701D;
                }

                public static float errorScale(float value) {
                    return 0.11962706F;
                }
            });
            getSeedValue();
            // Starts the first 4-second countdown as soon as loading begins; onAdShow may later
            // replace it.
            hideCloseAndCountdown();
        }
    }

    public void onAdDisplayed() {
        // Only the timer held in the field can be cancelled, which is the latest one started, so
        // restarting here leaves a single active countdown.
        if (countDownTimer != null) {
            getSeedValue();
            countDownTimer.cancel();
        }

        if (closeLayout != null) {
            closeLayout.setVisibility(0);
            // The close button therefore unlocks 4 seconds after the ad is shown, not 4 seconds
            // after loading began.
            startCountDown(3).start();
        }
        getStepRatio(0.6238944F);
    }
}
