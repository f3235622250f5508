// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served one does not pass the JVM's
// bytecode verifier, and WeChat itself, which signs in and shares, is not on this machine.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** A share to a chat or to the moments timeline. */
public final class SendMessageToWX {
    static final int TYPE = 2;

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
