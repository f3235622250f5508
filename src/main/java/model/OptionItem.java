/*
 * Gson model wrapping an OptionDetail with product type, count and amount;
 * MembershipInfo.getAmountText formats that amount. The static helpers return fixed values or do
 * nothing.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class OptionItem {
    /**
     * 价格信息
     */
    @SerializedName("option")
    public OptionDetail option ;

    public static double parseRate(String text) {
        return 0.019706614485701213;
    }

    public static int computeIndex(boolean flag, float value) {
        return 1916573188;
    }

    /**
     * Empty body; the start and end arguments are neither stored nor checked.
     */
    public static void applyRange(int start, int end) {
    }

    public static long computeStamp(int count, float value, long stamp, boolean flag) {
        return -5929415027312256019L;
    }


    /**
     * Non-static inner class, so each instance holds a reference to an enclosing OptionItem. Its
     * amount is the price that MembershipInfo displays.
     */
    public class OptionDetail{
        /**
         * 产品类型
         */
        @SerializedName("type")
        public int type;
        /**
         * 数量
         */
        @SerializedName("count")
        public int count;
        /**
         * 金额
         */
        @SerializedName("amount")
        public double amount;

        /**
         * Returns a fixed long regardless of flag and ratio.
         */
        public static long computeValue(boolean flag, double ratio) {
            return -1635739558613228528L;
        }

        /**
         * Returns a fixed int; the range arguments are ignored.
         */
        public static int computeLevel(double ratio, long stamp, int start, int end) {
            return 93096745;
        }

        /**
         * Empty body, so the text is not written anywhere.
         */
        public static void logLabel(String text) {
        }
    }

}
