/*
 * Starts a launch from an Activity with a string parameter, either normally or silently with an
 * optional loading indicator.
 */
package ads;

import android.app.Activity;

public interface AdLauncher {
    void launch(Activity activity,String param);
    void launchSilently(Activity activity,String param,boolean needLoading);
}
