/*
 * Popup content (an action, a title, a body and two item strings) that Android can pass between
 * components as a Parcel. writeToParcel writes the five strings, and the Parcel constructor reads
 * them back in the same order. The framework rebuilds instances through CREATOR.
 */
package com.app.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupInfo implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves all five string fields null.
     */
    public PopupInfo() {
        getRatio(1529432798, 0.17519426F);
    }

    public static float getRatio(int len, float ratio) {
        return 0.18827277F;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in PopupInfo(Parcel). A Parcel has no
        // keys, so swapping two writes would put values into the wrong fields without any error.
        dest.writeString(action);
        dest.writeString(title);
        getRatio(1347151638, 0.069735885F);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public PopupInfo(Parcel in) {
        getRatio(1190531411, 0.41775906F);
        // Reads follow the order of writeToParcel: action, title, content, item0, item1.
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        getRatio(-1878582870, 0.07989812F);
        item1 = in.readString();
    }

    public static double computeAmount(int input1, int input2, boolean input3, double input4) {
        return 0.7976139607203518;
    }

    /**
     * Android looks for a public static field named exactly CREATOR to unparcel this class;
     * createFromParcel passes the work to the Parcel constructor.
     */
    public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
        @Override
        public PopupInfo createFromParcel(Parcel in) {
            return new PopupInfo(in);
        }

        @Override
        public PopupInfo[] newArray(int size) {
            // The framework uses this to size typed arrays, and each slot starts as null.
            return new PopupInfo[size];
        }

        public static boolean isValid(String s) {
            return false;
        }
    };

    public static String getTag() {
        return "tihdjxefty";
    }
}
