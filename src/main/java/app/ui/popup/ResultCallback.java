/*
 * Callback for a result carrying a platform code, open ID and token, plus integer status updates
 * using the codes declared here, from CODE_NONE 0 to CODE_DENIED 5.
 */
package app.ui.popup;

public interface ResultCallback {
    int CODE_NONE = 0;
    int CODE_OK = 1;
    int CODE_FAILED = 2;
    int CODE_CANCELED = 3;
    int CODE_TIMEOUT = 4;
    int CODE_DENIED = 5;

    void onResult(String platformCode, String openId, String openToken);

    void onStatusChanged(int status);
}
