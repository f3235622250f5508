// Stand-in for the Baidu ad SDK (com.baidu.mobads), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package com.baidu.mobads.sdk.api;

/** The text size of the content pages. */
public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE
}
