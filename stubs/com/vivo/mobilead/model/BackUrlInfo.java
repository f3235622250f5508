// Stand-in for the vivo ad SDK (its reward video), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package com.vivo.mobilead.model;

/** The back button the ad page offers: its image and text. */
public class BackUrlInfo {
    private final String backImage;
    private final String backText;

    public BackUrlInfo(String backImage, String backText) {
        this.backImage = backImage;
        this.backText = backText;
    }
}
