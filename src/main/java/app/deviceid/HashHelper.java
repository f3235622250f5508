/*
 * Instance wrapper that hashes a string through HashUtil.hashText.
 */
package app.deviceid;

import app.util.HashUtil;

public class HashHelper {
    public String hash(String input) {
        return HashUtil.hashText(input);
    }
}
