/*
 * Carries the settings for one ad request: ad code, allowed view size, channel, action and task
 * ids, user id, interstitial style, reward name and amount, video orientation and a splash flag.
 * Instances are assembled by the nested Builder, whose build copies each builder field into a
 * fresh AdConfig2. param and errChannel have no builder counterpart and are set afterwards through
 * their setters, and the splash flag can also be changed afterwards. The other fields have no
 * setters on AdConfig2, so they keep the values the builder gave them.
 */
package app.sdk.core.data.model;

public class AdConfig2 {
    /**
     * These constants are static but not final, so any code can reassign them. The builder does
     * not check orientation against them, so any int is stored.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    private String actionId;
    private int interactionType;
    private String rewardName;
    private String taskId;
    private String userId;
    private int rewardAmount;
    private int orientation;

    /**
     * param defaults to 0 and is only changed through setParam.
     */
    private int param;

    /**
     * errChannel defaults to null until setErrChannel is called.
     */
    private String errChannel;
    private boolean isOtherSplash;

    static {
        // Runs once when the class is initialized; recordTiming has an empty body, so nothing
        // observable happens here.
        recordTiming(0.23386022213779145);
    }

    public String getActionId() {
        return actionId;
    }

    /**
     * 获取广告代码位ID
     *
     * @return 广告代码位ID
     */
    public String getAdCode() {
        return adCode;
    }


    /**
     * 获取广告视图被允许的高度
     *
     * @return adHeight
     */
    public int getAdHeight() {
        return adHeight;
    }

    /**
     * 获取广告视图被允许的宽度
     *
     * @return adWidth
     */
    public int getAdWidth() {
        return adWidth;
    }

    /**
     * 获取渠道名
     *
     * @return 渠道名
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取出错渠道名
     *
     * @return 渠道名
     */
    public String getErrChannel() {
        return errChannel;
    }

    /**
     * 获取插屏样式
     *
     * @return
     */
    public int getInteractionType() {
        return interactionType;
    }

    /**
     * 获取激励视频广告的横竖屏模式
     *
     * @return int
     */
    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return this.param;
    }

    /**
     * 获取激励视频需要的激励数
     *
     * @return
     */
    public int getRewardAmount() {
        return rewardAmount;
    }

    /**
     * 获取激励视频需要的激励名
     *
     * @return
     */
    public String getRewardName() {
        return rewardName;
    }

    /**
     * 获取任务id
     *
     * @return
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * 获取用户id
     *
     * @return
     */
    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * Builder fields mirror AdConfig2's own. Unset ints stay 0, strings null and the flag false,
     * and build copies those defaults through unchanged.
     */
    public static class Builder {
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private String actionId;
        private String taskId;
        private int interactionType;
        private String rewardName;
        private String userId;
        private int rewardAmount;
        private boolean isOtherSplash;
        private int orientation;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            // checkFlag always returns true and its result is dropped, so only actionId changes.
            checkFlag("ysvxrucx", true, 0.2129699F, "uiqentcxl");
            return this;
        }


        /**
         * 广告代码位ID
         *
         * @param adCode 广告代码位ID
         * @return builder
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            computeScore(false, 0.91469234F, 1455352987);
            return this;
        }

        /**
         * 用于设置广告视图被允许的最大宽高
         *
         * @param adWidth  广告最大宽度
         * @param adHeight 广告最大高度
         */
        public AdConfig2.Builder adViewAcceptedSize(int adWidth, int adHeight) {
            // Width comes first, then height. Neither is range-checked, so zero or negative sizes
            // are stored as given.
            this.adWidth = adWidth;
            checkFlag("rklq", false, 0.48049504F, "kosw");
            this.adHeight = adHeight;
            return this;
        }

        public AdConfig2 build() {
            // Each call makes a new AdConfig2. Later builder calls therefore do not alter configs
            // already built, and one builder can produce several configs.
            AdConfig2 adConfig = new AdConfig2();
            logEvent("oocfuvh");
            // The helper calls between these copies change no fields, so the order of the
            // assignments does not affect the result.
            adConfig.adCode = adCode;
            adConfig.adWidth = adWidth;
            adConfig.adHeight = adHeight;
            adConfig.userId = userId;
            computeScore(true, 0.26805753F, 1456941255);
            adConfig.actionId = actionId;
            adConfig.taskId = taskId;
            adConfig.channel = channel;
            adConfig.orientation = orientation;
            logEvent("cvvddskpe");
            adConfig.interactionType = interactionType;
            // The copied flag can still be overridden later through setOtherSplash on the built
            // config.
            adConfig.isOtherSplash = isOtherSplash;
            adConfig.rewardName = rewardName;
            adConfig.rewardAmount = rewardAmount;
            computeScore(true, 0.9679784F, -1774337058);
            return adConfig;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            logEvent("wqlfudqi");
            return this;
        }

        /**
         * 设置插屏样式
         *
         * @param interactionType 插屏样式
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            computeScore(true, 0.0005159378F, 1562059394);
            return this;
        }

        /**
         * Unlike the other builder setters, this one calls no helper.
         */
        public Builder isOtherSplash(boolean isOtherSplash){
            this.isOtherSplash = isOtherSplash;
            return this;
        }


        /**
         * 设置激励视频广告的横竖屏模式
         *
         * @param orientation 横竖屏模式 {@link AdConfig2#VIDEO_ORIENTATION_VERTICAL}, {@link AdConfig2#VIDEO_ORIENTATION_HORIZONTAL}
         * @return Builder
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            computeScore(false, 0.27502167F, 2126982477);
            return this;
        }

        /**
         * 设置激励视频需要的激励数
         *
         * @param rewardAmount 激励数
         * @return Builder
         */
        public Builder rewardAmount(int rewardAmount) {
            // Any int is accepted, including zero or negative amounts.
            this.rewardAmount = rewardAmount;
            computeScore(false, 0.21402109F, -2054413618);
            return this;
        }

        /**
         * 设置激励视频需要的激励名
         *
         * @param rewardName 激励名
         * @return Builder
         */
        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            computeScore(true, 0.9577122F, -1757357649);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            computeScore(false, 0.060723364F, -486232033);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            computeScore(true, 0.55909973F, -678246880);
            return this;
        }

        /**
         * Ignores all four arguments and returns true every time.
         */
        public static boolean checkFlag(String name, boolean flag, float ratio, String description) {
            return true;
        }

        /**
         * Empty body, so the event names passed in go nowhere.
         */
        public static void logEvent(String event) {
        }

        /**
         * Ignores its arguments and returns the same double on every call.
         */
        public static double computeScore(boolean active, float factor, int timestamp) {
            return 0.3053308080407604;
        }
    }


    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * recordTiming does nothing, so only isOtherSplash changes.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        recordTiming(0.8754354836277907);
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Empty body; it is called from the static initializer and setOtherSplash.
     */
    public static void recordTiming(double timestamp) {
    }
}
