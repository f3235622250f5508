// Stand-in for the device-risk SDK (net.security.device.api), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package net.security.device.api;

/** The device's token, which the app sends its own server to judge the device by. */
public class SecurityToken {
    public final String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
