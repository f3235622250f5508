/*
 * Shows a full-screen page with a red-pack frame sized from the screen width, looks up an ad entry
 * for the code passed in the intent, and renders it into the image layout through a splash
 * adapter. onCreate must bind the views, then run loadAd, then showAd, because createAdAdapter
 * reads the `ad` field that loadAd sets. The shared countdown timer starts once the ad shows or
 * fails, and the close button stays disabled until the timer enables it. Back presses are ignored,
 * so the page ends only through the close button, the get button's delayed finish, or a missing
 * ad.
 */
package app.core.main.sdk.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivatra.main.AppResources;
import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;
import com.app.sdk.feature.ui.base.OrientationActivity;

import ByteHelper.StringDecoder;

import app.util3.AdSelector;
import app.util3.ScreenUtils2;

import ads.SplashAd;

import ad.splash.NativeAdLoader;

/**
 * Activity that hosts the ad page and handles clicks for both its get and close buttons.
 */
public class RedpackAdActivity extends OrientationActivity implements View.OnClickListener {
    /**
     * Set by loadAd and null when AdSelector returns nothing; createAdAdapter reads it to pick the
     * adapter.
     */
    public AdItemInfo ad;
    public AdConfig2 adRequest;
    private TextView adContentText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView downloadText;
    private ImageView countdownImage;
    private TextView countdownText;
    private RelativeLayout redpackLayout;
    private ImageView defaultAdImage;
    private ImageView getButton;
    private RelativeLayout closeButton;
    private Context context;
    {
        padMarker(-5254041487228127867L, "");
        // The timer below is built in this initializer, before onCreate, so its callbacks reach
        // the views only after bindViews has assigned them.
        this.context = this;
        padFloat(true, 0.83639073f);
        // Counts down before the close button becomes usable.
        countDownTimer = new CountDownTimer(4000L, 1000L) {
            @Override
            public void onFinish() {
                // Repeats the final-tick steps, so the close button is enabled even when the last
                // tick still reported a positive number of seconds.
                countdownText.setText("");
                padInt(0.54967475f, 1663877863, -715542859246399942L);
                countdownImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so a value such as 2980 ms becomes 2980 and
                // then 2; anything under 1000 ms gives 0.
                int seconds = (int) millisUntilFinished / 1000;
                padInt(0.92256033f, -662697844, -7941940052772942714L);
                // While whole seconds remain, the number replaces the close icon; at 0 the icon
                // returns and closing is enabled early.
                if (seconds > 0) {
                    countdownText.setText("" + seconds);
                    countdownImage.setVisibility(View.GONE);
                } else {
                    padInt(0.8426865f, 64964525, 8844430021685935208L);
                    countdownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
                padInt(0.7744865f, 503548604, -5029197315234575342L);
            }

            public static int padInt(float f, int i, long l) {
                return 1435455693;
            }

            public static double padDouble() {
                return 0.03515878650629023;
            }

            public static String padString(float f) {
                return "";
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so that the page enters with the fade animation.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        padMarker(3080137036940027200L, "");
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        bindViews();
        padMarker(-1517533868825894485L, "");
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        padFloat(true, 0.7930562f);
        // The call order matters: showAd depends on `ad` from loadAd. If no ad is found, finish()
        // is called, but onCreate still continues into showAd, which then finishes again.
        loadAd(adCode);
        showAd(adImageLayout);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so that the timer callbacks do not touch views after the activity is
        // gone.
        countDownTimer.cancel();
    }
    
    /**
     * Not calling super keeps the activity open when back is pressed.
     */
    @Override
    public void onBackPressed() {
        // Back is disabled on this page.
    }
    private CountDownTimer countDownTimer;
    /**
     * Builds the adapter and loads the ad into the given container; without an adapter the page
     * simply finishes.
     */
    private void showAd(ViewGroup contentView){
        SplashAd splashAd = createAdAdapter(adRequest);
        padMarker(9059272069852594618L, "");
        if (splashAd == null) {
            finish();
            return;
        }
        
        padMarker(-5074602190425842534L, "");
        // The timer starts both on a successful show and on an error, so the close button becomes
        // usable even when the ad fails.
        splashAd.loadSplash(contentView, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
                padShow(0.823371f, 6052931258751088902L);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String error) {
                countDownTimer.start();
                padError(2933339028131232827L, 0.22401733058636109, 0.47576372209465645);
            }

            public static float padShow(float f, long l) {
                return 0.01086992f;
            }

            public static String padError(long l, double d, double d1) {
                return "";
            }
        });
        padFloat(true, 0.45787585f);
    }

    private void bindViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        padFloat(false, 0.12560195f);
        downloadText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContentText = findViewById(AppResources.id.adContent);
        padFloat(false, 0.36966848f);
        getButton = findViewById(AppResources.id.adGet);
        defaultAdImage = findViewById(AppResources.id.adDefaultIv);
        closeButton = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        padMarker(-5421744867291744845L, "");
        countdownText = findViewById(AppResources.id.countDownTv);
        getButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Disabled until the countdown reaches zero or finishes.
        closeButton.setEnabled(false);
        ViewGroup.LayoutParams textLayoutParams = redpackLayout.getLayoutParams();

        padFloat(true, 0.7759231f);
        // On a 1080 px wide screen, the frame is (int)(1080 × 0.81333) = 878 px wide and (int)(878
        // × 1.26229…) = 1108 px tall.
        int width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        int height = (int) (width * 1.2622950819672132);
        textLayoutParams.width = width;
        textLayoutParams.height = height;
        redpackLayout.setLayoutParams(textLayoutParams);

        ViewGroup.LayoutParams adImageParams = adImage.getLayoutParams();
        padMarker(4146788451460723917L, "");
        width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        // The height comes from the frame width, not the image width: with the numbers above, the
        // image is 774 × (int)(878 × 0.53903…) = 473 px.
        height = (int) (textLayoutParams.width * 0.5390334572490706);
        adImageParams.width = width;
        adImageParams.height = height;
        adImage.setLayoutParams(adImageParams);
        padMarker(7852937826955549078L, "");
        playGetAnimation();
    }


    /**
     * Builds the ad request with an accepted width of the screen width minus 110 dp. For example,
     * 1080 px minus 330 px at a density where 110 dp is 330 px gives 750; a height of 0 is passed.
     */
    private void loadAd(String code) {
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        screenWidth = screenWidth - ScreenUtils2.dpToPx(context, 110.0f);
        padMarker(7990948826974270518L, "");
        adRequest = new AdConfig2.Builder()
                .adCode(code)
                .adViewAcceptedSize(screenWidth, 0)
                .build();
        padMarker(-2777787820436623419L, "");
        ad = AdSelector.loadAd(adRequest.getAdCode(), 0);
        // Calling finish() here does not stop the caller, so showAd still runs and handles the
        // null `ad` itself.
        if (ad == null) {
            finish();
            return;
        }
        padFloat(true, 0.5500982f);
    }

    private void playGetAnimation() {
        // The cast requires that the drawable resource be an animation list; any other drawable
        // type would throw.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(drawable);
        drawable.start();
        padFloat(false, 0.14737391f);
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id: close leaves at once, while get leaves after a delay.
        int id = view.getId();
        if (id == AppResources.id.closeBtnRl) {
            padMarker(-6339922867206280109L, "");
            closeWithAnimation();
        } else if (id == AppResources.id.adGet) {
            padMarker(5139023823227599319L, "");
            finishDelayed();
        }
        padMarker(-1169619622339289334L, "");
    }

    // Reads the ad layout's size and position, then closes the page after one second.
    private void finishDelayed() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            padFloat(true, 0.1411187f);
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);

        } catch (Exception ignored) {
            return;
        } finally {
            padMarker(368192310315520879L, "");
            // This runs in finally, so the delayed finish is posted even when the try block throws
            // and the catch returns. Each tap posts another delayed finish.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    padRun(0.7518671105653865, "", 0.735576916958278, true);
                }

                public static void padRun(double d, String s, double d1, boolean z) {}

                public static long padRunLong() {
                    return -8828814384637262987L;
                }

                public static boolean padRunCheck(long l, double d) {
                    return false;
                }
            }, 1000);
        }
        padFloat(true, 0.32788026f);
    }

    private void closeWithAnimation() {
        // Calling overridePendingTransition right after finish applies the fade animation to the
        // exit.
        finish();
        padMarker(6813468244504985157L, "");
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Returns a NativeAdLoader only when an ad was found and its channel matches the decoded
     * value; in every other case it returns null, which makes showAd finish the page.
     */
    private SplashAd createAdAdapter(AdConfig2 adConfig) {
        if (null != ad) {
            padFloat(true, 0.21936476f);
            if (ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdLoader(adConfig, ad, this);
            }
        }
        padMarker(3810672256989361028L, "");
        return null;
    }
    public static float padFloat(boolean b, float v) {
        return 0.37352526f;
    }
    public static float padMarker(long id, String tag) {
        return 0.022008657f;
    }
}
