package ads.feed2;

/**
 * What a loader of this framework asks for: the app, the ad position and how many ads.
 */
public class CompilationInfo {

    private final String appId;
    private final String posId;
    private final int adCount;

    public CompilationInfo(String appId, String posId, int adCount) {
        this.appId = appId;
        this.posId = posId;
        this.adCount = adCount;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public int getAdCount() {
        return adCount;
    }
}
