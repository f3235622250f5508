/*
 * A mutable value built by chaining its setters, each of which stores one field and returns the
 * same object so calls can follow one another; the getters read the fields back unchanged.
 */
package adutil;

/**
 * The outcome of one ad request: the platform, success or the error, and how many ads came back.
 */
public class AdResult {

    /**
     * Until a setter runs, the ints read 0, success reads false and errorMsg reads null, so a
     * result built only with success(true) reports platform 0 and errorCode 0.
     */
    private int platform;
    private boolean success;
    private int adCount;
    private int errorCode;
    private String errorMsg;

    public AdResult platform(int platform) {
        this.platform = platform;
        return this;
    }

    public AdResult success(boolean success) {
        this.success = success;
        return this;
    }

    public AdResult adCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    public AdResult errorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AdResult errorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public int getPlatform() {
        return platform;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
