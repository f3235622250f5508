// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which can't be had here: a
// plain replacement that lets the app's code run its path with no network.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/** The novel SDK's settings: the app, its ad slots and reader, and who hears the start. */
public class NovelConfig {
    final Builder builder;

    NovelConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        String appId;
        String appName;
        String appVersionName;
        int appVersionCode;
        String channel;
        boolean initInnerApplog = true;
        boolean initInnerOpenAdSdk = true;
        String jsonFileName;
        String preAdCodeId;
        String midAdCodeId;
        String excitingAdCodeId;
        String interstitialCodeId;
        String bannerAdCodeId;
        String endAdCodeId;
        String normalFontSize;
        int readerFontSize;
        INovelInitListener initListener;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder initInnerApplog(boolean initInnerApplog) {
            this.initInnerApplog = initInnerApplog;
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean initInnerOpenAdSdk) {
            this.initInnerOpenAdSdk = initInnerOpenAdSdk;
            return this;
        }

        public Builder jsonFileName(String jsonFileName) {
            this.jsonFileName = jsonFileName;
            return this;
        }

        public Builder preAdCodeId(String id) {
            this.preAdCodeId = id;
            return this;
        }

        public Builder midAdCodeId(String id) {
            this.midAdCodeId = id;
            return this;
        }

        public Builder excitingAdCodeId(String id) {
            this.excitingAdCodeId = id;
            return this;
        }

        public Builder interstitialCodeId(String id) {
            this.interstitialCodeId = id;
            return this;
        }

        public Builder bannerAdCodeId(String id) {
            this.bannerAdCodeId = id;
            return this;
        }

        public Builder endAdCodeId(String id) {
            this.endAdCodeId = id;
            return this;
        }

        public Builder normalFontSize(String normalFontSize) {
            this.normalFontSize = normalFontSize;
            return this;
        }

        public Builder readerFontSize(int readerFontSize) {
            this.readerFontSize = readerFontSize;
            return this;
        }

        public Builder initListener(INovelInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
