/*
 * Single-method callback that reports a success flag through onResult.
 */
package auth.fusion;

public interface BooleanCallback {
    void onResult(boolean success);
}
