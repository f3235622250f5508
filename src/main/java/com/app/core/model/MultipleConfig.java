/*
 * Multiplier setting: an integer factor and a code string that Gson maps from the lowercase JSON
 * key "multiplecode".
 */
package com.app.core.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;

    /**
     * Without this annotation Gson would expect the key "multipleCode" and leave the field null
     * when the key is "multiplecode".
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    public static String getCodeName(double price) {
        return "btmukr";
    }

    public static float getPercent(int code, boolean isValid) {
        return 0.3044806F;
    }

    public static double getMultipleValue(int code, String tag, int amount) {
        return 0.23427250536461075;
    }

}
