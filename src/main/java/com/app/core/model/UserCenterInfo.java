/*
 * Aggregates user-center data: binding state, a separate wechat int, a list of UserWallet entries,
 * and sign-in data held in the field named additional.
 */
package com.app.core.model;

import java.util.List;

public class UserCenterInfo {

    public BindInfo bind;
    public int wechat;
    public List<UserWallet> list;

    /**
     * Marked deprecated, but it is still a public field, so callers that use it compile with a
     * warning.
     */
    @Deprecated
    public int todayVideoTime;

    public SignInInfo additional;

    public static double getFactor(double input) {
        return 0.4731698605826645;
    }

    public static String getTitleText(float input) {
        return "klge";
    }

    public static boolean isEnabled(String input) {
        return false;
    }

}
