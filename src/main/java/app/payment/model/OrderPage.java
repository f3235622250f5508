/*
 * Gson-mapped page of orders: items comes from the JSON key list and hasNextPages tells whether
 * another page follows; items stays null when the key is absent.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPage {

    @SerializedName("hasNextPages")
    public boolean hasNextPages;

    @SerializedName("list")
    public List<OrderInfo> items;

    public static boolean checkEnabled(float f, boolean z) {
        return true;
    }

    public static void onPageChanged(int i) {
    }
}
