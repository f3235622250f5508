/*
 * Carries ad and app configuration as one serializable object graph: top-level strings and flags,
 * a block of risk thresholds, bottom-navigation layouts and a download-guide block. Getters hand
 * back the stored objects and arrays themselves, so a caller that edits a returned list, map or
 * array changes this settings object. RiskIndicator is a static nested class and stands alone,
 * while BottomNavigationList, GuideInfo and Download are inner classes, so each of their instances
 * is tied to an enclosing AdSettings and is written together with it by Java serialization.
 * Nothing is validated on set: unset references read as null, and unset numbers and flags read as
 * zero or false.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdSettings implements Serializable {
    private String aci;
    //底部导航
    private AdSettings.BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Holds several navigation layouts of the same shape as the single bottom list; the list is
     * stored as given, so null, empty and duplicate entries are all kept.
     */
    private List<AdSettings.BottomNavigationList> channelNavigationList;
    //应用下载
    private AdSettings.Download download;
    //扩展数据
    private Map<String, Object> extData;
    //直播 轮询周期
    private int[] liveStateInterval;
    private String mg;
    //需要显示用户协议
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    //风控指标参数
    private RiskIndicator riskIndicator;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text to decide
     * anything; an unset value reads as null.
     */
    private String showRewardVideoTips;
    private String trackMInit;
    /**
     * Holds an app key as plain text next to the push message secret; both belong to the
     * serialized form, so writing this object out also writes them.
     */
    private String umengAppkey;
    //umeng 消息推送密钥
    private String umengMessageSecret;
    //审核底部导航
    private AdSettings.BottomNavigationList verifyBottomNavigationList;
    //微信 appID
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return this.aci;
    }

    public AdSettings.BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public String getBrp() {
        return this.brp;
    }

    public List<AdSettings.BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public AdSettings.Download getDownload() {
        return this.download;
    }

    /**
     * Returns the live map. For Java serialization to succeed, the map implementation and every
     * value in it must be serializable; otherwise writing this object throws
     * NotSerializableException.
     */
    public Map<String, Object> getExtData() {
        return this.extData;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes the intervals this
     * object holds; its length is whatever the source supplied, and it may be null.
     */
    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getMg() {
        return this.mg;
    }

    /**
     * Kept as a String rather than a boolean, so an unset value reads as null rather than false.
     */
    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public AdSettings.RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getTrackMInit() {
        return this.trackMInit;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public AdSettings.BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        blendWeight(0.27502352F, 0.7007534F);
    }

    /**
     * Stores the reference as given, with no copy. Because BottomNavigationList is an inner class,
     * the instance passed in already carries its own enclosing AdSettings, which need not be this
     * one.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        refreshConfig();
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        computeRatio(-697122793, 7413821714631064678L, true, 37951889432449134L);
    }

    public void setDownload(Download download) {
        this.download = download;
        computeRatio(1933841078, -865023370809031115L, true, 5719159181129242648L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        blendWeight(0.831518F, 0.92149144F);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        buildFlagKey(0.27259123F, false);
    }

    public void setMg(String mg) {
        this.mg = mg;
        blendWeight(0.8695136F, 0.8692196F);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        buildFlagKey(0.9610489F, true);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        buildFlagKey(0.83963555F, false);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        buildFlagKey(0.6468563F, true);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        computeRatio(-597396410, -8324577336706140124L, false, -5409502540516803757L);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        buildFlagKey(0.8560291F, true);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        computeRatio(672012723, -6416707813242557719L, false, 2210852692878473296L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        refreshConfig();
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * A static nested holder of integer counts and limits plus two switches. Being static, it
     * needs no enclosing AdSettings and serializes on its own. Every field defaults to zero or
     * false, and no setter checks sign or range, so a zero limit and an unset limit look the same.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        /**
         * An int, so any rate stored here has no fractional part; the scale is set by whoever
         * fills it.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return this.enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            buildRiskTag("nkukj", 7085314944287428555L, true);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeRiskScore(569602236, 0.27212936F);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            buildRiskTag("bwrndelqrr", 4079166173449201530L, true);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeRiskScore(1017029175, 0.5500027F);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            buildRiskTag("kbsdhjwi", 3487180728851247583L, false);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            buildRiskTag("jgikrxqyj", -1355290582318169580L, false);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            computeRiskDelta(0.09211094833872224, -1724390158, 0.6070845023829372, 0.9353967F);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            // Accepts any int, negatives included, and has no link to feedLimit or splashLimit,
            // which are set separately.
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            buildRiskTag("wcjyfgbdb", -3580642954464511472L, true);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            computeRiskScore(-1020070317, 0.6312137F);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            buildRiskTag("yjb", 1939149614131067279L, true);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public static long computeRiskScore(int count, float rate) {
            return 607652518578972096L;
        }

        public static long computeRiskDelta(double base, int step, double ratio, float bias) {
            return -9105852521888567316L;
        }
        public static String buildRiskTag(String prefix, long id, boolean flag) {
            return "nvuydqvwk";
        }

    }

    /**
     * Describes one navigation layout as a list of property maps, default positions and a channel
     * list. As an inner class it can only be created through an AdSettings instance, for example
     * settings.new BottomNavigationList(), and it holds a hidden reference to that instance.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Neither default index is checked against the list size: with a three-entry list, a value
         * of 5 or -1 is stored as is, and any range check falls to the reader.
         */
        private int defaultIndex;
        /**
         * Kept apart from defaultIndex; setting one never changes the other.
         */
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so its keys and value types are known only to the code
         * that fills and reads it.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            logNavChange("caij");
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            logNavChange("ylbdxkge");
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            defaultNavRatio();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            navigationCode("gtmnamad", false, 5425535021014136217L, -7079439883191008229L);
        }

        public static long computeNavWeight(double a, float b, double c, int d) {
            return 5152322351880651517L;
        }

        public static void logNavChange(String tag) {
        }

        public static int navigationCode(String tag, boolean flag, long start, long end) {
            return 1316523127;
        }

        public static double defaultNavRatio() {
            return 0.19534033367763182;
        }

    }

    /**
     * Pairs a package name with a URL for one download-guide entry; both default to null and are
     * stored without checks.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            refreshGuideState();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static float computeGuideDelay(float delay, int count, boolean flag, double ratio) {
            return 0.5042722F;
        }

        public static String guideToken() {
            return "bxrbwettum";
        }

        public static float guideWeight(long id, int count, String tag, boolean flag) {
            return 0.120354295F;
        }

        public static boolean isGuideEnabled(double a, double b) {
            return true;
        }

        public static float refreshGuideState() {
            return 0.43053466F;
        }

    }

    /**
     * Groups the download-prompt settings: three integer timings or counts, the guide entries and
     * an on/off switch. As an inner class it is bound to an enclosing AdSettings, and serializing
     * it also writes that enclosing object.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Its elements are GuideInfo instances, which are themselves inner classes, each tied to
         * its own enclosing AdSettings.
         */
        private List<AdSettings.GuideInfo> list;
        /**
         * Defaults to false, so a Download whose switch was never set reads as off.
         */
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored list itself; it is null until setList is called.
         */
        public List<AdSettings.GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            isDownloadAllowed(0.7744113972755692, -5428151416082843893L, -100994571);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            isDownloadAllowed(0.13025150162505483, -6869658934327796193L, -28653833);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<AdSettings.GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            scheduleDownload(false, 0.9428563594357922);
        }

        public static boolean isDownloadAllowed(double ratio, long id, int count) {
            return true;
        }
        public static void scheduleDownload(boolean flag, double delay) {}


    }

    public static float blendWeight(float a, float b) {
        return 0.14668548F;
    }



    public static float computeRatio(int seed, long start, boolean flag, long end) {
        return 0.5492557F;
    }

    public static void refreshConfig() {
    }

    public static String buildFlagKey(float weight, boolean enabled) {
        return "grjks";
    }

    public static void reportStartupDelay(int delay) {
    }


}
