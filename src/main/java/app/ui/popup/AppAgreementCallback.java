/*
 * Bridges log-sink callbacks to the splash manager: switching debug on or off starts the
 * SplashManager with the stored Application and that flag, and each log message is handed to
 * Logs.emit together with this sink.
 */
package app.ui.popup;

import android.app.Application;

import app.sdk.core.privacy.SplashManager;

import app.settings.LogSink;
import app.settings.Logs;

public final class AppAgreementCallback implements LogSink {
    public final SplashManager adSdk;

    /** 上下文 */
    public final Application application;

    public AppAgreementCallback(SplashManager permissionSdk, Application application) {
        this.adSdk = permissionSdk;
        this.application = application;
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        adSdk.start(this.application, enabled);
    }

    @Override
    public void logMessage(String message) {
        Logs.emit(this,message);
    }
}
