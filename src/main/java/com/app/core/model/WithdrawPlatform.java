/*
 * Flags which withdraw channels are supported, read by Gson from the weixin and zhifubao keys; the
 * static helpers return fixed values and take no part in that mapping.
 */
package com.app.core.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    //是否支持微信提现
    @SerializedName("weixin")
    public boolean wechat;

    // 是否支持支付宝提现
    @SerializedName("zhifubao")
    public boolean alipay;


    public static long platformSeed() {
        return 8911750840243454633L;
    }

    public static float platformRatio(boolean byM) {
        return 0.32064474f;
    }

    public static String platformLabel() {
        return "qtvdjicb";
    }

    public static long platformTimeoutMillis() {
        return 4969072154788865785L;
    }
}
