/*
 * Carries the settings for a web page screen: url, title, orientation, flags for refresh, back,
 * close and back-button interception, a toolbar status and a status bar color. Instances come from
 * Builder.build or are rebuilt from a Parcel through CREATOR. There are no setters, so values stay
 * fixed after creation. writeToParcel and the Parcel constructor must write and read the same
 * fields in the same order with the same types, or every field after the first mismatch is read
 * wrongly.
 */
package app.sdk.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private String url;

    private String title;

    private int orientation;

    /**
     * All four flags default to false here and in Builder, so a flag that is never set stays
     * false.
     */
    private boolean hasRefresh = false;

    private boolean hasBack = false;

    private boolean hasClose = false;

    private boolean hasInterceptBackBtn = false;

    /**
     * toolbar的状态
     */
    private int toolbarStatus = 0;

    /**
     * 状态栏颜色
     */
    private String statusBarColor;

    /**
     * Private so that other classes get instances only from Builder, which as a nested class may
     * call it, or from a Parcel.
     */
    private WebPageConfig() {
        defaultAlpha();
        defaultAlpha();
    }

    public String getUrl() {
        return url;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    /**
     * Android's Parcelable contract looks up this public static final field by the name CREATOR to
     * rebuild instances. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static boolean isEnabled(boolean flag) {
            return false;
        }

        public static boolean accepts(String text) {
            return true;
        }

        public static long sizeHint(int count, double scale) {
            return -1595419020744887190L;
        }
    };

    /**
     * Returns 0 because nothing written below is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: url, title, orientation as int, four booleans as single bytes,
        // toolbarStatus as int, then statusBarColor.
        dest.writeString(url);
        defaultAlpha();
        dest.writeString(title);
        dest.writeInt(orientation);
        // true is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        defaultAlpha();
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        defaultAlpha();

        // always write a slot so the reading constructor stays aligned
        if (statusBarColor != null && !statusBarColor.equals("")) {
            dest.writeString(statusBarColor);
        } else {
            // An empty color is written as null, so a config with statusBarColor "" comes back
            // from the parcel with null, while a color such as "#FFFFFF" survives as it is.
            dest.writeString(null);
        }
    }

    /**
     * Public so CREATOR can call it. It reads exactly the sequence written by writeToParcel and
     * expects the Parcel to be positioned at the start of that data.
     */
    public WebPageConfig(Parcel in) {
        resolveFlags(1464795262, false, 0.10845766973246218, 0.02384008472746013);
        resolveFlags(1278251878, true, 0.7965957108305922, 0.9783963841994504);
        resolveFlags(616379626, false, 0.2583007275481286, 0.2838038008183139);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        defaultAlpha();
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        defaultAlpha();
    }

    public static float defaultAlpha() {
        return 0.6159442F;
    }

    public static long seedValue() {
        return 5532317820381382826L;
    }

    public static int resolveFlags(int code, boolean flag, double first, double second) {
        return -529627930;
    }

    /**
     * 构造类
     */
    public static class Builder {
        /**
         * These fields mirror the config's fields and defaults. build copies them into a new
         * config each time, so one builder can produce several independent configs, and later
         * setter calls do not change configs already built.
         */
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder() {
            stamp("amgb", 2339962576342205105L);
        }

        public Builder url(String url) {
            this.url = url;
            stamp("arcxcxvix", -4499059485480941636L);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            stamp("mbdnxwjpd", -4407493601807920997L);
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            stamp("xklegjitn", 5961896921340676542L);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            stamp("vwlhbn", -1167872231351544374L);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            stamp("yaoyxkb", 1069661152199256995L);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            stamp("bcqwenjet", -929342031264526843L);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            stamp("pmvg", 7671144648989715802L);
            return this;
        }

        /**
         * No field is required or checked: a builder with nothing set yields a null url and title,
         * orientation and toolbarStatus 0, and all flags false.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();
            config.url = url;
            stamp("ibk", -3814438941193675810L);
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            stamp("vpbsaolfte", -8482428995338197116L);
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            config.orientation = orientation;
            stamp("ckjmvvg", -7862062495598239989L);
            return config;
        }

        public static long stamp(String tag, long seed) {
            return 322237159227864168L;
        }
    }
}
