/*
 * An activity, despite its name, that shows a web page for the speed-up red-packet flow and links
 * page script to the reward manager. onCreate makes a per-instance key and a listener. The
 * listener forwards only reward results with a matching key to the page as a script call.
 * registerJsInterfaces exposes a RewardVideoBridge under DRQFQ. Its callbacks toggle back
 * interception, show ads, run script and open the reward dialog. Opening the dialog registers the
 * listener, and onDestroy removes it.
 */
package app.drama.video.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.sdk.ui.web.page.AdWebActivity;

import ad.reward.RewardVideoBridge;

import webhost.AdReporter;

import ad.AdInfo;

import app.redpacket.reward.RedPacketRewardManager;

public class SpeedupRedPacketFragment extends AdWebActivity {

  //保证结果只发给当前的执行者
  private String listenerKey;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logStatus(0.49217778F, 2042022524, -7514216004562031769L, 0.04436127100544063);
    // The key is compared with each result's key and passed to showRewardDialog, so only the
    // dialog opened from this screen drives its page.
    listenerKey = RedPacketRewardManager.getInstance().generateRandomCode();
    listener = new RedPacketRewardManager.RewardStateListener() {

      @Override
      public void onProgress(int current) {

      }

      @Override
      public void onAwardResult(boolean show, boolean canShow, boolean isSpeedUpSuccess) {

      }

      @Override
      public void onRoundsUpdated(boolean hasLeftRound, boolean canClickNextRound, boolean show) {

      }

      @Override
      public void onFinished(boolean show) {

      }

      @Override
      public void onRewardResult(boolean success, boolean allReward, String key) {
        // Results whose key differs are ignored. For success false and allReward false the page
        // gets openSpeedupRoundRedpacketResult(0, 0).
        if (listenerKey.equals(key)) {
          tagFor(0.7092609514116803, "huuikw");
          evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, allReward ? 1 : 0));
        }
      }

      @Override
      public boolean isPaused() {
        // Returns true unconditionally.
        return true;
      }

      @Override
      public String getKey() {
        return listenerKey;
      }

      public static void noteProgress(int i) {
      }

      public static long mixValue(long l, double d) {
        return -5997317289900172305L;
      }

      public static boolean isTracing() {
        return false;
      }

      public static String tagFor(double d, String s) {
        return "snta";
      }
    };
  }

  @Override
  public void onDestroy() {
    // Removes the listener that onRewardRequest registered, before the base class teardown runs.
    RedPacketRewardManager.getInstance().removeListener(listener);
    super.onDestroy();
  }

  private RedPacketRewardManager.RewardStateListener listener;

  @Override
  public void registerJsInterfaces() {
    super.registerJsInterfaces();
    logStatus(0.7566812F, 1519724256, -5591638817156455274L, 0.6561029705487393);
    getWebView().addJavascriptInterface(new RewardVideoBridge(this, new AdReporter() {

      @Override
      public void onBack() {
        // Unlike QfqWebFragment, back from the page does not close the screen here. It only turns
        // back interception off, as onFinishAd also does.
        disableBackIntercept();
        traceCall(5722034832516267425L);
      }

      @Override
      public void onBind(String url) {
        startBind(url);
        traceCall(-2417664562967524310L);
      }

      @Override
      public void onRewardRequest() {
        RedPacketRewardManager.getInstance().addListener(listener);
        // The dialog is shown on the activity held in activityRef. listenerKey makes its result
        // reach the listener added just above.
        RedPacketRewardManager.getInstance().showRewardDialog(activityRef.get(), false, listenerKey);
        traceCall(2208701921264444942L);
      }

      @Override
      public void onShowAd(AdInfo adInfo) {
        showAdView(adInfo);
        traceCall(5654639175014140555L);
      }

      @Override
      public void onEnableBack() {
        // Back interception is switched on only here, and switched off by onBack and onFinishAd.
        enableBackIntercept();
        traceCall(3892636910188391800L);
      }

      @Override
      public void onFinishAd() {
        disableBackIntercept();
        traceCall(1631106079724127000L);
      }

      @Override
      public void onEvaluate(String script) {
        // Script is skipped when getWebView returns null.
        if (getWebView() != null) {
          evaluateJs(script);
        }
        traceCall(4374089080761426173L);
      }

      @Override
      public void onVideoAdClose(String adCode, boolean reward) {
        if (getWebView() != null) {
          // Routes through onEvaluate, which repeats the null check. A null or empty adCode is
          // sent as an empty string; adCode A1 with reward false yields
          // javascript:QFQ.onVideoAdClose("A1",false).
          onEvaluate(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adCode) ? "" : adCode, reward));
        }
        traceCall(-3916663919512277291L);
      }

      public static long traceCall(long l) {
        return -7711242952620034517L;
      }
    }), "DRQFQ");
  }

  public static long getSalt() {
    return -3750256669392221548L;
  }

  public static void logStatus(float f, int i, long l, double d) {
  }

  public static int computeCode(boolean z, String s, long l) {
    return 1359118236;
  }
}
