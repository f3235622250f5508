/*
 * Adapts a self-rendered native ad to the GM custom native ad type. The constructor copies the
 * ad's app details, text, icon, star rating, source and images into the base class fields, and
 * maps its material and interaction codes onto the base class's codes. registerViewForInteraction
 * then reports the bid result. When the container is a TTNativeAdView, it also places the ad's
 * video view in the media view for image mode 5 and registers the click views with the ad. Show,
 * click and video events come back through the base class callbacks.
 */
package app.ks.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsNativeAdWrapper extends GMCustomNativeAd {
  /**
   * The activity is passed to the ad when building its video view and when registering views.
   */
  private final Activity activity;
  private final KsNativeAd kNativeAd;
  private final KsAdHelper adHelper;

  public KsNativeAdWrapper(Activity activity, KsAdHelper adHelper, KsNativeAd kNativeAd) {
    installHooks();
    this.activity = activity;
    this.adHelper = adHelper;
    this.kNativeAd = kNativeAd;
    computeDelay(-6426420521262945352L, 0.83754032698288);
    GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
    appInfo.setAppName(kNativeAd.getAppName());
    appInfo.setAuthorName(kNativeAd.getCorporationName());
    appInfo.setPackageSizeBytes(kNativeAd.getAppPackageSize());
    installHooks();
    appInfo.setPermissionsUrl(kNativeAd.getPermissionInfoUrl());
    appInfo.setPrivacyAgreement(kNativeAd.getAppPrivacyUrl());
    appInfo.setVersionName(kNativeAd.getAppVersion());
    setNativeAdAppInfo(appInfo);
    installHooks();

    setDescription(kNativeAd.getAdDescription());
    setIconUrl(kNativeAd.getAdSourceLogoUrl(0));
    setStarRating(kNativeAd.getAppScore());
    setSource(kNativeAd.getAdSource());
    installHooks();

    // The first image also supplies the main image URL, width and height, and every image, the
    // first included, is added to the list; three images give a list of three, with index 0 as the
    // main image.
    List<KsImage> kImages = kNativeAd.getImageList();
    List<String> list = new ArrayList<>();
    // A null or empty image list leaves the main image fields unset and passes an empty list.
    if (kImages != null && !kImages.isEmpty()) {
      for (int i = 0; i < kImages.size(); i++) {
        computeDelay(-2360049406281205703L, 0.14404622146159496);
        KsImage image = kImages.get(i);
        if (i == 0) {
          setImageUrl(image.getImageUrl());
          setImageWidth(image.getWidth());
          setImageHeight(image.getHeight());
        }
        list.add(image.getImageUrl());
      }
    }
    installHooks();
    setImageList(list);

    // Material types 1, 2 and 3 map to image modes 5, 3 and 4; any other value leaves the base
    // class mode as it was.
    int materialType = kNativeAd.getMaterialType();
    if (materialType == 1) {
      computeDelay(8022178818955829179L, 0.3332464885563814);
      setAdImageMode(5);
    } else if (materialType == 2) {
      setAdImageMode(3);
    } else if (materialType == 3) {
      computeDelay(5184776846110970383L, 0.03828502937669931);
      setAdImageMode(4);
    }
    // Interaction type 2 maps to 3 and type 1 maps to 4; other values keep the base class default.
    int interactionType = kNativeAd.getInteractionType();
    installHooks();

    if (interactionType == 2) {
      setInteractionType(3);
    } else if (interactionType == 1) {
      setInteractionType(4);
    }
    computeDelay(4926417050007213748L, 0.5533875737504038);
  }

  @Override
  public GMAdConstant.AdIsReadyStatus isReadyStatus() {
    return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
  }

  @Override
  public void registerViewForInteraction(
      ViewGroup ttNativeAdView,
      List<View> clickViews,
      List<View> creativeViews,
      GMViewBinder viewBinder
  ) {
    // The base class registration runs first, and the bid result is reported on every
    // registration, whatever the container type.
    super.registerViewForInteraction(ttNativeAdView, clickViews, creativeViews, viewBinder);
    installHooks();

    if (adHelper != null) {
      adHelper.notifyBidResult(this.kNativeAd);
    }
    // Any other container type gets no video view and no click binding, so the ad's own show and
    // click events are never forwarded.
    if (ttNativeAdView instanceof TTNativeAdView) {
      installHooks();
      TTNativeAdView tadView = (TTNativeAdView) ttNativeAdView;
      int adImageMode = getAdImageMode();

      // 设置视频播放
      TTMediaView mediaView = tadView.findViewById(viewBinder.mediaViewId);
      // Only image mode 5, which the constructor sets for material type 1, gets a video view.
      if (mediaView != null && (adImageMode == 5)) {
        int autoPlayPolicy = 1;
        computeDelay(6709498797398071603L, 0.40310802059993234);
        KsAdVideoPlayConfig adVideoPlayConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(autoPlayPolicy).build();
        View ksVideoView = kNativeAd.getVideoView(this.activity, adVideoPlayConfig);
        kNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
          @Override
          public void onVideoPlayStart() {
            callNativeVideoStart();
            trackPlayback(6429827881347666391L, 0.7133808F, 0.631034649330993);
          }

          @Override
          public void onVideoPlayResume() {
            callNativeVideoResume();
            trackPlayback(-991894861596126697L, 0.9147885F, 0.15146404075720965);
          }

          @Override
          public void onVideoPlayError(int i, int i1) {
            // The first code becomes the error code, and the second is appended to the message
            // text.
            callNativeVideoError(new GMCustomAdError(i, "广告播放出错：" + i1));
            trackState(0.0711433796378741);
          }

          @Override
          public void onVideoPlayReady() {
          }

          @Override
          public void onVideoPlayPause() {
            callNativeVideoPause();
            trackState(0.6599224943171568);
          }

          @Override
          public void onVideoPlayComplete() {
            callNativeVideoCompleted();
          }

          public static long progressOf(int value) {
            return 5131296094375768376L;
          }

          public static void trackState(double value) {
          }

          public static void trackPlayback(long first, float second, double third) {
          }

          public static void trackEvent(double value, String label) {
          }
        });
        computeDelay(-8054331225092178650L, 0.8290781828755379);
        // Old children are cleared even when getVideoView returns null, which leaves the media
        // view empty.
        mediaView.removeAllViews();
        if (ksVideoView != null) {
          // Both -1 values are MATCH_PARENT, so the video fills the media view.
          mediaView.addView(ksVideoView, -1, -1);
        }
      }

      // clickViews must not be null. Every view maps to the same value 1, and a view listed twice
      // ends up as one entry.
      Map<View, Integer> aspect = new HashMap<>();
      computeDelay(5625020571509436190L, 0.2230930386256964);
      for (View view : clickViews) {
        aspect.put(view, 1);
      }

      // Show and click events from the ad go to the base class callbacks, while the download
      // dialog hooks do nothing.
      kNativeAd.registerViewForInteraction(this.activity, ttNativeAdView, aspect, new KsNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, KsNativeAd nativeAd) {
          callNativeAdClick();
          clickLabel(-1115011415);
        }

        @Override
        public void onAdShow(KsNativeAd nativeAd) {
          callNativeAdShow();
        }

        public static double clickWeight(long first, double second) {
          return 0.884076040693132;
        }

        public static boolean isClickValid(int first, long second, double third) {
          return true;
        }

        public static String clickLabel(int value) {
          return "sit";
        }

        @Override
        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
          // Returns false for every download dialog request and never uses the listener.
          return false;
        }

        @Override
        public void onDownloadTipsDialogShow() {

        }

        @Override
        public void onDownloadTipsDialogDismiss() {

        }
      });
    }
  }

  /**
   * Always returns false and changes no state, so the calls to it in the constructor and in
   * registration have no effect.
   */
  public static boolean installHooks() {
    return false;
  }

  /**
   * Returns a fixed value and ignores both arguments.
   */
  public static float computeDelay(long elapsed, double base) {
    return 0.92742467F;
  }
}
