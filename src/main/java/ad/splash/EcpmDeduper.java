/*
 * Reports whether an ad's best ECPM entry has been seen before, keyed on its request ID with the
 * network slot ID in front when present. All calls share one static set of keys that is only ever
 * added to.
 */
package ad.splash;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

/**
 * ECPM去重工具类
 * 用于判断广告的ECPM是否重复
 */
public class EcpmDeduper {

    /**
     * Shared by all callers for the life of the process; keys are added and never removed here.
     */
    private static final Set<String> seenRequestIds = new HashSet<>();

    /**
     * 判断原生广告的ECPM是否重复
     * @param ad 可以是 TTLoadBase 或者 GMNativeAd
     * @return true 表示重复，false 表示非重复
     */
    public static boolean isDuplicateEcpm(Object ad) {
        GMAdEcpmInfo ecpmInfo = null;

        if (ad instanceof TTLoadBase) {
            TTLoadBase adUnit = (TTLoadBase) ad;
            ecpmInfo = adUnit.getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            GMNativeAd nativeAd = (GMNativeAd) ad;
            ecpmInfo = nativeAd.getBestEcpm();
        }

        // Null ECPM info, an ad of any other type, or an empty request ID records nothing and is
        // always reported as not a duplicate.
        if (ecpmInfo != null) {
            String requestId = ecpmInfo.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String ritId = ecpmInfo.getAdNetworkRitId();
                if (!TextUtils.isEmpty(ritId)) {
                    // For example, slot ID "123" and request ID "abc" form the key "123abc".
                    requestId = ritId + requestId;
                }
                // The first call with a key stores it and returns false; a later call with the
                // same key returns true.
                if (seenRequestIds.contains(requestId)) {
                    return true; // 重复
                }
                seenRequestIds.add(requestId);
            }
        }

        return false; // 非重复
    }
}
