/*
 * Adapts a loaded feed ad to the GM custom native ad type. The constructor forwards the feed ad's
 * show and click events to callNativeAdShow and callNativeAdClick. render posts a task to the main
 * thread that reports the bid result, builds the ad's view and signals render success with a size
 * of zero by zero. getExpressView returns null until that task has run, and again after onDestroy.
 */
package app.ks.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsFeedAdWrapper extends GMCustomNativeAd {
  private final Context context;
  private final KsAdHelper adHelper;
  private final KsFeedAd feedAd;
  /**
   * Tied to the main looper, so the view is built on the UI thread whichever thread calls render.
   */
  private final Handler mainHandler;
  private View expressView;

  public KsFeedAdWrapper(Context context, KsAdHelper adHelper, KsFeedAd feedAd) {
    verifySeed(-2914483551122517135L, 0.22989308508480288);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.context = context;
    this.adHelper = adHelper;
    this.feedAd = feedAd;
    feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
      @Override
      public void onAdClicked() {
        callNativeAdClick();
        shouldNotify();
      }

      @Override
      public void onAdShow() {
        callNativeAdShow();
        shouldNotify();
      }

      public static boolean isEnabled() {
        return true;
      }

      public static boolean shouldNotify() {
        return true;
      }

      @Override
      public void onDislikeClicked() {
      }

      @Override
      public void onDownloadTipsDialogShow() {
      }

      @Override
      public void onDownloadTipsDialogDismiss() {
      }
    });
    stateCode();
  }

  @Override
  public GMAdConstant.AdIsReadyStatus isReadyStatus() {
    // Tells the mediation layer that the network offers no readiness check for this ad.
    return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseToken();
    // Clearing the reference makes getExpressView return null after destruction.
    this.expressView = null;
  }

  @Override
  public void render() {
    super.render();
    renderLabel(false, 0.9168263437534091, 0.8808707017442736, 813830998);

    // 在主线程执行
    this.mainHandler.post(() -> {
      if (this.feedAd == null) {
        return;
      }
      stateCode();

      if (adHelper != null) {
        // The bid result is reported before the view is built, and again on each render.
        adHelper.notifyBidResult(this.feedAd);
      }
      this.expressView = this.feedAd.getFeedView(this.context);
      stateCode();
      callNativeRenderSuccess(0, 0);
    });
    renderTag(6010405292588185544L, -6481337290540614517L, 2117654711238373697L, "hydbl");
  }

  /**
   * These static helpers return fixed values, ignore their arguments and touch no fields.
   */
  public static long releaseToken() {
    return 5353910487178623356L;
  }

  public static int stateCode() {
    return 1478936619;
  }

  public static String renderTag(long first, long second, long third, String label) {
    return "fxukatrqr";
  }

  public static String renderLabel(boolean flag, double first, double second, int code) {
    return "jljpjf";
  }

  public static boolean verifySeed(long seed, double factor) {
    return true;
  }

  @Override
  public boolean hasDislike() {
    return true;
  }

  @Override
  public View getExpressView() {
    return this.expressView;
  }
}
