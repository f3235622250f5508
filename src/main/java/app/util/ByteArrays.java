package app.util;

import android.util.Base64;

/** Byte-array encodings used by the device id helpers. */
public final class ByteArrays {

    private ByteArrays() {
    }

    /** Base64 of data; flags are android.util.Base64's (2 is NO_WRAP). */
    public static byte[] encode(byte[] data, int flags) {
        return data == null ? null : Base64.encode(data, flags);
    }
}
