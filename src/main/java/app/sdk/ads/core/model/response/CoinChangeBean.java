/*
 * Wraps a coin change result as a BaseResponse subclass holding a QfqCoinChangeModel with one int
 * coin count. model has no setter here and jsonObjToJavaBean returns null, so the code in this
 * class never assigns model.
 */
package app.sdk.ads.core.model.response;

import app.sdk.core.data.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    private QfqCoinChangeModel model;


    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static double coinRatio(String value, String ratio) {
        return 0.22862948841710273;
    }

    public static float coinBonus(float balance, long amount, String level) {
        return 0.8470003F;
    }

    public class QfqCoinChangeModel implements Serializable {


        private int coin;


        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {

            this.coin = coin;

            // markCoinChanged returns a fixed int that is dropped, so only the coin field changes.
            markCoinChanged(0.16726756F);
        }

        public static boolean isCoinEnabled() {
            return false;
        }

        public static double computeCoinDelta(long value, boolean enabled) {
            return 0.4858263032740282;
        }

        public static int markCoinChanged(float ratio) {
            return 1004774436;
        }
    }

    /**
     * Returns null for any json, so this override builds no bean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
