// Stand-in for the device-risk SDK (net.security.device.api), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package net.security.device.api;

public interface SecurityInitListener {
    /** @param resultCode 10000 when the SDK started */
    void onInitFinish(int resultCode);
}
