package auth.fusion;

import handling.CompilationInfo;
import prefs.PrefsStore;
import reporting.AdReporter;

/**
 * Supplied to FusionAuthClient.checkAuth, which hands it on to the proxy.
 */
public interface AuthRequestHandler {
    void startVerify(String openId, String token, AdReporter lastSomethingMap);

    void startAuth(String openId, String token, boolean n, PrefsStore mobile);

    void startAuthWithConfig(String openId, String token, CompilationInfo compilationInfo, String txnId, String businessData);
}
