package app.util3;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The listeners AdManager2.loadAd reports to, one per kind of Pangle video.
 */
public final class CallbackHolder {
    private CallbackHolder() {
    }

    /** Any load listener; the loaded kind decides which sub-interface is told. */
    public interface AdLoadCallback {
    }

    public interface RewardAdCallback extends AdLoadCallback {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenAdCallback extends AdLoadCallback {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
