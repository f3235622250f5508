package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ad requests made with an AdConfig.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();

        /** The end of the request: success (the reward is due) and the ad code that showed. */
        void onResponse(boolean success, String adCode);
    }

    interface IInteractionAdCallback {
        void onAdShow();

        void onResponse(boolean success);
    }
}
