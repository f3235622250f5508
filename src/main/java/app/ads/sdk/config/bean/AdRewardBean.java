package app.ads.sdk.config.bean;

/**
 * The media's default ad slots: the reward video's and the splash's, used when the server's ad
 * config names none.
 */
public class AdRewardBean {
    private String reward;
    private String splash;

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }
}
