/*
 * Handler that FusionAuthClient.checkAuth passes on to its proxy; each of its three methods
 * receives an openId and a token plus call-specific data.
 */
package auth.fusion;

import page.AuthPageConfig;
import app.util3.PrefsStore;
import member.AdReporter;

public interface AuthRequestHandler {
    void startVerify(String openId, String token, AdReporter lastSomethingMap);

    void startAuth(String openId, String token, boolean n, PrefsStore mobile);

    void startAuthWithConfig(String openId, String token, AuthPageConfig compilationInfo, String txnId, String businessData);
}
