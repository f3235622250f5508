/*
 * Instance wrappers over HashUtil: bytes are passed through ByteArrays.encode with 2 and then
 * converted to hex, and strings go to hashText or toHex.
 */
package app.deviceid;

import app.util.ByteArrays;
import app.util.HashUtil;

public class DeviceIdHelper {
    public String bytesToHexString(byte[] data) {
        return HashUtil.toHex(ByteArrays.encode(data, 2));
    }

    public String hashText(String value) {
        return HashUtil.hashText(value);
    }

    public String hashTextHex(String value) {
        return HashUtil.toHex(value);
    }
}
