/*
 * Describes a launch target by name, url and package name, and keeps any extra data as an org.json
 * JSONObject.
 */
package com.app.core.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppLaunchInfo {

    public String name;
    public String url;

    /**
     * Gson reads and writes this field under the JSON key "package", which is a reserved word in
     * Java and so can't be the field name.
     */
    @SerializedName("package")
    public String packageName;

    public JSONObject ext;

    public static int getCount(int input) {
        return -236627243;
    }

    public static double getPrice(String input1, long input2) {
        return 0.9104034855865355;
    }

    public static long getExpireTime() {
        return -4099067569648887687L;
    }

    public static String getLabel(String input1, String input2, float input3) {
        return "hoauptsnn";
    }

    public static int getSize(float input) {
        return -1923874702;
    }

}
