/*
 * Same reward data as RewardCard but without an icon link: title, ad code, multiplier count, text,
 * and reward amount and unit as strings. The six-argument constructor sets every field, and
 * setters change them one at a time. The static helpers return fixed values that no caller here
 * keeps.
 */
package app.sdk.core.data.model;

public class RewardItem2 {

    private String adCode;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Title comes first here, while RewardCard starts with the icon link. Do not move arguments
     * between the two constructors by position.
     */
    public RewardItem2(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        computeItemScore("", "", "");
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
     * Returns a constant and reads no clock.
     */
    public static long getDefaultTimestamp() {
        return 4489784495605735297L;
    }


    public static int computeDisplayOrder(long key, double weight, int position, double factor) {
        return 924661933;
    }
    /**
     * Returns the same double for any three strings.
     */
    public static double computeItemScore(String first, String second, String third) {
        return 0.2939044903242951;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getDefaultTimestamp();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeItemScore("", "", "");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeItemScore("", "", "");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        // The computed order is thrown away, so only rewardUnit changes.
        computeDisplayOrder(4437003520070959199L, 0.9748042156330154, 1517762926, 0.3770284454637287);
    }

    public void setText(String text) {
        this.text = text;
        computeDisplayOrder(-2354346157762179761L, 0.9466084016410222, -1330816991, 0.7419530285865685);
    }

    public void setTitle(String title) {
        this.title = title;
        getDefaultTimestamp();
    }
}
