// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;

/** One ad unit's load: the stand-in fills it itself, so its one ecpm record is also the best. */
public class TTLoadBase {
    protected final String adUnitId;
    protected GMAdEcpmInfo ecpmInfo;

    protected TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The filled ad's record, or null before a fill. */
    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ecpmInfo == null ? Collections.<GMAdEcpmInfo>emptyList() : Collections.singletonList(ecpmInfo);
    }
}
