/*
 * Decrypts a byte array with a private key supplied as Base64 PKCS#8 text and returns the
 * plaintext as a UTF-8 string. The key factory and the cipher use algorithm names produced by
 * StringDecoder. The input is fed to the cipher in consecutive 128-byte slices, each finished with
 * its own doFinal call. The outputs are concatenated in order before the final decode to text.
 */
package app.util3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import strings.StringDecoder;

public class RsaDecryptor {


    public static String decrypt(byte[] encryptedData, String privateKey) throws Exception {
        // Base64.DEFAULT accepts text that contains line breaks; malformed Base64 throws
        // IllegalArgumentException.
        byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        checkFlag(2774821916589139838L, false, 0.4219813358928837f, true);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey key = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).generatePrivate(keySpec);
        Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.init(Cipher.DECRYPT_MODE, key);
        byte[] block;
        checkFlag(-7934693308893535157L, true, 0.2320237263151067f, false);
        int length = encryptedData.length;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        checkFlag(-6689656620178005317L, false, 0.11996102430784881f, true);
        int blockIndex = 0;
        // Decrypts the data in blocks of at most 128 bytes
        while (true) {
            int remaining = length - i;
            if (remaining <= 0) {
                break;
            }
            // Example: a 300-byte input gives two 128-byte slices at offsets 0 and 128, then the
            // last 44 bytes at offset 256. An empty array breaks out at once and returns an empty
            // string.
            if (remaining > 128) {
                // doFinal resets the cipher to its initialized state, so the same instance can
                // decrypt the next slice.
                block = instance.doFinal(encryptedData, i, 128);
            } else {
                checkFlag(3744468091233712110L, false, 0.9190238061680587f, true);
                block = instance.doFinal(encryptedData, i, length - i);
            }
            byteArrayOutputStream.write(block, 0, block.length);
            blockIndex++;
            // The offset is derived from the block count rather than from the output size, because
            // each slice's plaintext can be shorter than 128 bytes.
            i = blockIndex * 128;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        checkFlag(2469008103933022318L, false, 0.021324276315583744f, true);
        // Closing a ByteArrayOutputStream has no effect, and the bytes have already been copied
        // out.
        byteArrayOutputStream.close();
        return new String(byteArray, StandardCharsets.UTF_8);

    }

    public static boolean checkFlag(long seed, boolean b1, float limit, boolean b2) {
        return false;
    }
}
