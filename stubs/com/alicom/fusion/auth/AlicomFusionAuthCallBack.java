// Stand-in for the callback interface of Aliyun's fusion number-auth SDK (not served by any
// registry). The member names are the ones the app's code overrides.
package com.alicom.fusion.auth;

import auth.fusion.BooleanCallback;
import event.AuthEvent;
import page.AuthPageConfig;

public interface AlicomFusionAuthCallBack {
    // the SDK's token was refreshed with the given page config
    void ࡂ(AuthPageConfig pageConfig, AuthEvent event);

    // the SDK asks for a fresh page config
    AuthPageConfig ༀ();

    // the SDK is ready to verify
    void Ṙ();

    void ۆ(AuthEvent event);

    void 㯩(AuthEvent event);

    void ɿ(AuthEvent event, String host);

    // the number was verified: the token goes to the app's server
    void ຈ(String token, String version, AuthEvent event);

    String 㷞(String s, AuthEvent event);

    // the verification ended without a number (failed or cancelled)
    void Ӛ(AuthEvent event);

    void 㦽(String version, String token, AuthEvent event, BooleanCallback callback);
}
