/*
 * Holds the check-in setting that Gson fills from the server's JSON. SerializedName maps a server
 * key onto a field with a different name, and unannotated fields match by their own names. The
 * methods turn the raw numbers into yes/no answers and a countdown, so callers don't compare the
 * codes themselves.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The check-in setting answered by Home/GetCheckinSetting (field names as in
 * com.app.core.model.CheckinInfo where the server names one).
 */
public class CheckInData {
    @SerializedName("activate")
    public boolean valid;
    @SerializedName("checkinIsOpen")
    public boolean enabled;
    @SerializedName("isAutoEjectWindow")
    public boolean scheduleEnabled;
    public int autoOpenType;
    public int dayLimit;
    public boolean needAdDialog;
    @SerializedName("unShowAfterNp")
    public boolean showAd;
    public boolean adEnabled;
    @SerializedName("isDisplayRPBtn")
    public boolean showRedPacket;
    @SerializedName("isautocheckin")
    public boolean autoTrigger;
    @SerializedName("isDoubleCheckin")
    public boolean isMultiple;
    @SerializedName("checkinCloseAD")
    public boolean closeAdEnabled;
    @SerializedName("isNpCloseBtn")
    public boolean closeEnabled;
    public boolean countdownEnabled;
    // 7 day coin amounts
    @SerializedName("checkinCoinList")
    public List<Integer> days;
    @SerializedName("checkinList")
    public List<Integer> dayRewards;
    public int currentDay;
    @SerializedName("checkinRemain")
    public int remainingCount;
    @SerializedName("checkinCountdown")
    public long nextCheckInSeconds;
    @SerializedName("countdown")
    public int countdownSeconds;
    @SerializedName("checkinFromGeneral")
    public int normalCoin;
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int continuousDays;
    @SerializedName("firstReward")
    public int amount;
    public int firstStatus;
    public int npCountdown;
    // 签到观看视频类型，-1：无视频，2：全屏视频
    public int checkVideoType;
    // 新人视频类型，-1 或 3：无视频，2：全屏视频
    public int npVideoType;
    public int checkinCloseAble;

    public boolean isNewcomer() {
        // Only firstStatus exactly 1 counts; 0, the default when the key is absent, does not.
        return firstStatus == 1;
    }

    public boolean isAdPopup() {
        return autoOpenType > 0;
    }

    // 签到框按钮不能直接关闭
    public boolean hasCloseDelay() {
        // Any value but 1 gives true, including 0 when the server omits the field.
        return checkinCloseAble != 1;
    }

    public boolean canCheckIn() {
        // Both conditions must hold: with remainingCount 2 and nextCheckInSeconds 30, this stays
        // false until the countdown is 0 or below.
        return remainingCount > 0 && nextCheckInSeconds <= 0;
    }

    public boolean canClaimDirectly() {
        return checkVideoType == -1;
    }

    public boolean isFullscreenAd() {
        return checkVideoType == 2;
    }

    public boolean isVideoHidden() {
        return npVideoType == -1 || npVideoType == 3;
    }

    public boolean isFullscreen() {
        return npVideoType == 2;
    }

    // 新人倒计时，countdown 未设置时使用
    public int getDuration() {
        // With countdownSeconds 0 and npCountdown 5, this returns 5; a negative countdownSeconds
        // also falls back to npCountdown.
        return countdownSeconds > 0 ? countdownSeconds : npCountdown;
    }

    public boolean isMultipleDone() {
        // This is true whenever isMultiple is false, so a check-in that isn't doubled counts as
        // done at once.
        return !isMultiple;
    }
}
