// Stand-in for the vivo ad SDK (its reward video), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package request;

/** Why an ad request or show failed. */
public class AdResult {
    private final int code;
    private final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
