/*
 * Thin wrapper that forwards each call to a FusionAuthProxy. init must run first, because it is
 * the only place the proxy field is assigned; any other instance method called earlier throws
 * NullPointerException. init also records in AuthLog whether the app is debuggable, before it
 * builds the proxy from the context and scheme tag.
 */
package auth.fusion;

import android.content.Context;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.FusionAuthProxy;

import page.AuthPageConfig;

public class FusionAuthClient {
    private FusionAuthProxy proxy;

    public static String getSdkVersion() {
        return "1.0.0";
    }

    public static void setDebugMode(boolean debug, String tag) {
        FusionAuthProxy.ᔍ(debug, tag);
    }

    public void setCallback(AlicomFusionAuthCallBack callback) {
        proxy.setAlicomFusionAuthCallBack(callback);
    }

    public void setPageConfig(AuthPageConfig pageConfig) {
        proxy.ᄷ(pageConfig);
    }

    public void destroy() {
        proxy.destory();
    }

    public String getToken() {
        return proxy.㭐();
    }

    public void init(Context context, String schemeTag, AuthPageConfig pageConfig) {
        AuthLog.initDebuggable(context);
        proxy = new FusionAuthProxy(context, schemeTag);
        proxy.Ⴍ(pageConfig);
    }

    public void setOption(String optionKey, boolean optionValue) {
        proxy.ᢈ(optionKey, optionValue);
    }

    /**
     * The phone number and handler go straight to the proxy; this class keeps no reference to
     * either.
     */
    public void checkAuth(Context context, String phoneNumber, AuthRequestHandler requestHandler) {
        proxy.ᣛ(context, phoneNumber, requestHandler);
    }

    public void stopAuth(String reason) {
        proxy.stop(reason);
    }

    public void prefetch(Context context, String lang) {
        proxy.Ӛ(context, lang);
    }
}
