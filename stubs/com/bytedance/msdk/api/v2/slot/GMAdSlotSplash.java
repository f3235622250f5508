// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    final int timeOut;
    final int splashButtonType;

    GMAdSlotSplash(Builder builder) {
        super(builder);
        timeOut = builder.timeOut;
        splashButtonType = builder.splashButtonType;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        int timeOut;
        int splashButtonType;

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            this.splashButtonType = splashButtonType;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
