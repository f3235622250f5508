/*
 * Shows a check-in reward dialog whose headline comes from the CheckinInfo held in the user-center
 * navigation state. The user opens a rewarded video, and only a verified reward leads to the
 * Home/Checkin request. The request's callbacks show a reward popup or a toast, and the activity
 * is finished when the request completes. The static checkingIn flag is raised on creation and
 * lowered once the video reports its result.
 */
package app.reward.core.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;
import com.app.core.model.CheckinInfo;
import app.common.sdk.net.QfqHttpRequest;
import sdk.core.ad.manager.AdManager2;

import org.json.JSONObject;

import app.feed.UserCenterManager;
import app.feed.ApiUrls;

import app.ads.AdCacheUtil;
import app.ads.StatusBarHelper;
import app.ads.ToastUtil;

import ads.PopWindowParams;
import ads.feed.AdSlotConfig;
import ads.feed.AdCodec;
import ads.feed.VideoCallback;

import app.ads2.AppBridge;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {

    private Handler handler = new Handler();

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so every finish path closes
        // the dialog without animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is set before super.onCreate and before the layout is
        // inflated.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);

        // The flag is cleared only in the video's onResponse, so it stays true while the dialog is
        // waiting on the ad.
        checkingIn = true;

        CheckinInfo rewardConfig = (CheckinInfo) UserCenterManager.getInstance().getNavigationState().getValue();
        if (rewardConfig == null) {
            finish();
            return;
        }

        // The span start of 2 skips the two-character prefix, so only the amount is enlarged. For
        // 4 days the text is "最高5元" with span 2..3 on "5", and for 7 days it is "最高15元" with span
        // 2..4 on "15".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int end = 3;
        int keepCheckinDay = rewardConfig.getCheckinKeepDays();
        if (keepCheckinDay == 4) {
            builder.append("最高5元");
        } else if (keepCheckinDay == 7) {
            builder.append("最高15元");
            end = 4;
        } else {
            // Other day counts index the 7-entry coin list. A value of 300 gives "最高300金币" with
            // end 3 + 2 = 5, so "300" is enlarged. A bad index or a non-Integer entry falls into
            // the catch, which shows the default text with end 3.
            if (rewardConfig.getCheckinCoinList() != null && rewardConfig.getCheckinCoinList().size() == 7) {
                try {
                    String money = ((Integer) rewardConfig.getCheckinCoinList().get(keepCheckinDay)).toString();
                    builder.append("最高" + money + "金币");
                    end = money.length() + 2;
                } catch (Exception e) {
                    // show the default text and keep the default highlight range
                    builder.append("最高1元");
                }
            } else {
                builder.append("最高1元");
            }
        }
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contentText = findViewById(AppResources.id.tv_content);
        contentText.setText(builder);
        // A click, or the post after 1500 ms, hands the open button and loadRewardAd to
        // QfqFunctionUtil.throttle with a 2000 ms window.
        findViewById(AppResources.id.iv_open).setOnClickListener(this::onOpenClick);
        handler.postDelayed(this::bindOpenClick, 1500);
        // The rewarded video for this slot is preloaded when no cached copy exists, so opening the
        // reward can reuse it.
        if (!AdCacheUtil.hasVideoCache(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Clearing every pending message drops the delayed bindOpenClick, so it never runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void bindOpenClick() {
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), this::loadRewardAd, 2000);
    }

    private void onOpenClick(View view) {
        bindOpenClick();
    }

    public static boolean checkingIn = false;

    private void loadRewardAd() {
        // Pending posts are dropped first, so the delayed binding cannot fire once the ad has
        // started.
        handler.removeCallbacksAndMessages(null);
        AdManager2.loadRewardedVideo(this, new AdSlotConfig()
                .setTitle("checkin_RP_reward")
                .setEnabled(false), new VideoCallback() {
            @Override
            public void onVideoShow() {
                // The feed preloaded here is the slot that the success popup later names through
                // setFeedCode.
                if (!AdCacheUtil.hasFeedCache(CheckInActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeed(CheckInActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                AdCodec.notifyCallback(this);
            }

            @Override
            public void onResponse(boolean verified, String code) {
                // A verified reward sends its code to the server. Any other result closes the
                // dialog without a check-in.
                if (verified) {
                    requestCheckin(code);
                } else {
                    CheckInActivity.this.finish();
                }
                checkingIn = false;
            }
        });
    }

    private void requestCheckin(String code) {
        String codeInfo = "codeId:" + code;
        // The ad parameters are added only when a code exists. With an empty code, only
        // checkinType 1 is sent.
        QfqHttpRequest request = QfqHttpRequest.newSyncWithUrl(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            request.addParam("adtype", 4);
            request.addParam("tadc", AppBridge.convertCode(4));
        }
        request.send(new QfqHttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                // An empty server message is replaced by the generic failure text before it is
                // shown.
                msg = TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg;
                ToastUtil.showShortToast(CheckInActivity.this.getApplicationContext(), msg);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // The activity is finished here whatever the outcome, so neither onSuccess nor
                // onError needs to close it.
                CheckInActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // optInt yields 0 when "coin" is absent, and the stats call then leaves the
                    // amount out. The subtitle formats the balance as coins and cash, so 12000 and
                    // 1.2 give "12000≈1.20元".
                    int amount = jsonObject.optInt("coin");
                    sendCheckinStats(amount, "签到成功");
                    AdManager2.showPopWindow(CheckInActivity.this, "", new PopWindowParams()
                            .setTitle("获得奖励")
                            .setRewardAmount(amount)
                            .setFeedCode("checkin_multiple_feed")
                            .setSubtitle(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                            .setCancelable(true)
                            .setShowButton(true), null);
                } else {
                    ToastUtil.showShortToast(CheckInActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }
        });
    }

    private void sendCheckinStats(int amount, String stage) {
        QfqStatistics create = QfqStatistics.create("checkinWindows");
        // Zero amounts and empty stage names are left out of the event, not sent as empty values.
        if (amount != 0) {
            create.params("checkin_goldearned_number", amount);
        }
        if (!QfqStringUtil.isStringEmpty(stage)) {
            create.params("checkin_event", stage);
        }
        create.send();
    }
}
