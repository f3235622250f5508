package app.strings;

import java.nio.charset.StandardCharsets;

/**
 * Reads the app's hidden string bytes as text: the bytes are returned as they are (UTF-8), no key
 * is applied.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
