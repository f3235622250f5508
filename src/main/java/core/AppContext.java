package core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, as the utility library holds it once the app has initialised it.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
