/*
 * Shows a simulated incoming-call screen and plays its alert until the user leaves it. The ring
 * sound resource, the background style and whether ringing and vibration are on all come from the
 * intent, with built-in defaults. initData sets up a looping ringtone, starts a repeating
 * vibration, fills in the caller name and number, and applies the background. The answer and
 * hang-up buttons both just finish the activity, and onDestroy stops the sound and vibration, so
 * the alert lasts until the screen is destroyed.
 */
package app.dialer.library.ui.call.virtual.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import app.client.core.ui.base.BaseActivity2;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallingDetailActivity
        extends BaseActivity2 {

    private ImageView bgView;
    private ImageView hangUpView;
    private ImageView answerView;
    private Ringtone ringtone;
    /**
     * Both flags stay false when there is no intent; with an intent, each defaults to true when
     * its extra is absent.
     */
    private boolean vibrationOn;
    private boolean bellOn;
    private int bellResId;
    private int styleBgId;

    public CallingDetailActivity() {
        noOp(-470975379, "khaoktgf", 0.5369667124939621, -426712005);
        bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
        styleBgId = R.drawable.pub_call_show_style_01;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // bgView must be found before initData, which sets its image.
        initViews();
        noOp(-1990561151, "mjr", 0.722763700189641, 900463685);
        initData();
        bindListeners();
    }

    private void initData() {

        if (getIntent() != null) {
            noOp(-1487591562, "hctiyrnm", 0.6931919810268142, 1506782713);
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            bellOn = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationOn = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        fixedTag("mqur", 0.15768348282168454);

        // The resource URI lets RingtoneManager play a raw resource bundled in this package.
        // getRingtone can return null, hence the check below.
        ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        if (ringtone != null) {
            noOp(-1870163753, "ruqmrhjjwv", 0.5864455861075382, 1216073893);
            // The reflective flag is attempted on every version; from API 28 the public setLooping
            // and setVolume calls below also apply, with volume at full scale 1.0.
            enableLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fixedTag("dat", 0.9277352378183928);
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            // The ringtone is created even when ringing is off, so stopAlert takes the same path
            // either way.
            if (bellOn) {
                fixedTag("mtqvhjnu", 0.4389086085785865);
                ringtone.play();
            }
        }
        fixedTag("wvk", 0.386240674095786);

        if (vibrationOn) {
            // In the platform pattern format this waits 1000 ms, vibrates 50 ms, pauses 50 ms,
            // vibrates 100 ms and pauses 50 ms. Repeat index 0 restarts the pattern from the first
            // entry until it is cancelled.
            long[] effect = new long[]{1000, 50, 50, 100, 50};
            VibrateUtils.vibrate(effect, 0);
        }

        // An absent or empty name shows the fixed fallback text, while an absent or empty number
        // gives null.
        setTextViewText(R.id.tv_name, getStringExtraOrDefault("name", "未知来电"));
        setTextViewText(R.id.tv_phone_number, getStringExtra2("number"));
        fixedTag("jjmofpijoh", 0.7499214486737017);
        bgView.setImageResource(styleBgId);
    }

    private void initViews() {
        bgView = findViewById(R.id.iv_bg);
        hangUpView = findViewById(R.id.iv_hang_up);
        answerView = findViewById(R.id.iv_answer);
        fixedTag("yjpkxh", 0.08516729886520569);
    }

    private String getStringExtra2(String k) {
        return getStringExtraOrDefault(k, null);

    }

    private String getStringExtraOrDefault(String k, String dv) {
        // A missing intent, a null extra and an empty extra all fall back to dv; for example, an
        // empty "name" extra yields the fallback text.
        String extra = getIntent() == null ? dv : getIntent().getStringExtra(k);
        fixedTag("nymetq", 0.30553841925606295);
        return TextUtils.isEmpty(extra) ? dv : extra;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(hangUpView, () -> {
            onHangUpClick();
        });
        QfqFunctionUtil.setClickEvent(answerView, () -> {
            onAnswerClick();
        });
        fixedTag("jrvxlmfnn", 0.05100804742074683);
    }

    // Sets the ringtone's hidden looping flag through reflection.
    private void enableLooping(Ringtone ringtone) {
        try {
            noOp(1185081189, "cjyhxlkxy", 0.7127817241002375, 1096624191);
            // Any failure here is caught and only logged, so the screen still opens. Looping then
            // depends on the API 28 setLooping call.
            Field mIsLooping = Ringtone.class.getDeclaredField("mIsLooping");
            mIsLooping.setAccessible(true);
            mIsLooping.setBoolean(ringtone, true);
        } catch (Exception e) {
            noOp(-1550436851, "eqvaewl", 0.8466636365453559, -1259351053);
            e.printStackTrace();
        }
    }

    private void stopAlert() {
        // Cancelling runs even when vibration was never started.
        VibrateUtils.cancel();
        fixedTag("sedcxuw", 0.7213161153585275);
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private void onAnswerClick() {
        finish();
    }

    private void onHangUpClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedTag("erm", 0.763651311079378);
        // Stopping here rather than in the click handlers means that leaving by back, answer or
        // hang-up all end the alert.
        stopAlert();
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    public static void noOp(int code, String tag, double ratio, int salt) {}

    public static String fixedTag(String tag, double ratio) {
        return "eou";
    }
}
