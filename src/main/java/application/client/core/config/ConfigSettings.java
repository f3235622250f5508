/*
 * Mutable holder of app-wide settings. Each field starts from the initializer written beside it,
 * or from Java's default of 0, false or null, and plain getters and setters read and replace one
 * field at a time. Every field has a getter and all but userLabelAnchor have a setter; no setter
 * checks ranges, formats or null. The static helpers at the end ignore their arguments and return
 * fixed values, and neither the constructor nor any setter uses their results, so those calls
 * leave all state unchanged.
 */
package application.client.core.config;

public class ConfigSettings {

    /**
     * Numeric defaults hold until a setter runs; for example, a fresh instance returns 10 from
     * getPullUpNumber and 3 from getMaxPacketTimes. tabClickInterval and
     * intervalUploadBatteryStatus have no initializer, so they start at 0.
     */
    private int pullUpNumber = 10;
    private int pullUpInterval = 1800;
    /**
     * Booleans declared without an initializer, such as supportWriteCalendar, isGuide and
     * openSplash2, start false, while those given a value here, such as openModuleSplash and
     * isNativeWithdraw, start as written.
     */
    private boolean resNotice = false;
    private int splash2Time = 30;
    private boolean openModuleSplash = true;
    private int speedUpInterval = 240;
    private int tabClickInterval;
    /**
     * No code in this class assigns this field, so getUserLabelAnchor returns null.
     */
    private String userLabelAnchor;
    private int maxPacketTimes = 3;
    /**
     * String settings without an initializer (calendarDeeplink, newcomerAdCode, newcomerAllAdCode,
     * floatEntrance) start null, so callers must handle null until a setter stores a value.
     */
    private String calendarDeeplink;
    private boolean supportWriteCalendar;
    private boolean showInteractionAfterDialogClose;
    private boolean isNativeWithdraw = true;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    /**
     * Starts at 0; setExpiredAt stores any long unchanged, negative values included.
     */
    private long expiredAt;
    private String floatEntrance;
    private boolean isGuide;
    private int intervalUploadBatteryStatus;
    private boolean gdtHideInteractionAfterSigning;
    private boolean isOpenCharacter = false;
    private boolean isDoubleNewcomerReward = true;
    private boolean hasWalkNotice;
    private boolean isShowReceivePacketTips = true;
    private boolean carouseEndsShowingAd = false;
    /**
     * hideInteractionAfterSigning, hideInteractionAfterSigningNew and
     * gdtHideInteractionAfterSigning are separate flags with defaults false, true and false;
     * setting one never changes the others.
     */
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew = true;
    private boolean showInteractionAfterSplash;
    private boolean isSupportAutoSign = true;
    private boolean openSplash2;
    private boolean autoPlayVideoTheNextDay = false;
    private boolean autoShowWithdrawDialog = true;
    /**
     * Held as one comma-separated string, "10,5" by default; nothing here splits or checks it, so
     * callers parse it themselves.
     */
    private String occurrenceOfVideoInterval = "10,5";
    private boolean isRewardVideo = true;
    private int rewardSplashDelayTime = 3;
    private boolean showFullScreenInstead = true;
    private int receivePacketTipsInterval = 120;
    private boolean showFloatPacket;
    private boolean closeMissionCompleted = false;
    private boolean onSwitch = false;
    /**
     * Along with occurrenceOfVideoInterval, one of only two String fields with a non-null default.
     */
    private String fragmentPackAdCode = "reward";

    /**
     * Every helper call here has a fixed argument and a discarded result, and the helpers change
     * no state, so a new instance holds exactly the field initializers.
     */
    public ConfigSettings() {
        labelFor(1892672845);
        touch();
        labelFor(-1984522953);
        scaleValue(-496306526, 0.6616514429394011);
        recordTag("cucv", -9176312634305206268L);
        touch();
        recordTag("vkfvihp", 9104861235196013597L);
        touch();
        labelFor(1875188127);
        scaleValue(-586940542, 0.9568948429778887);
        labelFor(-844179679);
        touch();
        labelFor(1690886663);
        acceptRatio(0.3954879F);
        touch();
        touch();
        touch();
        recordTag("buossvo", 9142839210345760077L);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stored as given, whether null or malformed; the scaleValue call after it changes nothing.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        scaleValue(-61645402, 0.49069143915323865);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Accepts any int, zero and negatives included; no clamping is done.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        touch();
    }


    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * No lower or upper bound is enforced, so 0 or a negative count is stored as is.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        scaleValue(-1340707011, 0.9377138999410062);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        // Any int is accepted here too; the recordTag call after it has no effect.
        this.pullUpInterval = pullUpInterval;
        recordTag("mdlponmoy", 2832414812259462130L);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }


    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        labelFor(2121651889);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        labelFor(-960780535);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordTag("cfec", -2058511541023360577L);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        labelFor(1946662199);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        scaleValue(72732276, 0.01716196753872201);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Stored as given; no URI parsing or null check happens here.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        labelFor(1140244822);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        acceptRatio(0.17957175F);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        acceptRatio(0.858012F);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        acceptRatio(0.40146995F);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        scaleValue(712303226, 0.2282075181074662);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        scaleValue(-214911871, 0.2688891859881286);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        scaleValue(-69831848, 0.9067223256879349);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        touch();
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        acceptRatio(0.97550106F);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        recordTag("gvjlmpiwr", 7036492457368491495L);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Independent of isShowReceivePacketTips, so changing the interval does not switch the tips on
     * or off.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        scaleValue(1792343899, 0.3905397140103569);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        acceptRatio(0.025501192F);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        touch();
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Only this flag changes; hideInteractionAfterSigning keeps its own value.
     */
    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        scaleValue(-384847874, 0.8263325990929887);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        labelFor(-1856557260);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        labelFor(38517477);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replaces the "reward" default; passing null makes getFragmentPackAdCode return null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        scaleValue(890133813, 0.28754254690656667);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        // The touch call after the assignment does nothing, so the flag alone changes.
        isShowReceivePacketTips = showReceivePacketTips;
        touch();
    }

    /**
     * Empty body; the tag and value are dropped.
     */
    public static void recordTag(String tag, long value) {
    }

    /**
     * Returns true whatever ratio is passed; callers in this class discard the result.
     */
    public static boolean acceptRatio(float ratio) {
        return true;
    }

    /**
     * Returns the same constant for any code and value; nothing in this class reads the result.
     */
    public static double scaleValue(int code, double value) {
        return 0.9404498784457817;
    }

    /**
     * Empty body; the constructor and several setters call it with no effect on state.
     */
    public static void touch() {
    }

    /**
     * Returns the same fixed string for every code; the constructor and the setters discard it.
     */
    public static String labelFor(int code) {
        return "sisqown";
    }
}
