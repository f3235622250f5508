package com.velnelin.sdk.core.ui.pop;

/**
 * Tag of an ad container whose native ad is taken away again after delay seconds.
 */
public class BounceAdTag {
    public int delay;
}
