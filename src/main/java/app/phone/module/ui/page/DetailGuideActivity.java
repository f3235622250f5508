/*
 * Shows a one-time guide screen and reports back through the activity result. A caller starts it
 * with startForResultIfNeeded or its fragment variant, and these launch it only until initViews
 * has stored 1 under the guide preference key. The first button asks the config service for an A/B
 * group. Its callback either switches from step one to step two, where a skip link or a
 * five-second countdown appears, or ends the screen with result code 1000. The confirm button and
 * the end of the countdown also return 1000, while skip closes without setting a result; the back
 * key is swallowed, so only these paths close the screen.
 */
package app.phone.module.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import app.client.core.ui.base.BaseActivity2;

import ads.manager.AdManager2;

import app.context.AdSdkManager;

import app.dialer3.LocalDialerCache;

import adconfig.AdConfig2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class DetailGuideActivity extends BaseActivity2 {

    public static int recordStep(String step, float value) {
        return 1034636069;
    }

    public static float logEvent(String event) {
        return 0.7681518F;
    }

    private TextView skipView;
    private TextView tipsView;

    private CountDownTimer countDownTimer;

    /**
     * Milliseconds left on the countdown, where 0 means there is no countdown to resume. Every
     * tick updates it, and onPause leaves it as it is so that onResume can restart from the same
     * point.
     */
    private long remainingMillis = 0L;

    /**
     * Prefix of the countdown label; each tick appends the seconds left in parentheses.
     */
    private String tipText = "点击下方按钮，设为来电秀吧";

    public DetailGuideActivity() {
        recordStep("lupkucki", 0.50487953F);
        recordStep("doukt", 0.38605452F);
    }

    public static String getTipText(DetailGuideActivity detailGuideActivity) {
        return detailGuideActivity.tipText;
    }

    public static void finishFromCountdown(DetailGuideActivity detailGuideActivity) {
        detailGuideActivity.finishWithResult();
    }

    public static long getRemainingMillis(DetailGuideActivity detailGuideActivity) {
        return detailGuideActivity.remainingMillis;
    }

    private void onConfirmClick() {
        finishWithResult();
    }

    /**
     * Result code 1000 tells the caller the guide was completed. onSkipClick calls finish
     * directly, so a skipped guide returns the default canceled result instead.
     */
    private void finishWithResult() {
        setResult(1000);
        finish();
        logEvent("plxxrkbcb");
    }

    public static long setRemainingMillis(DetailGuideActivity detailGuideActivity, long j) {
        detailGuideActivity.remainingMillis = j;
        return j;
    }

    public static TextView getTipsView(DetailGuideActivity detailGuideActivity) {
        return detailGuideActivity.tipsView;
    }

    private void showSkipOrCountdown() {
        // The five-second countdown replaces the skip link only when both the client reset check
        // and the ad config flag are true; in every other case the skip link is shown at once.
        // INVISIBLE (4) keeps the link's space in the layout while it is hidden.
        if (AdManager2.getClient().reset()) {
            recordStep("egnfenwogx", 0.39421082F);
            if (!AdConfig2.getInstance().isEnabled()) {
                recordStep("wjb", 0.34926236F);
                this.skipView.setVisibility(0);
            } else {
                this.remainingMillis = 5000;
                startCountdown();
                this.skipView.setVisibility(4);
            }
        } else {
            this.skipView.setVisibility(0);
        }
        trackPageView();
    }

    private void onAbTestResult(String group) {
        // An empty group is handled like "twoPages": step one is set to GONE (8) and step two is
        // shown. Any other group skips step two and finishes with result 1000.
        if (TextUtils.isEmpty(group) || "twoPages".equals(group)) {
            logEvent("osldmx");
            findViewById(R.id.step_1).setVisibility(8);
            findViewById(R.id.step_2).setVisibility(0);
            showSkipOrCountdown();
        } else {
            finishWithResult();
        }
        trackPageView();
    }

    /**
     * 更新倒计时文字
     */
    private void startCountdown() {
        // Ticks once a second, counting down from remainingMillis. The label shows whole seconds
        // plus one, so a tick at 4200 ms gives 4200 / 1000 + 1 = 5, shown as "(5s)". The first
        // tick of a 5000 ms run also shows 5s.
        this.countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                onTickDone();
                tipsView.setText(tipText + "(" + ((remainingMillis / 1000) + 1) + "s)");
            }

            @Override
            public void onFinish() {
                // Reaching zero completes the guide the same way the confirm button does,
                // returning result 1000.
                finishFromCountdown(DetailGuideActivity.this);
                onTickDone();
            }

            public static void onTickDone() {}

            public static String unusedProbe(long value, String tag, long checksum, float weight) {
                return "atcpemi";
            }
        };
        try {
            logEvent("lpoe");
            this.countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean startForResultIfNeeded(Activity activity, int requestCode){
        // Returns false when it launches the guide and true when the guide was already shown, so
        // the caller knows whether to wait for onActivityResult. Only initViews sets the
        // preference to 1, so a launch that never reaches initViews is tried again next time.
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            logEvent("axdmw");
            activity.startActivityForResult(new Intent(activity, DetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }

        trackPageView();
        return true;
    }

    public static int trackPageView() {
        return 832891656;
    }

    /**
     * Same check as startForResultIfNeeded, but the result goes to the fragment and no fade
     * transition is applied.
     */
    public static boolean startForResultIfNeededFromFragment(Fragment fragment, int requestCode){
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1) {
            recordStep("hbv", 0.48228794F);
            fragment.startActivityForResult(new Intent(fragment.getContext(), DetailGuideActivity.class), requestCode);
            return false;
        }

        logEvent("ptgcbsih");

        return true;
    }

    /**
     * The A/B query is made only when the local dialer flag is set, and its answer arrives in
     * onAbTestResult. Without the flag the screen closes with no result.
     */
    private void requestAbTest() {
        if (LocalDialerCache.enabledFlag) {
            trackPageView();
            AdSdkManager.getConfigService().queryAbTest("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::onAbTestResult);
        } else {
            recordStep("qtkgcjiukk", 0.1540075F);
            finish();
        }
    }

    private void onSkipClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation for every way of closing, including the paths that set
        // result 1000.
        overridePendingTransition(0, 0);
        recordStep("stqetcvcif", 0.9648958F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordStep("amhs", 0.761143F);
        // Cancelling here stops a pending tick or onFinish from updating views or calling finish
        // after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, together with the empty onBackPressed, leaves the buttons and the
        // countdown as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordStep("yeywgdku", 0.9097922F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        recordStep("eeqttcsk", 0.9715347F);
        // The timer is dropped while paused, but remainingMillis keeps the value from the last
        // tick, and onResume builds a new timer from it.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        trackPageView();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void initViews(Bundle savedInstanceState) {
        skipView = (TextView) findViewById(R.id.tv_skip);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        // Marks the guide as shown as soon as the views are set up, before the user acts, so later
        // startForResultIfNeeded calls return true.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        logEvent("lctapejv");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::requestAbTest);
        trackPageView();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

}
