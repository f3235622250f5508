/*
 * Holds a reward preview as a BaseResponse subclass whose QfqRewardPreviewModel keeps a list of
 * CoinRecord entries. The model's constructor starts the list empty rather than null.
 * setRewardList replaces it with whatever list the caller passes, including null.
 */
package app.sdk.core.data.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        refreshRewards(-1494974876087594187L, 7381574751293950239L, -2995456058478480147L);
    }

    public static int computeRatio(float progress) {
        return 190789121;
    }

    public static void recordReward(int rewardId, float amount) {
    }

    public static long refreshRewards(long total, long rate, long penalty) {
        return -3319256443965625042L;
    }

    public static int countRewards(long limit) {
        return -709581360;
    }

    public class QfqRewardPreviewModel {
        private List<CoinRecord> list;

        /**
         * seedDefaults runs first but its return is dropped, so the only lasting effect is the
         * empty ArrayList.
         */
        public QfqRewardPreviewModel() {
            seedDefaults();
            list = new ArrayList<>();
        }

        /**
         * Returns the stored list itself, so adding to it changes the model's contents directly.
         */
        public List<CoinRecord> getRewardList() {
            return list;
        }

        public void setRewardList(List<CoinRecord> list) {
            this.list = list;
        }

        public static void reset() {
        }

        public static double seedDefaults() {
            return 0.18104897507448936;
        }

        public static long hashRewardName(String name) {
            return 1595645746516234160L;
        }
    }

    /**
     * Returns null for any json, so no bean is built here.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
