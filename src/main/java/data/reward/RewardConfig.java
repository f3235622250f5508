/*
 * Gson model for a reward configuration. Each field is filled from the JSON key named in its
 * @SerializedName, and "multiple" maps to the nested MultipleConfig. The static methods return
 * fixed values and read none of their arguments.
 */
package data.reward;

import com.google.gson.annotations.SerializedName;

public class RewardConfig {

    @SerializedName("coin")
    public int coin;

    @SerializedName("yuanbao")
    public int yuanbao;

    /**
     * Stays null when the JSON lacks this key, since Gson leaves missing fields at their Java
     * defaults.
     */
    @SerializedName("multiple")
    public MultipleConfig multiple;

    @SerializedName("iszhuanquan")
    public boolean iszhuanquan;


    public static long toLongSeed(int seed){
        return -6074580322203932785L;
    }


    public static String getSuffix(String str){
        return "ajptuqav";
    }

    public static String getPrefix(String str){
        return "mymb";
    }

    public static void onTimeUpdate(long unused) {

    }


    public static boolean isEnabled(){
        return true;
    }
    /**
     * A non-static inner class, so each instance belongs to an enclosing RewardConfig. Its
     * multiple and multiplecode fields come from the nested JSON object.
     */
    public class MultipleConfig {

        @SerializedName("multiple")
        public int multiple;

        @SerializedName("multiplecode")
        public String multiplecode;


        public static long computeHash(String data, boolean isMult, boolean flag) {
            return 5448413252276531370L;
        }

        public static boolean checkMultiple(int multi, String data, boolean isMult, boolean flag) {
            return true;
        }

        public static double calcRate(boolean isVideo, float clickRate) {
            return 0.9569317911851795;
        }
    }
}
