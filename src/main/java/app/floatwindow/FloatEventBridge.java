package app.floatwindow;

import app.settings.LogSink;
import app.settings.Logs;

/**
 * Passed to LoginSdkManager so that its debug toggle reaches the float window manager.
 */
public final class FloatEventBridge implements LogSink {
    public final FloatWindowManager manager;
    public final FloatCallback callback;

    public FloatEventBridge(FloatWindowManager manager, FloatCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void logMessage(String msg) {
        Logs.emit(this, msg);
    }

    @Override
    public final void setDebugEnabled(boolean enable) {
        // true registers the AppListener once and later updates its callback. false does nothing.
        manager.enableCallbackFor(callback, enable);
    }
}
