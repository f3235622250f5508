/*
 * Account and session data for a user: cash balance, coin count, uid, token, login type and
 * several server-supplied strings such as systime, sc and ts. The fields are private and reached
 * from outside through getters and setters. No setter checks or converts its argument, so a getter
 * returns exactly what was last set, including null for strings.
 */
package com.app.core.model;

public class UserInfo {
    /**
     * Cash is a double, so an amount such as 0.1 is held in binary floating point, and adding such
     * amounts may not give an exact result.
     */
    private double cash;
    /**
     * today is a long while systime and ts are strings, and this class does no conversion between
     * them.
     */
    private long today;

    private String systime;
    private String uid;
    private int ltype;
    private String sc;
    private String token;
    private String ts;
    private int coin;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        computeCode(0.46785748F, true, 0.012935519F);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        getDefaultRatio();
    }

    public static float getDefaultRatio() {
        return 0.99735284F;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        getDefaultRatio();
    }

    public void setSc(String sc) {
        this.sc = sc;
        getDefaultRatio();
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        computeFlag(false, -1116363404, false, 1728819982);
    }

    public static int computeCode(float input1, boolean input2, float input3) {
        return 2002684026;
    }

    public static int computeFlag(boolean input1, int input2, boolean input3, int input4) {
        return 1830734166;
    }

    public void setToken(String token) {
        this.token = token;
        computeCode(0.6080878F, false, 0.11291665F);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
        computeFlag(true, -797153223, false, -241094182);
    }

    public static void logUserAction(int action, int param1, String param2, boolean param3) {

    }

}
