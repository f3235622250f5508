// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** @return whether the request went to WeChat */
    boolean sendReq(BaseReq req);

    /** @return whether the intent carried an answer of WeChat, which the handler then hears */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
