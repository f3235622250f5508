/*
 * Shows a reward amount and unit from the intent extras, runs a short countdown on the activity's
 * handler, then swaps in the finished text and reveals the close button, whose click finishes the
 * activity. Subclasses supply the tick and finished texts. The back key is swallowed in both
 * onBackPressed and onKeyDown, so the close button is the way out shown here. On finish, pending
 * handler posts are cleared before NewcomerCheckIn is notified.
 */
package checkin.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import newcomer.checkin.NewcomerCheckIn;
import com.brivatra.main.AppResources;
import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CheckInCountdownActivity extends BaseActivity2 {
    public TextView countdownView;
    /**
     * Counts down once per handler run; the constructor's start value of 1 means one tick is shown
     * before the finished state.
     */
    public int remainingSeconds;

    public CheckInCountdownActivity() {
        remainingSeconds = 1;
    }

    public abstract String getTickText();

    public abstract String getFinishedText();

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 不允许返回键关闭窗口
    }

    @Override
    public void finish() {
        // Drops the pending countdown post so it cannot update views after the activity finishes.
        handler.removeCallbacksAndMessages(null);
        NewcomerCheckIn.getInstance().onActivityResumed(activityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextViewText(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(AppResources.id.tv_countdown);
        View closeView = findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, CheckInCountdownActivity.this::onCloseClicked);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With the start value 1, the first run shows the tick text, reschedules itself
                // and decrements to 0. The run one second later sees 0, shows the finished state
                // and decrements to -1 without rescheduling, so the loop stops.
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    countdownView.setText(getTickText());
                    handler.postDelayed(this::run, 1000L);
                }
                remainingSeconds--;
            }
        });
    }

    public void onCountdownFinished() {
        countdownView.setText(getFinishedText());
        // 显示关闭按钮
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        finish();
    }
}
