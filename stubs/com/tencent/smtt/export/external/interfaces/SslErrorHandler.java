// Stand-in for the X5 (Tencent TBS) browser SDK's SslErrorHandler: the core can't be had here.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
