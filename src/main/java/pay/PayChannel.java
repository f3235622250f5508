package pay;

/** One pay channel the app can log in and pay with, named by its platform. */
public class PayChannel {

    /** The platform names the server and the membership page use. */
    public static final class Channel {
        public static final String WECHAT = "wechat";
        public static final String ALIPAY = "alipay";

        private Channel() {
        }
    }

    private final String platform;
    private final String packageName;

    public PayChannel(String platform, String packageName) {
        this.platform = platform;
        this.packageName = packageName;
    }

    public String getPlatform() {
        return platform;
    }

    /** The app the channel's SDK needs on the device. */
    public String getPackageName() {
        return packageName;
    }
}
