/*
 * Stand-in for the GDT (Tencent Ads) SDK, which can't be had here: the download app's registration details of a native ad.
 */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
