/*
 * Sign-in progress for the user: required and current view counts, login days, a check state, a
 * message and several flags. The fields carry Gson key annotations, and the class travels between
 * Android components as a Parcel. The Parcel constructor and writeToParcel must use the same field
 * order, which differs from the declaration order: todayViewCount, the isCheck state byte,
 * isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays.
 */
package com.app.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInInfo implements Parcelable {
    @SerializedName("needviewcount")
    public int needViewCount;
    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    public String message;
    public boolean isMeetViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("ismultiple")
    public boolean isMultiple;

    public SignInInfo(Parcel in) {
        getSeedValue(0.49449503F, 0.2545426632422999, 79021891, -2440401824418799505L);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the state byte: 0 gives null, 1 gives true, and any other value gives false.
        // writeToParcel writes 2 for false.
        isCheck = tmpIsCheck == 0
                ? null
                : tmpIsCheck == 1;
        // Booleans travel as one byte, and any non-zero byte reads as true.
        isMultiple = in.readByte() != 0;
        computeReward(-2116499752, "ktdwvj", false, "gadoadncqb");
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        // These four ints must be read in the order they were written, viewCount first. A
        // different order would swap the counts without any error.
        viewCount = in.readInt();
        getSeedValue(0.83191663F, 0.7182992726174664, 1055264599, 4978873993051474476L);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static double computeReward(int input1, String input2, boolean input3, String input4) {
        return 0.6002252680065211;
    }

    public static long getSeedValue(float input1, double input2, int input3, long input4) {
        return 227549326133219292L;
    }

    public static long computeDays(boolean input1, int input2, float input3) {
        return -3945675221891518106L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        getSeedValue(0.30759627F, 0.5218817989274563, 1879505294, 1798027487416997625L);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        // Writes 1 or 0, which the reader's non-zero check turns back into true or false.
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        getSeedValue(0.35382992F, 0.35408283278810715, -1230726619, -2241972563310446056L);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    /**
     * The framework uses this entry point to rebuild instances; createFromParcel passes the work
     * to the Parcel constructor.
     */
    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel in) {
            return new SignInInfo(in);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }

        public static long computeSeed(boolean input1, boolean input2, double input3, boolean input4) {
            return 9207780051138871866L;
        }
    };

}
