package app.statusbar;

import android.app.Activity;

/**
 * Supplies the status bar height and immersive state that ScreenUtil asks for once a helper is set.
 */
public interface StatusBarHelper {
    int getStatusBarHeight(Activity activity);

    boolean isImmersive(Activity activity);
}
