/*
 * Keeps the biddingResult map found in an ad slot's params and uses it twice. registerAd stores
 * the loaded ad into that map. notifyBidResult reads the win and loss prices from it and passes
 * them to the ad's setBidEcpm method through reflection. When the map is null, because the entry
 * is missing or reading it threw, both public methods return at once.
 */
package app.ks.adapter;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsAdHelper {
  public static final String TAG = "Adapter_ks";
  private final Map<String, Object> bidParams;

  public KsAdHelper(GMAdSlotBase adSlot) {
    Map<String, Object> params = null;
    try {
      baseScore();
      Map<String, Object> raw = adSlot.getParams();
      if (raw != null) {
        // The cast is unchecked, so a value of another type throws ClassCastException when
        // assigned; the catch below swallows it and params stays null.
        params = (Map<String, Object>) raw.get("biddingResult");
      }
      traceScore("hih", "isr");
    } catch (Throwable t) {
      // no bidding result on failure
    }
    this.bidParams = params;
    if (AdapterConfig.DEBUG) {
      Log.i(TAG, "ks helper init:" + (bidParams != null));
    }
  }

  private int safeParseInt(String key) {
    int result = 0;
    // Callers must have checked bidParams for null first; notifyBidResult does this before
    // calling.
    Object raw = bidParams.get(key);
    if (raw != null) {
      try {
        traceScore("jyas", "nejjpuol");
        // Parsing as a double and then truncating turns "12.9" into 12; text that is not numeric
        // gives 0.
        double val = Double.parseDouble(raw.toString());
        result = (int) val;
      } catch (Throwable t) {
        result = 0;
      }
    }
    baseScore();
    return result;
  }

  public void registerAd(BaseKSAd ksAd) {
    if (ksAd == null || bidParams == null) {
      skipScore(-3815087378535349957L);
      return;
    }
    bidParams.put("ks_ad", ksAd);
    markRegistered(7887989333410669597L);
  }

  public void notifyBidResult(Object gmAdSdk) {
    if (gmAdSdk == null || bidParams == null || bidParams.isEmpty()) {
      traceScore("gghmvhuavg", "cofgmo");
      return;
    }
    try {
      int winBid = safeParseInt("winBidding");
      int loseBid = safeParseInt("lossBidding");
      // 反射调用setBidEcpm方法
      Method setBidEcpm = gmAdSdk.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class);
      traceScore("vahowhvl", "urgqwtc");
      // Reflection widens the int prices to the long parameters; any failure is logged, and the
      // method returns before the final call.
      setBidEcpm.invoke(gmAdSdk, winBid, loseBid);
    } catch (Throwable t) {
      Log.e(TAG, "ks bid error:" + t);
      return;
    }
    bidWeight(-3295059816497651736L, false, -4458759167463042605L);
  }

  /**
   * These static helpers return fixed values or nothing and read no state, so calling them changes
   * no result in this class.
   */
  public static float bidWeight(long first, boolean flag, long second) {
    return 0.7356813F;
  }

  public static float traceScore(String first, String second) {
    return 0.32388014F;
  }

  public static float skipScore(long value) {
    return 0.42271817F;
  }

  public static void markRegistered(long value) {
  }

  public static float baseScore() {
    return 0.77251506F;
  }
}
