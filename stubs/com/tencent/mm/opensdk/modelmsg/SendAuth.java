// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Sign-in with WeChat. */
public final class SendAuth {
    static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        /** The code the app's server exchanges for the user's sign-in. */
        public String code;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
