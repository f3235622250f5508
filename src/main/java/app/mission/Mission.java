/*
 * Holds one mission entry for a multi-type list adapter. Gson binds the annotated fields by their
 * JSON keys. The progress and actionText fields have no annotation, so Gson matches them under
 * their own field names. getItemType always reports 0, so every mission shares one item layout.
 */
package app.mission;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Mission implements MultiItemEntity {

    /** 任务标题 */
    @SerializedName("title")
    public String title;

    /** 任务副标题 */
    @SerializedName("secondTitle")
    public String subtitle;

    /** 金币奖励 */
    @SerializedName("coin")
    public int rewardCoins;

    /** 任务达成条件  */
    @SerializedName("needTheNumber")
    public int requiredCount;

    /**
     * Bound from "type". getItemType does not read this field.
     */
    @SerializedName("type")
    public int type;

    /**
     * 任务Id
     */
    @SerializedName("missionId")
    public int missionId;

    @SerializedName("status")
    public int status;


    /**
     * Sits next to requiredCount; both come straight from JSON with no computed relation between
     * them here.
     */
    @SerializedName("completionCount")
    public int completionCount;


    /**
     * With no annotation, Gson still fills this field from a JSON key literally named "progress"
     * if one is present.
     */
    public int progress;

    public String actionText;

    /**
     * Returns 0 for every instance, whatever the type field holds, so an adapter treats all
     * missions as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public static double calcReward(double baseReward, int multiplier) {
        return 0.09875084108909837;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static int getPriority(int fallback, float count, String id, double expired) {
        return 295452616;
    }

    public static long getTimestamp(boolean weight, double expired) {
        return -9064923463904857856L;
    }

    public static double getRatio(double threshold, long minimumAmount) {
        return 0.8922540383089079;
    }
}
