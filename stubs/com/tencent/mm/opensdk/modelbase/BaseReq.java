// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
package com.tencent.mm.opensdk.modelbase;

/** A request the app sends WeChat. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
