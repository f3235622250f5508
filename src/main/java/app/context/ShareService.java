/*
 * Declares sharing in several forms, such as image, link, video, text, file, mini program, panel
 * and system share. It also declares getters for the share content a registered share
 * implementation supplies. The default methods forward to these: share sends an image, openWebPage
 * only registers the share callback for the page config, and three getters reuse the key or
 * description.
 */
package app.context;

import android.app.Activity;
import android.content.Context;

import auth.page.PageConfig;

public interface ShareService extends ModuleInfo {
    @Override
    String getName();

    void openShareDialog(Activity activity);

    String buildShareUrl(String params);

    void registerShareCallback(Context context, PageConfig pageConfig);

    void shareImage(Activity activity);

    String getShareTitle();

    void shareLink(Activity activity);

    void shareVideo(Activity activity);

    String getShareContent();

    Class getShareClass();

    void shareText(Activity activity);

    void shareFile(Activity activity);

    void shareMiniProgram(Activity activity);

    String getShareIcon();

    String getShareUrl();

    String getShareDesc();

    String getShareChannelName();

    String getShareImage();

    String getShareTarget();

    void shareWithPanel(Activity activity);

    String getShareKey();

    void shareSystem(Activity activity);

    /**
     * getBaseUrl returns the share key, while computeKey and getAppContext both return the share
     * description. Changing those two getters therefore changes these aliases as well.
     */
    default String getBaseUrl() { return getShareKey(); }

    default String computeKey() { return getShareDesc(); }

    default String getAppContext() { return getShareDesc(); }

    default void share(Activity activity) { shareImage(activity); }

    default void openWebPage(Context context, PageConfig pageConfig) { registerShareCallback(context, pageConfig); }
}
