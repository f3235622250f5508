/*
 * Gson wrapper holding the list of MembershipInfo entries, plus static helpers that return fixed
 * values.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipOptions {

    /**
     * Left null by Gson when the JSON has no "options" key.
     */
    @SerializedName("options")
    public List<MembershipInfo> options;

    public static boolean isEnabled(int paramA) {
        return true;
    }

    public static int defaultCount() {
        return 2078151976;
    }

    public static double computeRate(boolean paramA, boolean paramB) {
        return 0.42496466534792143;
    }
}
