/*
 * Holds four string settings for an ad setup: channel, media id, reward and splash. They are
 * filled either through the nested Builder, whose setters return the builder for chaining and
 * whose build() copies all four values into a new AdConfig, or through the outer setters on an
 * existing object. Each setter stores its value and may then call a static helper that returns a
 * fixed value whatever its arguments. The caller drops that result, so no other state changes.
 */
package app.sdk.core.data.model;

public class AdConfig {
    /**
     * Collects values before an AdConfig exists. Any field never set stays null and is copied as
     * null by build().
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Returns the same constant for any key, and callers here ignore the result.
         */
        public static long updateSlotKey(long key) {
            return -1997365135731882854L;
        }

        public static int checkSlotConfig(boolean enabled, float ratio) {
            return -1511441086;
        }

        /**
         * Makes a fresh AdConfig on every call, so two build() calls give two separate objects
         * with the same values. Later builder setters do not reach objects already built, because
         * only the current references are copied.
         */
        public AdConfig build() {
            AdConfig adConfig = new AdConfig();
            checkSlotConfig(false, 0.9337678F);
            adConfig.channel = this.channel;
            adConfig.mediaId = this.mediaId;
            adConfig.reward = this.reward;
            adConfig.splash = this.splash;
            updateSlotKey(-8660758754666655292L);
            return adConfig;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            checkSlotConfig(true, 0.9907342F);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            updateSlotKey(-2687510790452740390L);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            updateSlotKey(-7843248083700532563L);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            updateSlotKey(2064196649155052924L);
            return this;
        }
    }

    /**
     * Written directly by Builder.build(), which can reach these private fields because Builder is
     * nested in this class, and otherwise only through the setters below.
     */
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    /**
     * Gives one fixed value for any input. The setters call it and discard the result.
     */
    public static double computeSlotWeight(double weight, int slot, float ratio) {
        return 0.35632285168418687;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        computeSlotWeight(0.2584294088321494, -1594694011, 0.32408231F);
    }

    public void setReward(String reward) {
        this.reward = reward;
        computeSlotWeight(0.7481598289088771, -963187718, 0.2687677F);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        computeSlotWeight(0.6827175284277005, -1994944998, 0.8200433F);
    }
}
