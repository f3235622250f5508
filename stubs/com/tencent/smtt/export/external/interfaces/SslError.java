// Stand-in for the X5 (Tencent TBS) browser SDK's SslError: the core can't be had here.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
