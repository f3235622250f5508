package ads.feed2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import adapi.AdCallback;
import adapi.AdItem;
import adutil.AdResult;

/**
 * The common part of this framework's loaders: the request's ids, and the hand-over of a result
 * (the ads built by the subclass, or the error) to the callback.
 */
public abstract class BaseAdLoader {

    protected Activity context;
    protected String posId;
    protected String appId;
    protected String traceId;
    protected String requestId;
    protected String source;
    protected CompilationInfo requestConfig;
    protected CompilationInfo compilationInfo;
    private AdCallback adCallback;

    public BaseAdLoader(Activity context, CompilationInfo compilationInfo, AdCallback callback) {
        this.context = context;
        this.compilationInfo = compilationInfo;
        this.requestConfig = compilationInfo;
        this.adCallback = callback;
        if (compilationInfo != null) {
            posId = compilationInfo.getPosId();
            appId = compilationInfo.getAppId();
        }
        traceId = UUID.randomUUID().toString();
        requestId = UUID.randomUUID().toString();
    }

    public abstract void loadAd();

    /** Wraps the loaded ads as AdItems and hands them to the callback. */
    public abstract void buildAdItems(List<AdItem> ads);

    /** A new source (a retry elsewhere) starts a new request under the same trace. */
    public void onSourceChanged(String source) {
        this.source = source;
        requestId = UUID.randomUUID().toString();
    }

    protected void notifyResult(AdResult result) {
        if (result.isSuccess()) {
            buildAdItems(new ArrayList<>());
        } else if (adCallback != null) {
            adCallback.onNoAD(result.getErrorCode(), result.getErrorMsg());
        }
    }

    public void destroy() {
        adCallback = null;
        context = null;
    }
}
