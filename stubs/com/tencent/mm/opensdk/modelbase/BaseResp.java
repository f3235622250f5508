// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
