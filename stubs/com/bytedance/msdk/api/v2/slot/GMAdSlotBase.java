// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

/** What an ad request asks for; the stand-in fills any request, so most values are only kept. */
public class GMAdSlotBase {
    final Map<String, Object> params = new HashMap<>();
    GMAdSlotGDTOption gdtOption;
    GMAdSlotBaiduOption baiduOption;
    String userId;
    int downloadType;
    boolean bidNotify;
    int width;
    int height;
    float volume;
    boolean muted;
    int orientation;

    GMAdSlotBase(Builder<?> builder) {
        params.putAll(builder.params);
        gdtOption = builder.gdtOption;
        baiduOption = builder.baiduOption;
        userId = builder.userId;
        downloadType = builder.downloadType;
        bidNotify = builder.bidNotify;
        width = builder.width;
        height = builder.height;
        volume = builder.volume;
        muted = builder.muted;
        orientation = builder.orientation;
    }

    /** The extra objects the app put in the request. */
    public Map<String, Object> getParams() {
        return params;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final Map<String, Object> params = new HashMap<>();
        GMAdSlotGDTOption gdtOption;
        GMAdSlotBaiduOption baiduOption;
        String userId;
        int downloadType;
        boolean bidNotify;
        int width;
        int height;
        float volume = 1f;
        boolean muted;
        int orientation = 1;

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            gdtOption = option;
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            baiduOption = option;
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            params.put(key, value);
            return (B) this;
        }

        public B setUserID(String userId) {
            this.userId = userId;
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return (B) this;
        }

        public B setVolume(float volume) {
            this.volume = volume;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            this.muted = muted;
            return (B) this;
        }

        public B setOrientation(int orientation) {
            this.orientation = orientation;
            return (B) this;
        }
    }
}
