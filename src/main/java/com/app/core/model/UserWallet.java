/*
 * Holds wallet data: coin count, remain, sign-in info and the supported withdraw platforms, with
 * Gson reading the drawtypesupport key into withdrawPlatform.
 */
package com.app.core.model;

import com.google.gson.annotations.SerializedName;

public class UserWallet {

    public SignInInfo additional;

    //是否支持的提现平台
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    //金币数
    public int coin;

    public int remain;

    @Deprecated
    public String message;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public int status;


    /**
     * Static helpers ignore their arguments: isWalletEnabled always returns true and
     * shouldShowWallet always false.
     */
    public static boolean isWalletEnabled() {
        return true;
    }

    public static boolean shouldShowWallet(boolean isUnityAndroid, double byOrder, String onJobVacancies, long t) {
        return false;
    }

    public static float computeWalletRatio(long wizard, long interestingCode, boolean GABanner, int introCount) {
        return 0.24702942f;
    }

    public static boolean isWalletLocked(boolean leaveCC, float itHeadline, boolean strict, String OnceOver) {
        return false;
    }

    public static String buildWalletKey() {
        return "fhyinqrkfl";
    }
}
