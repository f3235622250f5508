/*
 * Shows a reward popup built from an AdDetail passed in the intent, then closes itself after the
 * detail's configured time. onCreate reads the detail and closes at once if it is missing;
 * otherwise it binds the views, fills in the coin amount, total balance and icon, starts an
 * endlessly spinning circle, and schedules closeWithAnimation on a MainHandler. onDestroy stops
 * the spin and clears the handler, and back presses are ignored, so only the timer closes the
 * popup.
 */
package app.core.main.sdk.activity.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdDetail;

import ads.ecpm.MainHandler;

import codec.StringDecoder;

import app.util3.DeviceHelper;
import app.util3.ImageLoader;

import app.context.AdSdkManager;
import ads.AdManager2;

/**
 * 奖励展示页面
 * 自动关闭，超过倒计时会自动关闭
 */
public class RewardDialogActivity extends AppCompatActivity {

    private ImageView circleImage, coinImage;
    private TextView coinText, totalCoinText, videoTipText;

    private MainHandler mainHandler;
    //奖励信息
    private AdDetail adDetail;

    /**
     * 读取传入的广告详情
     */
    private void readIntent() {
        // Any exception while reading or casting the extra leaves adDetail null, which onCreate
        // treats as no data and closes.
        try {
            adDetail = (AdDetail)
                    getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示内容
     */
    private void showContent() {
        setCoinText();
        // The circle turns once every 3500 ms at constant speed and repeats until onDestroy clears
        // it.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);
        // The total line uses accountDesc when it is non-empty, otherwise the user's coin count
        // from the user service, and is hidden when neither is available.
        if (adDetail.accountInfo != null) {
            if (!DeviceHelper.isNullOrEmpty(adDetail.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adDetail.accountInfo.accountDesc);
            } else {
                if (AdSdkManager.getUserService() != null && AdSdkManager.getUserService().getUserInfo()!=null) {
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getUserService().getUserInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        if (adDetail.icon != null && !DeviceHelper.isNullOrEmpty(adDetail.icon.iconUrl)) {
            // If the icon fails to load, the error is printed and coinImage keeps whatever image
            // the layout gave it.
            try {
                ImageLoader.loadImage(this, coinImage, adDetail.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setCoinText() {
        String content = adDetail.textInfo.preDesc + adDetail.textInfo.number + adDetail.textInfo.unit;
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Example with 30 px text: each digit in the string is drawn at 42 px, and the leading
        // preDesc at 24 px.
        for (int i = 0; i < content.length(); i++) {
            char value = content.charAt(i);
            if (value >= '0' && value <= '9') {
                style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceHelper.isNullOrEmpty(adDetail.textInfo.preDesc)) {
            // preDesc comes first in content, so its span always starts at index 0.
            style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, adDetail.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(style);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinImage = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when the ad service is
        // not ready.
        if (AdManager2.getAdService().isReady()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 退出
     */
    private void closeWithAnimation() {
        finish();
        // Fade transition for the close, matching the one set on entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the popup fades in on entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        //读取传递过来的数据
        readIntent();
        if (adDetail != null) {
            //绑定控件, 显示
            bindViews();
            showContent();
            // The time is in seconds; zero or a negative value falls back to 3, and 5 becomes a
            // 5000 ms delay.
            int time = adDetail.adConfig.time;
            if (time <= 0) {
                time = 3;
            }

            //定时关闭
            mainHandler = new MainHandler();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeWithAnimation();
                }
            }, time * 1000L);
        } else {
            //数据为空则直接关闭
            closeWithAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation started in showContent.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
            mainHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
    }
}
