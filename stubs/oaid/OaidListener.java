package oaid;

/**
 * Stand-in for the OAID library's result listener (Android_CN_OAID, JitPack only, not served
 * here): the identifier, or why it could not be had.
 */
public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception exception);
}
