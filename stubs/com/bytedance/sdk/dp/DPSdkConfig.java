// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

/** The content SDK's start settings. */
public class DPSdkConfig {
    /** Told when the SDK's start has finished. */
    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    /** The live-streaming part's settings. */
    public static class LiveConfig {
        String generalAppId;

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }
    }

    final boolean debug;
    final LiveConfig liveConfig;
    final InitListener initListener;
    IDPPrivacyController privacyController;

    DPSdkConfig(Builder builder) {
        debug = builder.debug;
        liveConfig = builder.liveConfig;
        initListener = builder.initListener;
    }

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public static class Builder {
        boolean debug;
        LiveConfig liveConfig;
        InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
