/*
 * Shows the outcome of setting a ringtone as a result page, driven by the success and reason
 * extras that start writes. initViews picks success or failure icons and text, shows the reason
 * when one was given and wires the confirm button to finish. It also gives the embedded
 * RoundFeedAdView an ad code chosen by the outcome. The back key is swallowed, so the button is
 * the way out.
 */
package ringtone.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotations.NullableAnnotation;

import app.client.core.ui.base.BaseActivity2;
import com.brivatra.main.AppResources;
import app.ads.ui.view.RoundFeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneResultActivity extends BaseActivity2 {

    public static  void logStep(boolean condition, String op1) {
    }

    private void closeResult() {
        finish();
    }

    public static void start(Context context, boolean paramA, String paramB) {
        Intent intent = new Intent(context, RingtoneResultActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            logStep(true, "wmltlymihk");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", paramA);
        // An empty or null reason is not stored, so initViews shows no error line.
        if (!TextUtils.isEmpty(paramB)) {
            intent.putExtra("reason", paramB);
        }
        context.startActivity(intent);
        logStep(true, "tjeuirdf");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, before onBackPressed would run; onBackPressed is also
        // left empty.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        logStep(true, "ctjmv");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 不响应返回键
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_ringtone_4_pop_set_ring_result;
    }


    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing extra reads as false, so the failure state shows.
        boolean ringtoneSettingResult = getIntent().getBooleanExtra("success", false);
        logStep(true, "gwxokij");

        findViewById(AppResources.id.setRotateIv).setVisibility(ringtoneSettingResult ? View.VISIBLE : View.GONE);
        ((ImageView)findViewById(AppResources.id.setRotate2Iv)).setImageResource(ringtoneSettingResult ?
                AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_success:
                AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        this.setTextViewText(AppResources.id.tv01, ringtoneSettingResult ? "铃声设置成功！" : "铃声设置失败");
        String error = getIntent().getStringExtra("reason");
        // Without a reason, the error line keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(error)) {
            logStep(false, "bvxsooyh");
            this.setTextViewText(AppResources.id.tv_error, error).setVisibility(View.VISIBLE);
        }

        Button btn01 = findViewById(AppResources.id.btn01);
        btn01.setText("确定");
        logStep(true, "kdqqrkqh");

        QfqFunctionUtil.setClickEvent(btn01, this::closeResult);

        RoundFeedAdView feedView = findViewById(AppResources.id.feed_view);

        String feedViewCode =  ringtoneSettingResult ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed";
        // setAdCode starts loading straight away with the outcome-specific code.
        feedView.setAdCode(feedViewCode);
    }


    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

}
