package adconfig;

/**
 * The call-show screens' ad settings: the timed ad on the detail pager (switch, type, swipes
 * between ads), the tips dialog, the WeChat bell ad, the video toast, the ad after the permission
 * page and whether a fullscreen ad is preferred. No config source in this app delivers them, so
 * every switch reads off and no type is set.
 */
public final class AdConfig2 {

    private static final AdConfig2 INSTANCE = new AdConfig2();

    private boolean enabled;
    private String adType = "";
    private int intervalCount;
    private boolean adTipsEnabled;
    private boolean wechatBellAdEnabled;
    private String wechatBellAdType = "";
    private boolean videoToastEnabled;
    private boolean permissionBackAdEnabled;
    private String permissionBackAdType = "";
    private boolean fullscreenPreferred;

    private AdConfig2() {
    }

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAdType() {
        return adType;
    }

    public int getIntervalCount() {
        return intervalCount;
    }

    public boolean isAdTipsEnabled() {
        return adTipsEnabled;
    }

    public boolean isWechatBellAdEnabled() {
        return wechatBellAdEnabled;
    }

    public String getWechatBellAdType() {
        return wechatBellAdType;
    }

    public boolean isVideoToastEnabled() {
        return videoToastEnabled;
    }

    public boolean isPermissionBackAdEnabled() {
        return permissionBackAdEnabled;
    }

    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }

    public boolean isFullscreenPreferred() {
        return fullscreenPreferred;
    }
}
