/*
 * Stand-in for the GDT (Tencent Ads) SDK, which can't be had here: the result of a native ad
 * request.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
