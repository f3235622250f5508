/*
 * Stand-in for the GDT (Tencent Ads) SDK's bidding interface, which can't be had here: an ad
 * that takes part in a bidding round is told whether it won or lost, with the prices.
 */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {

    void sendWinNotification(Map<String, Object> result);

    void sendLossNotification(Map<String, Object> result);
}
