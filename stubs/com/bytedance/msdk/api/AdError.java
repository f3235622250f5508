// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
