// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** Which views of the app's ad layout show which part of a native ad. */
public class GMViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int sourceId;
    public final int descriptionTextId;
    public final int callToActionId;
    public final int iconImageId;
    public final int mainImageId;
    public final int mediaViewId;
    public final int logoLayoutId;
    public final int groupImage1Id;
    public final int groupImage2Id;
    public final int groupImage3Id;

    GMViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        sourceId = builder.sourceId;
        descriptionTextId = builder.descriptionTextId;
        callToActionId = builder.callToActionId;
        iconImageId = builder.iconImageId;
        mainImageId = builder.mainImageId;
        mediaViewId = builder.mediaViewId;
        logoLayoutId = builder.logoLayoutId;
        groupImage1Id = builder.groupImage1Id;
        groupImage2Id = builder.groupImage2Id;
        groupImage3Id = builder.groupImage3Id;
    }

    public static class Builder {
        final int layoutId;
        int titleId;
        int sourceId;
        int descriptionTextId;
        int callToActionId;
        int iconImageId;
        int mainImageId;
        int mediaViewId;
        int logoLayoutId;
        int groupImage1Id;
        int groupImage2Id;
        int groupImage3Id;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            sourceId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            mediaViewId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            groupImage1Id = id;
            return this;
        }

        public Builder groupImage2Id(int id) {
            groupImage2Id = id;
            return this;
        }

        public Builder groupImage3Id(int id) {
            groupImage3Id = id;
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
