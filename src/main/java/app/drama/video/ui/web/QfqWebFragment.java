/*
 * Hosts a web page in a fragment and connects it to the red-packet reward flow. addJsInterfaces
 * exposes a RewardVideoBridge to page script under the name DRQFQ. Its AdReporter callbacks turn
 * page requests into fragment actions: leaving, binding, showing an ad or running script.
 * onActivityCreated creates a per-instance key and a reward listener. A reward request from the
 * page registers that listener and opens the reward dialog with the key, and onDestroy unregisters
 * it. newInstance packs the page URL and extra config into the fragment arguments.
 */
package app.drama.video.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.adsdk.app.ad.widget.SwipeWebView;

import app.drama.feature.main.DramaMainActivity;

import com.app.sdk.ui.web.page.AdWebFragment;

import ad.reward.RewardVideoBridge;

import webhost.AdReporter;

import ad.AdInfo;

import app.redpacket.reward.RedPacketRewardManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqWebFragment extends AdWebFragment {

  //保证结果只发给当前的执行者
  private String listenerKey;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getSalt(0.5666819F);
    // The key is created before the listener so that getKey and the result filter compare against
    // this instance's value; the same key is later passed to showRewardDialog so results can be
    // matched back.
    listenerKey = RedPacketRewardManager.getInstance().generateRandomCode();
    // Only the reward result callback does anything; progress, award, round and finish events are
    // ignored. The listener is kept in a field but is not registered until the page asks for a
    // reward.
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
        // Results carrying another key are dropped, as they were not requested here. For success
        // true and allReward false the page receives openSpeedupRoundRedpacketResult(1, 0).
        if (listenerKey.equals(key)) {
          evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, allReward ? 1 : 0));
        }
        computeScore(true, -730200657969996262L, 0.20539468360340363);
      }

      @Override
      public boolean isPaused() {
        // Returns true on every call, whatever the fragment's real state.
        return true;
      }

      @Override
      public String getKey() {
        return listenerKey;
      }

      public static int nextCode() {
        return 2054854909;
      }

      public static void noteResult(boolean z, String s, double d) {
      }

      public static double blendValue(long l, float f, int i, float f1) {
        return 0.33136208104528464;
      }

      public static double computeScore(boolean z, long l, double d) {
        return 0.008153529689556627;
      }
    };
    getSalt(0.1493659F);
  }

  @Override
  public void onDestroy() {
    // Removes the listener instance that onRewardRequest added, before the base class tears the
    // fragment down.
    RedPacketRewardManager.getInstance().removeListener(listener);
    computeCode(-1433810118, 332830770, 520858246, 8158654734844290075L);
    super.onDestroy();
  }

  private RedPacketRewardManager.RewardStateListener listener;

  @Override
  public void addJsInterfaces() {
    super.addJsInterfaces();
    // The base interfaces are added first. The bridge is registered under DRQFQ, the object name
    // page script uses to reach these callbacks.
    getWebViewInstance().addJavascriptInterface(new RewardVideoBridge(this, new AdReporter() {

      @Override
      public void onBack() {
        exitFragment();
      }

      @Override
      public void onBind(String url) {
        startBind(url);
      }

      @Override
      public void onRewardRequest() {
        // Registration happens on each request, so repeated requests pass the same instance to
        // addListener again. listenerKey ties the dialog's result back to this fragment's
        // listener.
        RedPacketRewardManager.getInstance().addListener(listener);
        RedPacketRewardManager.getInstance().showRewardDialog(getActivity(), false, listenerKey);
        trackFlag();
      }

      @Override
      public void onShowAd(AdInfo adInfo) {
        // Ads are shown only when the host activity is DramaMainActivity; in any other activity
        // the request is ignored.
        if (getActivity() instanceof DramaMainActivity) {
          trackFlag();
          showAdView(adInfo);
        }
      }

      @Override
      public void onEnableBack() {
        markLeaving();
        trackFlag();
      }

      @Override
      public void onFinishAd() {
        exitFragment();
        trackFlag();
      }

      @Override
      public void onEvaluate(String script) {
        evaluateJs(script);
        trackFlag();
      }

      @Override
      public void onVideoAdClose(String adCode, boolean reward) {
        // The view is cast to SwipeWebView, so the fragment's web view must be of that type. A
        // null or empty adCode becomes an empty string, so adCode null with reward true queues
        // javascript:QFQ.onVideoAdClose("",true).
        if (getWebViewInstance() != null) {
          ((SwipeWebView)getWebViewInstance()).loadUrlLater(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adCode) ? "" : adCode, reward));
        }
      }

      public static boolean trackFlag() {
        return false;
      }
    }), "DRQFQ");
    logStatus(-182341314203604733L, -4295253608472505375L);
  }

  public static QfqWebFragment newInstance(QfqModuleConfig pageConfig) {
    Bundle bundle = new Bundle();
    getSalt(0.8164366F);
    // The URL is always stored. The extra config is serialized to JSON and stored only when the
    // result is non-empty, so readers of ext_webView_pageconfig must handle its absence.
    // pageConfig must not be null.
    bundle.putString("ext_webView_from_url", pageConfig.getUrl());
    String ext = QfqStringUtil.toJson(pageConfig.getExt());
    if (!TextUtils.isEmpty(ext)) {
      bundle.putString("ext_webView_pageconfig", ext);
    }
    QfqWebFragment fragment = new QfqWebFragment();
    getSalt(0.34637213F);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static void logStatus(long l, long l1) {
  }

  public static long getSalt(float f) {
    return -7636178519901398304L;
  }

  public static int computeCode(int i, int i1, int i2, long l) {
    return -201007776;
  }
}
