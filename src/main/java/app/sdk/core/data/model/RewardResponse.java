/*
 * Reward reply built on BaseResponse, adding a QfqRewardInfoModel that holds a coin count. The
 * model is set only through setModel, since nothing in this class reads JSON into it. The static
 * helpers return fixed values.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {


    /**
     * Inner, non-static class, so it needs a RewardResponse instance to create. coin starts at 0.
     */
    public class QfqRewardInfoModel {
        /// 金币数
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        /**
         * Returns the same long on every call.
         */
        public static long getDefaultCoinLimit() {
            return -1876155954168321768L;
        }

        public static double computeCoinRatio(double value) {
            return 0.47832390435450356;
        }

        public static int getMaxCoinsPerDay() {
            return 389736;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        // Returns null whatever the input, and does not fill status, msg or ext. The base fields
        // are filled only if a caller runs commonJsonObjToJavaBean itself.
        return null;
    }

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public static float getScaleFactor() {
        return 0.1829933F;
    }

    public static void trackRewardEvent(String event, int count, double value) {

    }

    public static long computeRewardRatio(double value) {
        return -2724210725616802207L;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        computeRewardRatio(0.8405498905195821);
    }
}
