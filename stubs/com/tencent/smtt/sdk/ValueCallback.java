// Stand-in for the X5 (Tencent TBS) browser SDK's ValueCallback: the core can't be had here.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
