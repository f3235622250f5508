/*
 * Declares a callback that reports a success flag, an integer status code and a message, along
 * with named status constants ranging from -5 to 1.
 */
package app.util2;

public interface ResultCallback {
    int STATUS_NEG_THREE = -3;
    int STATUS_NEG_ONE = -1;
    int STATUS_NEG_FIVE = -5;
    int STATUS_NEG_TWO = -2;
    int STATUS_NEG_FOUR = -4;
    int STATUS_ONE = 1;
    int STATUS_ZERO = 0;

    void onResult(boolean success, int code, String message);
}
