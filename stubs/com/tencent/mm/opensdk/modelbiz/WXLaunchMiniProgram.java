// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Opens a WeChat mini program. */
public final class WXLaunchMiniProgram {
    static final int TYPE = 19;

    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        /** The released version; the app spells this name both ways. */
        public static final int MINIPROGRAM_TYPE_RELEASE = 0;
        public static final int MINIPTOGRAM_TYPE_RELEASE = MINIPROGRAM_TYPE_RELEASE;

        /** The mini program's original id. */
        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
