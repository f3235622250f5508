package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.context.AdSdkManager;
import auth.page.PageConfig;

/**
 * Base of the objects a web page reaches as JavaScript interfaces. Holds the page's activity, and
 * its fragment when the page is one, weakly; work that needs the activity runs on its UI thread
 * while it is alive.
 */
public class BaseJsBridge {

    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public BaseJsBridge(Activity activity) {
        this(activity, null);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public interface ActivityTask {
        void run(Activity activity);
    }

    public void runWithActivity(ActivityTask task) {
        Activity activity = activityRef.get();
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    task.run(activity);
                }
            });
        }
    }

    /**
     * Opens url in the app's web page; a null activity class leaves the choice to the share
     * service's default page.
     */
    public void openWebPage(String url, String title, Class activityClass) {
        runWithActivity(activity -> AdSdkManager.getShareService().registerShareCallback(activity,
                new PageConfig().setUrl(url).setTitle(title).setActivityClass(activityClass)));
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebPage(url, title, null);
    }

    /** Type 0 is a plain web page; the base page knows no other module. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String param1, String param2) {
        if (type == 0) {
            openWebPage(param1, param2, null);
        }
    }

    /** The base page has no tabs to switch. */
    @JavascriptInterface
    public void switchTab(String token) {
    }
}
