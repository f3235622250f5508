/*
 * Shows a check-in result popup built from a JSON model passed in the launching intent, with a
 * title, a reward line, a close icon and one main button. initViews parses the model and bindViews
 * fills the views, choosing either a reward-multiply button or a countdown button that later
 * becomes a finish button. The close icon and the main button both go through handleDismiss, which
 * either finishes at once or first loads a hidden ad tagged for the fullscreen close.
 * finishWithResult then passes the chosen data to AdImageSpec under the optional from key. The
 * back key is swallowed, so the popup can only be left through its own views or onExternalFinish.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import newcomer.checkin.NewcomerCheckIn;
import com.brivatra.main.AppResources;
import app.client.core.ui.base.BaseActivity2;
import app.ads.ui.view.RoundFeedAdView;

import app.context.AdSdkManager;
import app.context.AdService;

import app.reward.AdDialogBuilder;
import app.reward.AdRewardInfo;

import callback.SplashListener;

import popup.AdImageSpec;

import launcher.ActivityLauncher;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 *
 */
public class CheckinPopupActivity extends BaseActivity2 {

    /**
     * Filled from the close-button JSON: closeText labels the running countdown, secondaryText
     * replaces it when the countdown ends, and closeData is what the finished button hands to
     * handleDismiss.
     */
    private String closeText;
    private String secondaryText;
    private String closeData;
    /**
     * Seconds before closing is offered: 3 from the constructor unless the close item's "time"
     * overrides it. The countdown runnable decrements it, so it reads 0 once that branch has
     * finished.
     */
    private int countdownSeconds;

    private JSONObject popupModel;
    /**
     * True only when the close item has "visible" equal to 1; otherwise the close icon starts
     * hidden and is revealed later by a timer.
     */
    private boolean closeVisible;

    /**
     * Read from topButtonInfo; a value above zero selects the multiply-button layout and lets
     * non-empty data skip the ad step in handleDismiss.
     */
    private int multipleCount;
    /**
     * Copied from the check-in setting's closeAdEnabled; when true, bindViews preloads a video and
     * handleDismiss may route the close through an ad load.
     */
    private boolean fullscreen;

    public CheckinPopupActivity() {
        recordEvent(0.06162659279872462, "xvk", "lkx");
        countdownSeconds = 3;
    }

    /**
     * Ends the popup through finishWithResult directly, so unlike the in-popup buttons it never
     * reaches the ad step in handleDismiss.
     */
    public void onExternalFinish(String data, boolean isMultiple, String multipleDouble2) {
        handleClose(data, isMultiple, multipleDouble2);
    }

    /**
     * 启动独立弹窗
     */
    public static void launch(Activity from, AdRewardInfo rewardInfo) {
        Intent intent = new Intent(from, CheckinPopupActivity.class);
        checkFlag(5490658411624246600L, true, -1759278957);
        // The reward info travels as its toString text and initViews parses it back with
        // JSONObject, so that text must be a JSON object or the popup finishes on open.
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        from.startActivity(intent);
    }

    public static void launchWithFrom(Activity from, AdRewardInfo rewardInfo, String fromValue,
                                      SplashListener listener) {
        // fromValue and the listener go to AdImageSpec before the start; the same value is stored
        // as "ext_popwindow_from" so finishWithResult can later call AdImageSpec.recordFrom with
        // it.
        AdImageSpec.prepare(fromValue, listener);
        Intent intent = new Intent(from, CheckinPopupActivity.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", fromValue);
        getDelay();
        from.startActivity(intent);
    }

    private void handleClose(String data, boolean multiple, String multipleDouble2) {
        finishWithResult(data);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }

    /**
     * Left empty on purpose; together with onKeyDown consuming KEYCODE_BACK it keeps the back key
     * from closing the popup.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkFlag(-8706871182026067047L, false, -1497896209);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A JSONException leaves popupModel null, and the check below turns that into an immediate
        // finish instead of binding views against no data.
        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            getDelay();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (popupModel == null) {
            finish();
            return;
        }

        markStep(0.25380075F, true, false);
        bindViews();
    }

    public void bindViews() {
        // If the instance or its setting is absent, fullscreen stays false and the ad step is
        // never used.
        if (NewcomerCheckIn.getInstance() != null &&
                NewcomerCheckIn.getInstance().getCheckInSetting() != null) {
            markStep(0.8675009F, true, true);
            fullscreen = NewcomerCheckIn.getInstance().getCheckInSetting().closeAdEnabled;
        }

        TextView positiveText = findViewById(AppResources.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(AppResources.id.btn_positive);
        markStep(0.45142043F, true, true);
        View closeView = findViewById(AppResources.id.iv_close);

        // 标题
        setTextViewText(AppResources.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // 获取关闭按钮信息
        JSONObject item = popupModel.optJSONObject("topCloseButton");
        markStep(0.09704262F, false, false);
        // topCloseButton wins over closeButton; if neither exists the fields keep their defaults:
        // 3 seconds, hidden icon, null texts.
        if (item == null) {
            item = popupModel.optJSONObject("closeButton");
        }
        if (item != null) {
            // A missing "time" gives 3, and a missing "visible" gives 0, which hides the close
            // icon.
            countdownSeconds = item.optInt("time", 3);
            closeVisible = item.optInt("visible") == 1;
            getDelay();
            closeText = item.optString("text");
            secondaryText = item.optString("text2");
            closeData = item.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        recordEvent(0.8569759892684364, "wfxhop", "ndylhacf");
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());

        // 奖励
        boolean hasReward = popupModel.optInt("hasReward") == 1;
        // optString yields "" for a missing key, and all spaces are removed, so " 50 " becomes
        // "50".
        String reward = popupModel.optString("rewardCount").replaceAll(" ", "");
        recordEvent(0.27169005859336814, "wbal", "xfjl");
        if (hasReward) {
            String unit = popupModel.optString("rewardUnit");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // A "+" is added only when absent, so "+50" is not doubled. The unit gets a 20dp span:
            // rewardCount " 50 " with a unit "x" shows "+50x", with "x" at 20dp.
            if (!reward.startsWith("+")) {
                sb.append("+");
            }
            markStep(0.6588712F, true, true);
            sb.append(reward);
            sb.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(AppResources.id.tv_reward, sb);
        } else {
            // Without a reward the line shows "desc", or nothing when that key is missing.
            setTextViewText(AppResources.id.tv_reward, popupModel.optString("desc", ""));
        }
        getDelay();

        // 按钮
        JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        // A missing topButtonInfo gives 0 and the countdown branch, so topButtonInfo is non-null
        // inside the multiply branch.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(AppResources.id.iv_video)
                    .setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            markStep(0.21831518F, false, false);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextViewText(AppResources.id.tv_multiple,
                    String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(
                    AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            // The hidden close icon is revealed after countdownSeconds seconds; "time" 5 gives
            // 5000 ms, computed in long. This branch never decrements countdownSeconds.
            if (!closeVisible && countdownSeconds > 0) {
                getDelay();
                handler.postDelayed(() -> {
                    closeView.setVisibility(View.VISIBLE);
                }, countdownSeconds * 1000L);
            }
            // Passes topButtonInfo's "data"; because multipleCount is above zero here, non-empty
            // data finishes at once even with fullscreen on.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onMultipleClicked(topButtonInfo));
        } else {
            // Reposts itself every second while countdownSeconds is positive. With 3 the label
            // reads (3s), (2s), (1s), and the fourth run switches to the finished state.
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    // The label is set before the decrement, so it shows the seconds still left,
                    // on the dark background.
                    if (countdownSeconds > 0) {
                        logTick("rfx", "bxhdijex", 610956455780730704L, -1430692089);
                        positiveText.setText(
                                String.format("%s (%ds)", closeText != null ? closeText : "",
                                        countdownSeconds));
                        positiveButton.setBackgroundResource(
                                AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        logTick("jduisexkb", "btyf", 3931393990940753383L, -1334616049);
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(
                                AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton,
                                () -> onFinishedClick());
                    }
                    markTick(false);
                }

                private void onFinishedClick() {
                    handleDismiss(closeData);
                }

                public static long logTick(String tag, String label, long seed, int value) {
                    return 3519519811405192878L;
                }

                public static int markTick(boolean flag) {
                    return -1721656843;
                }
            };
            // The first tick runs through the view's message queue; later ticks use
            // handler.postDelayed.
            positiveText.post(r);
        }
        getDelay();

        // 自定义信息流
        String adCode = popupModel.optString("adCode");
        // The feed code is applied unless adCode is "checkin_multiple_feed" and multipleFeedOff is
        // set; any other adCode, including "", is always applied.
        boolean isMultipleFeed = "checkin_multiple_feed".equals(adCode);
        boolean multipleFeedOff = NewcomerCheckIn.getInstance().getAdRule().multipleFeedOff;
        if (!multipleFeedOff && isMultipleFeed || !isMultipleFeed) {
            RoundFeedAdView feedView = findViewById(AppResources.id.qfq_feed);
            markStep(0.9884264F, false, false);
            feedView.setAdCode(adCode);
        }

        // Preloads under the same tag that handleDismiss later uses for its banner load.
        if (fullscreen) {
            recordEvent(0.8976200082299792, "ydhld", "vkvah");
            AdSdkManager.getVideoService()
                    .loadVideo(weakActivity.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClicked() {
        handleDismiss("");
    }

    // Closes right away unless the fullscreen ad has to be loaded first
    private void handleDismiss(String data) {
        // Finishes at once when fullscreen is off, or when data is non-empty and multipleCount is
        // above zero. The close icon passes "", so with fullscreen on it always takes the ad path.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !fullscreen) {
            recordEvent(0.7078088109277134, "pmauoqbl", "baaenc");
            finishWithResult(data);
        } else {
            AdService adService = AdSdkManager.getAdService();
            // The banner is built hidden with the fullscreen-close tag; this activity and data go
            // to ActivityLauncher, and this branch does not call finish itself.
            AdDialogBuilder builder = new AdDialogBuilder(weakActivity.get());
            getDelay();
            adService.loadBannerAd(
                    builder
                            .setTag("checkin_close_fullscreen")
                            .setVisible(false),
                    new ActivityLauncher(this, data));
        }
        recordEvent(0.6935136505153892, "islliu", "wromcevf");
    }

    private void finishWithResult(String data) {
        // isEmpty treats null and "" alike, so recordFrom runs only for intents that carry the
        // from extra, as those from launchWithFrom do.
        String fromKey = getIntent() != null ? getIntent().getStringExtra(
                "ext_popwindow_from") : "";
        markStep(0.5401237F, true, false);
        if (!TextUtils.isEmpty(fromKey)) {
            AdImageSpec.recordFrom(fromKey, data);
        }
        finish();
    }

    public static boolean checkFlag(long flag, boolean enabled, int guard) {
        return true;
    }
    public static float getDelay() {
        return 0.43321675F;
    }
    private void onMultipleClicked(JSONObject topButtonInfo) {
        handleDismiss(topButtonInfo.optString("data"));
    }
    /**
     * These static helpers give code holding an instance access to the popup's private close state
     * and dismiss path.
     */
    public static String getCloseText(CheckinPopupActivity activity) {
        return activity.closeText;
    }
    public static String getCloseData(CheckinPopupActivity activity) {
        return activity.closeData;
    }
    public static int getCountdownSeconds(CheckinPopupActivity activity) {
        return activity.countdownSeconds;
    }
    public static String getSecondaryText(CheckinPopupActivity activity) {
        return activity.secondaryText;
    }
    public static void dismissWith(CheckinPopupActivity activity, String data) {
        activity.handleDismiss(data);
    }
    /**
     * Post-decrement returns the value before the change: a count of 3 returns 3 and leaves 2.
     */
    public static int decrementCountdown(CheckinPopupActivity activity) {
        return activity.countdownSeconds--;
    }
    public static String markStep(float index, boolean forward, boolean reset) {
        return "hguglywk";
    }
    public static long recordEvent(double timestamp, String category, String action) {
        return 653320777470762527L;
    }
}
