// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
//
// The events go to the vendor's server, which can't be had: the stand-in starts, says so to the
// app's logger, and sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.logger != null) {
            initConfig.logger.log("AppLog started for app " + initConfig.appId + ", channel " + initConfig.channel, null);
        }
    }
}
