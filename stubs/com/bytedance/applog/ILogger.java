// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.applog;

/** Receives the SDK's own log lines. */
public interface ILogger {
    void log(String message, Throwable throwable);
}
