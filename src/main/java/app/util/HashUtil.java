package app.util;

import java.nio.charset.StandardCharsets;

import app.helpers.DigestUtil;

/** Hex and digest text for the device id helpers. */
public final class HashUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HashUtil() {
    }

    /** Lower-case hex of the bytes; null stays null. */
    public static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }

    /** Hex of the text's UTF-8 bytes. */
    public static String toHex(String text) {
        return text == null ? null : toHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** MD5 of the text, as hex. */
    public static String hashText(String text) {
        return text == null ? null : DigestUtil.md5String(text);
    }
}
