/*
 * Display data for one reward card: icon link, title, ad code, multiplier count, text, and reward
 * amount and unit as strings. An instance is built with the seven-argument constructor and changed
 * through setters. The static compute methods return fixed values, and calls to them change no
 * field.
 */
package app.sdk.core.data.model;

public class RewardCard {

    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * The reward amount is kept as a string, so callers must parse it before doing arithmetic.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;


    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns one fixed value whatever the flag.
     */
    public static double computeCardScale(boolean expanded) {
        return 0.41165996477429445;
    }

    public static float computeCardOpacity(boolean visible, int width, int height, float alpha) {
        return 0.82650256F;
    }

    public static int computeCardPriority(String text, float weight, boolean enabled) {
        return 258489076;
    }

    public static double computeCardRatio(boolean enabled) {
        return 0.7511867340017575;
    }

    /**
     * Argument order (icon, title, ad code, count, text, reward amount, unit) differs from the
     * field order. Six of the arguments are strings, so a swap compiles silently. The compute
     * calls leave all fields untouched.
     */
    public RewardCard(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        computeCardOpacity(false, 435408795, -386001529, 0.6263338F);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeCardRatio(true);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Result ignored; only adCode changes.
        computeCardPriority("", 0.25582117F, true);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        computeCardPriority("", 0.1277442F, true);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeCardPriority("", 0.5262616F, false);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeCardRatio(true);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        computeCardScale(false);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
