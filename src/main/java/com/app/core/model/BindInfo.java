/*
 * Holds two int binding flags and exposes each as a boolean.
 */
package com.app.core.model;

public class BindInfo {
    public int alipay;
    public int wechat;

    /**
     * Only the exact value 1 counts as bound; 0, 2 or any other number reads as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void updateBindState(double input1, boolean input2, boolean input3) {

    }

}
