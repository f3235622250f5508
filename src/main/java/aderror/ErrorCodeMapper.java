package aderror;

/**
 * Turns an ad platform's error code into the framework's: the platform's "no fill" becomes the
 * framework's "no ad, try again" (402116); other codes stay as they are.
 */
public final class ErrorCodeMapper {

    public static final int NO_AD = 402116;
    private static final int PLATFORM_NO_FILL = 5004;

    private ErrorCodeMapper() {
    }

    public static int map(int platformCode) {
        return platformCode == PLATFORM_NO_FILL ? NO_AD : platformCode;
    }
}
