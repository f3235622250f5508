package app.ad.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import bridge.BaseJsBridge;
import sdk.core.ad.manager.AdManager2;

/**
 * The ad JS interface of the app's browser pages: plays the video ad that a page (or the page's
 * ad action) names by type and code.
 */
public class AdWebBridge extends BaseJsBridge {

    public AdWebBridge(Activity activity) {
        super(activity);
    }

    public AdWebBridge(Fragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    /** The page fragment that hosts the web view (and whose activity plays the ads). */
    public void setPage(Fragment page) {
        fragmentRef = new WeakReference<>(page);
        if (page.getActivity() != null) {
            activityRef = new WeakReference<>(page.getActivity());
        }
    }

    /** Type 5 plays the full-screen video of adCode, type 4 its reward video; others are ignored. */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String extra) {
        runWithActivity(activity -> {
            if (adType == 5) {
                AdManager2.loadFullScreenVideoByCode(activity, adCode, null);
            } else if (adType == 4) {
                AdManager2.loadRewardedVideoByCode(activity, adCode, null);
            }
        });
    }
}
