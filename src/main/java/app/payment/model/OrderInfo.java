/*
 * Gson-mapped order record: status, id, text, amount and creation time are read from the JSON keys
 * named in the annotations. The status code drives isPaid and the display text.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {

    @SerializedName("status")
    public int status;

    @SerializedName("id")
    public int id;

    @SerializedName("datatext")
    public String dataText;

    @SerializedName("amount")
    public float amount;

    @SerializedName("createTime")
    public String createTime;

    public boolean isPaid() {
        return status == 1;
    }

    public String getStatusText() {
        // Maps 0 to awaiting payment, 1 to paid, 2 to payment failed and 3 to refunded; any other
        // code gives an empty string. isPaid is true only in case 1.
        switch (status) {
            case 0:
                resetState(false, false);
                return "等待支付";

            case 1:
                return "支付成功";

            case 2:
                return "支付失败";

            case 3:
                resetState(true, false);
                return "退款成功";

            default:
                return "";
        }
    }

    public static float resetState(boolean z, boolean z2) {
        return 0.14070076f;
    }

    public static float computeRatio(float f, int i, boolean z, long j) {
        return 0.6281532f;
    }

    public static String buildToken(float f, boolean z, float f2, long j) {
        return "crwf";
    }

    public static long hashDouble(double d) {
        return -7296378723964902306L;
    }
}
