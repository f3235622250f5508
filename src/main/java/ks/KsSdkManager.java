package ks;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's access to the Kuaishou content SDK: the content (position) id the drama pages load,
 * the tube page they show and the dramas reported as played.
 */
public class KsSdkManager {

    private static final KsSdkManager INSTANCE = new KsSdkManager();

    private long appId;
    private long contentId;
    private final Set<Long> playedIds = new LinkedHashSet<>();

    public static KsSdkManager getInstance() {
        return INSTANCE;
    }

    /** The SDK's app id; 0 while the SDK has not been given one. */
    public long getAppId() {
        return appId;
    }

    /** The content id the drama list and detail pages load (set by the examine module). */
    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public long getPosId() {
        return contentId;
    }

    /** The SDK's tube page for this scene, or null when the SDK gives no load manager. */
    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        return loadManager == null ? null : loadManager.loadTubePage(scene, param);
    }

    public synchronized void reportPlayed(long contentId) {
        playedIds.add(contentId);
    }
}
