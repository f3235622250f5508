package codec;

import java.nio.charset.StandardCharsets;

/**
 * Turns the app's hidden string bytes back into text: the bytes are returned as they are (UTF-8),
 * no key is applied.
 */
public final class ByteHelper {

    private ByteHelper() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
