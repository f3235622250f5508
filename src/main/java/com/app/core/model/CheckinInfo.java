/*
 * Carries check-in and newcomer reward settings: flags for the check-in dialog and its buttons,
 * video type codes, countdowns, reward and coin lists and a list of name-value notices.
 * getCountdown is the only getter with logic, falling back across two countdown fields, and four
 * predicates translate the two video type codes. Every setter except setCheckinIsOpen also calls
 * buildChangeTag or logCheckinChange, which return fixed values the setters discard. countdown,
 * npCountdown and npVideoType have no setter in this class.
 */
package com.app.core.model;

import java.util.List;

/**
 * 签到信息
 */
public class CheckinInfo {
    //签到配置是否开启
    private boolean checkinIsOpen;
    /**
     * Public fields are read and written directly, unlike the private ones behind accessors.
     */
    public boolean isDoubleCheckin;
    public boolean activate;
    public boolean unShowAfterNp;
    public boolean checkinCloseAD;
    public boolean isNpCloseBtn;
    // 签到观看视频类型，-1：无视频，2：全屏视频
    public int checkVideoType;
    /**
     * No predicate here interprets dwVideoType, unlike checkVideoType and npVideoType.
     */
    public int dwVideoType;
    // 新人视频类型，-1 或 3：无视频，2：全屏视频
    private int npVideoType;
    public int npWithdraw;

    /**
     * Private flags read through accessors named after the fields, e.g. isIscheckin and
     * setIscheckin.
     */
    private boolean ischeckin;
    private boolean isAutoGetVideo;
    private boolean isautocheckin;
    //签到倒计时
    private int checkinCountdown;
    private int checkinFromGeneral;
    private int checkinTimes;
    private int checkinKeepDays;

    //签到框是否自动弹出
    private boolean isAutoEjectWindow;
    //签到框按钮是否直接可以关闭
    private int checkinCloseAble;
    //签到框按钮的倒计时
    private int countdown;
    //签到剩余次数
    private int checkinRemain;
    //签到列表
    public List<Integer> checkinList;
    //签到金币列表
    private List<Integer> checkinCoinList;
    //新人签到状态
    private int firstStatus;
    //第一次签到的提示
    private String firstTitle;
    /**
     * Separate from countdown and npCountdown; getCountdown does not consult it.
     */
    private int firstCountdown;
    //红包按钮是否显示
    private boolean isDisplayRPBtn;
    //第一次签到的奖励
    private int firstReward;
    //通知列表
    private List<QfqNoticeModel> noticeList;
    //新人倒计时，countdown 未设置时使用
    private int npCountdown;

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    /**
     * Unlike every other setter, this one calls no logging helper.
     */
    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        buildChangeTag(-1985561105, 1755869891);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        logCheckinChange(-2008562203, 0.7963806897972711, "uxsrvjaor", false);
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        logCheckinChange(583469843, 0.4920625213648937, "iatcx", true);
    }

    /**
     * Returns a fixed tag whatever its arguments; setters call it and discard the result.
     */
    public static String buildChangeTag(int linesOfCode, int warrantNum) {
        return "ndvwlpri";
    }

    // 优先使用 countdown，其次 npCountdown，默认 8
    public int getCountdown() {
        // Values of zero or below count as unset: countdown 0 with npCountdown 5 gives 5, and both
        // 0 or negative give the default 8.
        if (countdown > 0) {
            return countdown;
        }
        logCheckinChange(-744666275, 0.17210253181333623, "vfrwpoc", false);
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        logCheckinChange(2084656054, 0.5201209519979174, "uolm", false);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        logCheckinChange(-1299144307, 0.890384513413073, "ilyblpuc", false);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        this.isDisplayRPBtn = displayRPBtn;
        logCheckinChange(2043990218, 0.6943450814679057, "uwgp", true);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        buildChangeTag(1150445701, 970082901);
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        logCheckinChange(-388836735, 0.6248494276957016, "mgyqxx", true);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        buildChangeTag(1067422158, -250138644);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        buildChangeTag(1790232192, -609167553);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        buildChangeTag(-920666357, -543313924);
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        logCheckinChange(1849743695, 0.20890868485745084, "qbac", true);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        logCheckinChange(-1565033364, 0.9688431975534622, "jriovbasew", true);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    /**
     * checkVideoType values other than -1 and 2 make both this and showFullScreen4Checkin return
     * false, e.g. 0.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Treats both 3 and -1 as no video; 2 means full-screen video, and any other value, such as 0
     * for an unset field, makes both predicates false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Stores the remaining count as given; nothing here checks it against checkinTimes or rejects
     * negatives.
     */
    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        buildChangeTag(-1013145419, -712229388);
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        logCheckinChange(-1782159126, 0.835377767623315, "eaad", false);
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        buildChangeTag(-1595302895, -1978736245);
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible here.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        logCheckinChange(-2047919602, 0.6425788499211356, "lgdocuj", true);
    }

    /**
     * A name and value pair used as one entry of noticeList; its setters also call static helpers
     * whose return values are discarded.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            logNameChange("bfxky", 0.9594309F, "dyvna", 6884897959953363468L);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            countValueUpdate();
        }

        /**
         * Returns a fixed number regardless of how many updates happened.
         */
        public static int countValueUpdate() {
            return -739767112;
        }

        public static float logNameChange(String tag, float weight, String label, long timestamp) {
            return 0.2457974f;
        }

        public static void recordNoticeWeight(float weight) {
        }

        /**
         * Ignores all arguments and returns the same fixed count.
         */
        public static int countNoticeMatches(boolean enabled, String name, String value, long timestamp) {
            return 1186595409;
        }
    }

    /**
     * Ignores its arguments and returns a fixed value; every setter that calls it drops the
     * result.
     */
    public static int logCheckinChange(int bananaBuns, double koreanDogs, String italianRistorante, boolean riceBiscuits) {
        return -419636862;
    }
}
