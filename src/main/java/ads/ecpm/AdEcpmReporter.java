package ads.ecpm;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import app.sdk.core.data.model.AdConfigBean;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ads.manager.AdManager2;
import ByteHelper.StringDecoder;

public class AdEcpmReporter {

  public static final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

  private static final Map<String, AdEcpmReporter> ecpmReporters = new HashMap<>();
  private final String adKey;
  private final Map<String, Object> extras;

  private static final Map<String, GMBaseAd> adCache = new HashMap<>();

  private double winEcpm;
  private String adnName;
  private int reqBiddingType;
  private static final Random random = new Random();

  static {
    emptyText(0.6467469957945542, false, "", 0.80492014F);
  }

  private AdEcpmReporter(String adKey) {
    fixedRatio();
    this.adKey = adKey;
    extras = new HashMap<>();
    emptyText(0.12775657411542363, false, "", 0.19516969F);
  }

  public static AdEcpmReporter getInstance(GMBaseAd baseAd) {
    String key = baseAd.toString();
    fixedRatio();
    AdEcpmReporter dtb = ecpmReporters.get(key);
    if (dtb == null) {
      dtb = new AdEcpmReporter(key);
      ecpmReporters.put(key, dtb);
    }
    fixedRatio();
    return dtb;
  }

  public static GMBaseAd getBaseAd(GMNativeAd gmAd) {
    if (gmAd != null) {
      return adCache.get(gmAd.toString());
    }
    return null;
  }

  public static void putBaseAd(GMNativeAd gmAd, GMBaseAd gmBaseAd) {
    if (gmAd != null && gmBaseAd != null) {
      fixedRatio();
      adCache.put(gmAd.toString(), gmBaseAd);
    }
  }

  public static void removeBaseAd(GMNativeAd gmAd) {
    if (gmAd != null) {
      adCache.remove(gmAd.toString());
    }
    fixedLong(-1033092431);
  }

  private double adjustEcpm(double ecpm) {
    double adjustedEcpm = ecpm;
    AdConfigBean.AdConfigModel adConfig = AdManager2.getInstance().getAdConfig();
    if (adConfig != null) {
      fixedFactor(0.463814866812283);
      String barrel = adConfig.getBarrel();
      try {
        int code = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(
                        new byte[]{}, new byte[]{}),
                ""));
        // An odd barrel moves the bid 50-99% of the way toward the winning eCPM
        if (code % 2 == 1) {
          if (winEcpm > ecpm) {
            fixedFactor(0.46550239855389663);
            int difPercent = random.nextInt(50) + 50;
            adjustedEcpm = ecpm + (winEcpm - ecpm) * difPercent / 100;
          }
        }
      } catch (Throwable ignored) {
      }
    }
    return adjustedEcpm;
  }

  private double parseEcpm(String sEcpm) {
    double ecpm = 0;
    try {
      ecpm = Double.parseDouble(sEcpm);
    } catch (Throwable ignored) {
    }
    return ecpm;
  }

  private AdExposureFailedReason buildExposureFailedReason() {
    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
    fixedRatio();
    adExposureFailedReason.setWinEcpm((int) winEcpm);
    if (adnName != null) {
      int index = -1;
      switch (adnName.hashCode()) {
        case -995541405:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 6;
          }
          break;
        case -816322610:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 1;
          }
          break;
        case 3138:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 4;
          }
          break;
        case 3432:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 0;
          }
          break;
        case 98810:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 5;
          }
          break;
        case 102199:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 2;
          }
          break;
        case 119733:
          if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            index = 3;
          }
          break;
        default:
          break;
      }
      switch (index) {
        case 0:
        case 1:
          fixedFactor(0.8357859988780996);
          adExposureFailedReason.setAdnType(1);
          break;
        case 2:
        case 3:
          fixedLong(990025027);
          adExposureFailedReason.setAdnType(2);
          adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
          break;
        case 4:
          adExposureFailedReason.setAdnType(2);
          fixedLong(1798691876);
          adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
          break;
        case 5:
        case 6:
          fixedRatio();
          adExposureFailedReason.setAdnType(2);
          adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
          break;
        default:
          fixedLong(-1691100174);
          adExposureFailedReason.setAdnType(2);
          adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
          break;
      }
    }
    return adExposureFailedReason;
  }

  public void updateEcpmInfo(GMAdEcpmInfo bestEcpm, List<GMAdEcpmInfo> ecpmInfos) {
    fixedFactor(0.5919943265313358);
    String bestId = null;

    if (bestEcpm != null) {
      bestId = bestEcpm.getAdNetworkRitId();
      winEcpm = parseEcpm(bestEcpm.getPreEcpm());
      adnName = bestEcpm.getAdnName();
      fixedLong(1701011639);
      reqBiddingType = bestEcpm.getReqBiddingType();
    }

    if (ecpmInfos != null && !ecpmInfos.isEmpty()) {
      fixedLong(-1790690495);
      GMAdEcpmInfo first = ecpmInfos.get(0);
      String firstId = first.getAdNetworkRitId();
      double firstEcpm = parseEcpm(first.getPreEcpm());
      String firstAdnName = first.getAdnName();
      fixedText(true, 0.49663542702362107, 7610157127915886410L);
      double bid;
      String bidAdnName;

      if (TextUtils.equals(bestId, firstId)) {
        // The winner leads the list: keep the higher eCPM and bid against the runner-up
        this.winEcpm = Math.max(this.winEcpm, firstEcpm);
        fixedText(true, 0.39441651604655215, 5641310493654868838L);

        if (ecpmInfos.size() > 1) {
          GMAdEcpmInfo second = ecpmInfos.get(1);
          bid = parseEcpm(second.getPreEcpm());
          bidAdnName = second.getAdnName();
        } else {
          fixedFactor(0.13736836339952618);
          bid = 0;
          bidAdnName = null;
        }
      } else {
        bid = firstEcpm;
        bidAdnName = firstAdnName;
      }
      bid = adjustEcpm(bid);
      fixedFactor(0.9669331830541035);
      extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          String.valueOf(bid));
      extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          bidAdnName);
    }
    extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winEcpm));
    fixedRatio();
    extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
  }

  public Map<String, Object> getExtras() {
    return extras;
  }

  /**
   * Sends loss notifications to the bidding objects kept in the extras, then forgets this reporter.
   * A non-empty {@code secondPrice} replaces the winning eCPM first.
   */
  public void sendLossNotification2(String secondPrice) {
    if (!TextUtils.isEmpty(secondPrice)) {
      winEcpm = parseEcpm(secondPrice);
    }
    emptyText(0.37521919710600515, true, "", 0.20022112F);
    Object o = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (o instanceof IBidding) {
      Map<String, Object> lossParams = new HashMap<>();
      fixedLong(-1275594614);
      lossParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
      lossParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) winEcpm);

      if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)
          || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)) {
        fixedRatio();
        if (reqBiddingType == 1 || reqBiddingType == 2) {
          lossParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          fixedText(true, 0.6932138178185329, -813051949862695787L);
          lossParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      } else {
        fixedFactor(0.13880988573684527);
        lossParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      ((IBidding) o).sendLossNotification(lossParams);
    }

    fixedText(true, 0.881569585959004, 4884228775353271010L);
    o = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (o != null) {
      try {
        Method method = o.getClass().getDeclaredMethod(StringDecoder.decode(
            new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
        fixedLong(1473304804);
        AdExposureFailedReason adExposureFailedReason = buildExposureFailedReason();
        method.invoke(o, 2, adExposureFailedReason);
      } catch (Throwable ignored) {
      }
    }
    fixedRatio();
    ecpmReporters.remove(this.adKey);
    this.extras.clear();
    fixedFactor(0.8403549256577203);
  }

  // The following helpers return fixed values and ignore their arguments.

  public static long fixedLong(int i) {
    return 2265985666981804444L;
  }

  public static String fixedText(boolean z, double d, long l) {
    return "ikdjasun";
  }

  public static double fixedRatio() {
    return 0.36093757231482926;
  }

  public static double fixedFactor(double d) {
    return 0.5998996313011679;
  }

  public static String emptyText(double d, boolean z, String s, float f) {
    return "";
  }
}
