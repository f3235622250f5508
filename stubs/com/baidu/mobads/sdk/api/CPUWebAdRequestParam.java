// Stand-in for the Baidu ad SDK (com.baidu.mobads), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package com.baidu.mobads.sdk.api;

/** How the content feed is asked for. */
public class CPUWebAdRequestParam {
    final CpuLpFontSize lpFontSize;
    final String customUserId;

    CPUWebAdRequestParam(Builder builder) {
        lpFontSize = builder.lpFontSize;
        customUserId = builder.customUserId;
    }

    public static class Builder {
        CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        String customUserId;

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            this.lpFontSize = lpFontSize;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
