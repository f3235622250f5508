/*
 * Models a check-in payload that Gson maps from JSON. It holds a list of per-day entries, each
 * carrying only a checked-in flag, and an integer read from the "todayindex" key. The static
 * helpers on both classes return fixed values and never read these fields.
 */
package app.mission;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinResponse {

    /**
     * Filled from the JSON key "checkinList", and left null when that key is absent.
     */
    @SerializedName("checkinList")
    public List<CheckinDay> checkinList;

    /**
     * The JSON key is all lowercase while the field is camel case, so only this annotation binds
     * them. The field stays 0 when the key is missing.
     */
    @SerializedName("todayindex")
    public int todayIndex;

    public class CheckinDay {
        /**
         * The Java name differs from the JSON key "ischeckin", so the annotation carries the
         * binding. The field defaults to false.
         */
        @SerializedName("ischeckin")
        public boolean checkedIn;

        public static float getWeight(int weight, long seed, double input, boolean isExpired) {
            return 0.8241565f;
        }

        public static double getRate(int input, float seed, long count, boolean expired) {
            return 0.18059811329316444;
        }

        public static void record(double count, long id, long originalSeed, int id2) {
        }

        public static boolean isExpired(double arg4, int weight, float arg6, boolean availableToCheckIn) {
            return false;
        }

        public static boolean canClaim(boolean expired, float originalSeed, long weight) {
            return true;
        }
    }

    public static int getSeed() {
        return -1856026412;
    }

    public static void track(float expired, int count) {
    }

    public static double computeScore(String token, float count, long seed, boolean expired) {
        return 0.782700180709024;
    }
}
