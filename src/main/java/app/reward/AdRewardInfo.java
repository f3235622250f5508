/*
 * Holds the content of a reward dialog, filled through chained setters, and turns it into a JSON
 * string in toString. That string is its main output beside a few getters. The type field picks
 * the shape: 0 and 1 produce task fields such as reward count, unit and IDs, and any other value
 * produces up to three plain text lines. A top button object is added when there is top text or a
 * positive multiplier, and a close button object is always added under one of two keys. Missing
 * texts and button data fall back to fixed defaults while serializing.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.context.AdSdkManager;

public class AdRewardInfo {

    private String title;

    private String text1;
    private String text2;
    private String text3;

    private String desc;

    private String rewardCount;

    private boolean useTopClose;
    private String closeText;
    private String cancelText;
    private String buttonText;
    private String rewardUnit;
    private String noIntercept;


    /**
     * False by default, so the close button is written with visible 0 unless setVisible(true) is
     * called.
     */
    private boolean visible;
    /**
     * Default of 3 goes to the close button's time field when setTime is never called.
     */
    private int time = 3;
    private String data;


    // 顶部按钮
    private String topText;


    private String coinDesc;

    private int type;

    // 底部按钮数据
    private String bottomData;

    private int able;

    private int adType;

    private String channel;

    private String taskId;

    private String actionId;

    private boolean noCache;

    // 是否是视频广告
    private boolean videoFlag;

    private String adCode;
    private boolean showBottomButton;

    private boolean showInfo;

    // 额外按钮配置
    private String extraText;
    private String extraData;

    private int multipleCount;
    /**
     * Default written as the top button's data when setTopData is never called.
     */
    private String topData = "click-double";

    private String iconUrl;

    /**
     * Default of 3 makes the bottom button report hasTimer 1 unless the countdown is set to 0 or
     * below.
     */
    private int countdown = 3;

    public AdRewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public AdRewardInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AdRewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdRewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdRewardInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public String getData() {
        return data;
    }

    public AdRewardInfo setData(String data) {
        this.data = data;
        return this;
    }

    public int getType() {
        return type;
    }

    public AdRewardInfo setType(int type) {
        this.type = type;
        return this;
    }

    public AdRewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRewardInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public AdRewardInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdRewardInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public AdRewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public AdRewardInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public AdRewardInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public AdRewardInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public AdRewardInfo setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    /**
     * Shares the rewardCount field with setRewardCountText, so the last of the two calls wins. A
     * count of 0 becomes "0", which is non-empty and still yields hasReward 1.
     */
    public AdRewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public AdRewardInfo setTopData(String topData) {
        this.topData = topData;
        return this;
    }

    public AdRewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }
    public String getBottomData() {
        return bottomData;
    }

    public String getExtraData() {
        return extraData;
    }

    public AdRewardInfo setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public AdRewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public AdRewardInfo setUseTopClose(boolean useTopClose) {
        this.useTopClose = useTopClose;
        return this;
    }

    public AdRewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public AdRewardInfo setVideo(boolean flag) {
        this.videoFlag = flag;
        return this;
    }

    public AdRewardInfo setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public AdRewardInfo setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AdRewardInfo setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
        return this;
    }
    public AdRewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public AdRewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdRewardInfo setRewardCountText(String rewardCountText) {
        this.rewardCount = rewardCountText;
        return this;
    }

    public AdRewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }
    public AdRewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public AdRewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }
    public AdRewardInfo setShowBottomButton(boolean showBottomButton) {
        this.showBottomButton = showBottomButton;
        return this;
    }

    public AdRewardInfo setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public AdRewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * Builds a fresh JSON object on every call. It also writes the default unit back into
     * rewardUnit, so calling it changes this object's state.
     */
    @Override
    public String toString() {

        JSONObject jo = new JSONObject();
        try {

            // Only null falls back to the default title; an empty title is written as empty.
            jo.put("title", title == null ? "恭喜获得" : title);
            // Android's JSONObject.put drops the key when the value is null, so unset fields such
            // as adCode, desc or taskId are simply absent from the output.
            jo.put("adCode", adCode);
            jo.put("noCache", noCache ? 1 : 0);

            // Stores the default into the field itself, before the type branch, so later toString
            // calls and the task branch see the filled-in unit.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            // 任务模式
            if (type == 0 || type == 1) {
                // Decided by the text only, so an empty string gives 0 and "0" gives 1.
                jo.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);

                jo.put("desc", desc);

                jo.put("rewardCount", rewardCount);
                jo.put("rewardUnit", rewardUnit);

                jo.put("noIntercept", noIntercept);
                jo.put("channel", channel);

                jo.put("taskId", taskId);

                jo.put("actionId", actionId);

                jo.put("adType", adType);

                // An empty or null coin description is replaced by a number made with
                // Integer.valueOf from the user service's user type. The key then holds that value
                // instead of a string.
                jo.put("coinDesc", coinDesc == null || coinDesc.isEmpty() ? Integer.valueOf(AdSdkManager.getUserService().getUserType()) : coinDesc);
                jo.put("iconUrl", iconUrl);
                // 额外按钮
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();

                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);

                    jo.put("extraButton", extraButton);
                }

                // Appears only for type 1 with showBottomButton set; type 0 never gets a bottom
                // button.
                if (type == 1 && showBottomButton) {

                    JSONObject bottomButtonInfo = new JSONObject();

                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);

                    // The countdown drives both fields, so countdown 3 writes hasTimer 1 and time
                    // 3, while countdown 0 writes hasTimer 0 and time 0.
                    bottomButtonInfo.put("hasTimer", countdown > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", countdown);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);

                    jo.put("bottomButtonInfo", bottomButtonInfo);
                }
            }
            // 文本列表模式
            else {
                // Each line is added only when non-empty, so the output can hold none, some or all
                // of text1 to text3.
                if (!TextUtils.isEmpty(text1)) {
                    jo.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jo.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jo.put("text3", text3);
                }
            }

            // 顶部按钮
            if (!TextUtils.isEmpty(topText) || multipleCount > 0 ) {

                // The button appears when there is top text or multipleCount is above 0.
                JSONObject topButtonInfo = new JSONObject();

                // The stored count is written plus one, so multipleCount 1 becomes 2, and a button
                // shown only because of top text carries 1.
                topButtonInfo.put("multipleCount", multipleCount+1);


                topButtonInfo.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);

                topButtonInfo.put("data", topData);
                // able is included only in text-list mode, meaning any type other than 0 and 1.
                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }

                topButtonInfo.put("isVideo", videoFlag ? 1 : 0);

                jo.put("topButtonInfo", topButtonInfo);
            }

            // Built for every type, with defaults for the data and both texts when they are empty.
            JSONObject closeButton = new JSONObject();

            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(data) ? "inherit" : data);

            closeButton.put("text", TextUtils.isEmpty(buttonText) ? "奖励到账中" : buttonText);
            closeButton.put("text2", TextUtils.isEmpty(cancelText) ? "收下奖励" : cancelText);


            // The same object goes under exactly one of the two keys, chosen by useTopClose.
            jo.put(useTopClose ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            // A failure while filling the object is only logged under the tag "iws". The method
            // still returns whatever fields were put before the error.
            Log.e("iws", e.getMessage());
        }
        return jo.toString();
    }

}
