package sdk;

import android.app.Activity;

import callback.SdkInitCallback;
import sdk.content.ContentInitializer;

/**
 * The drama and content pages' way into the content SDK start: the callback is answered at once
 * when the start has a result, else it is queued and the start is begun (ContentInitializer).
 */
public class DramaInitHelper {

    private static final DramaInitHelper INSTANCE = new DramaInitHelper();

    public static DramaInitHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, SdkInitCallback callback) {
        ContentInitializer.getInstance().registerCallback(callback);
    }

    public void initDrama(Activity activity, SdkInitCallback callback) {
        ContentInitializer.getInstance().registerCallback(callback);
    }
}
