// Stand-in for the Pangle short-drama content SDK (com.bytedance.sdk.dp), which can't be had here:
// a plain replacement that lets the app's code run its path with no network.
package com.bytedance.sdk.dp;

/** Answers a quiz shown over a draw video. */
public interface IDPQuizHandler {
    void reportResult(int answer);
}
