// Stand-in for the proxy of Aliyun's fusion number-auth SDK (not served by any registry). No
// number can be read here: a verification answers "not verified" through the callback, unless a
// test's own call to setVerifiedToken gives a token first.
package com.alicom.fusion.auth;

import android.content.Context;

import auth.fusion.AuthRequestHandler;
import event.AuthEvent;
import page.AuthPageConfig;

public class FusionAuthProxy {
    public static final String CODE_NOT_VERIFIED = "600011";
    public static final String CODE_VERIFIED = "600000";
    private static String verifiedToken;

    private final Context context;
    private final String schemeTag;
    private AlicomFusionAuthCallBack callBack;
    private AuthPageConfig pageConfig;
    private final java.util.Map<String, Boolean> options = new java.util.HashMap<>();
    private boolean stopped;

    public FusionAuthProxy(Context context, String schemeTag) {
        this.context = context;
        this.schemeTag = schemeTag;
    }

    /** For tests only: the token the next verification hands back; null means no number. */
    public static void setVerifiedToken(String token) {
        verifiedToken = token;
    }

    // setDebugMode
    public static void ᔍ(boolean debug, String tag) {
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (callBack != null) {
            callBack.Ṙ();
        }
    }

    // updatePageConfig
    public void ᄷ(AuthPageConfig pageConfig) {
        this.pageConfig = pageConfig;
    }

    public void destory() {
        callBack = null;
    }

    // getToken
    public String 㭐() {
        return verifiedToken;
    }

    // init
    public void Ⴍ(AuthPageConfig pageConfig) {
        this.pageConfig = pageConfig;
    }

    // setOption
    public void ᢈ(String key, boolean value) {
        options.put(key, value);
    }

    // startVerify
    public void ᣛ(Context context, String key, AuthRequestHandler handler) {
        stopped = false;
        if (callBack == null) {
            return;
        }
        if (verifiedToken == null) {
            callBack.Ӛ(new AuthEvent(CODE_NOT_VERIFIED, "number not verified"));
        } else {
            callBack.ຈ(verifiedToken, "1", new AuthEvent(CODE_VERIFIED, "verified"));
        }
    }

    public void stop(String reason) {
        stopped = true;
    }

    // prefetch
    public void Ӛ(Context context, String lang) {
    }
}
