package com.vivo.google.android.exoplayer3;

/**
 * Stand-in for the vivo ad SDK's internal media format (a shaded player's Format): the bitrate and
 * the video size of one track, -1 when unknown.
 */
public final class Format {

    public final int bitrate;
    public final int width;
    public final int height;

    public Format(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
