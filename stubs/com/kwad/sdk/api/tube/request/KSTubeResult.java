// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.ArrayList;
import java.util.List;

/** One page of dramas. */
public class KSTubeResult {
    public List<KSTubeChannelData> tubeList = new ArrayList<>();
    public boolean hasMore;
}
