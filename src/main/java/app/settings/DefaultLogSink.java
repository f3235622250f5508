/*
 * Singleton sink that forwards debug toggling to LoginSdkManager.setDebugMode and passes each
 * message, with itself as sink, to Logs.emit.
 */
package app.settings;

import app.sdk.core.manager.LoginSdkManager;

public final class DefaultLogSink implements LogSink {
    public static final DefaultLogSink INSTANCE = new DefaultLogSink();

    @Override
    public void setDebugEnabled(boolean enabled) {
        LoginSdkManager.setDebugMode(enabled);
    }

    @Override
    public void logMessage(String msg) {
        Logs.emit(this, msg);
    }
}
