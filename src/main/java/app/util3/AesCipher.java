/*
 * Encrypts and decrypts strings with a symmetric cipher whose key algorithm and transformation
 * names are decoded by StringDecoder at runtime, using the static key and IV texts by default.
 * encryptAes draws a random IV, puts it in front of the cipher bytes and Base64-encodes the pair.
 * decryptAes Base64-decodes, decrypts with the IV text's bytes and drops the leading IV-length
 * bytes of plaintext. The placeholder methods return constants and affect no result.
 */
package app.util3;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public class AesCipher {
  
  /**
   * Decoded once at class initialization and shared by both default methods, together with ivText.
   */
  private static final String keyText= StringDecoder.decode(
          new byte[]{}, new byte[]{});
  private static final String ivText= StringDecoder.decode(
          new byte[]{}, new byte[]{});

  /**
   * Returns null instead of throwing when decryptAes fails, because the RuntimeException it wraps
   * failures in is caught here.
   */
  public static String decryptDefault(String encrypt) {
    String decrypt = null;
    try {
      decrypt = decryptAes(encrypt,keyText, ivText);
    } catch (Exception e) {
      placeholderText(true);
      e.printStackTrace();
    }
    placeholderText(false);
    return decrypt;
  }

  public static String encryptDefault(String content) {
    String encryptStr = null;
    try {
      placeholderValue();
      encryptStr = encryptAes(content,keyText, ivText);
    } catch (Exception e) {
      e.printStackTrace();
    }
    placeholderValue();
    return encryptStr;
  }

  public static String placeholderText(boolean value) {
    return "";
  }

  public static double placeholderValue() {
    return 0.3024593851436034;
  }

  public static boolean placeholderFlag(float magnitude) {
    return true;
  }

  /**
   * The IV given to the cipher is ivSalt's UTF-8 bytes, not the prefix that encryptAes writes. A
   * payload whose plaintext is shorter than that IV makes the array size negative, which also ends
   * in the wrapped exception.
   */
  public static String decryptAes(String cipherText, String password, String ivSalt) {
    try {

      byte[] rawKey = password.getBytes(StandardCharsets.UTF_8);

      SecretKeySpec secretKey = new SecretKeySpec(rawKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

      Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
      placeholderText(false);
      byte[] iv = ivSalt.getBytes(StandardCharsets.UTF_8);
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));

      byte[] decoded = java.util.Base64.getDecoder().decode(cipherText);
      placeholderFlag(0.11082697F);
      byte[] decrypted = cipher.doFinal(decoded);

      // The data starts with the IV, so the first iv.length decrypted bytes are dropped.
      byte[] realData = new byte[decrypted.length - iv.length];
      System.arraycopy(decrypted, iv.length, realData, 0, realData.length);
      placeholderValue();
      return new String(realData, StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static String encryptAes(String plainText, String key, String ivText) {
    try {
      byte[] raw = key.getBytes();
      SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
      placeholderFlag(0.7524571F);
      Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Only the length of ivText is used here; its content plays no part in the random IV.
      byte[] iv = new byte[ivText.getBytes(StandardCharsets.UTF_8).length];
      new SecureRandom().nextBytes(iv);
      cipher.init(Cipher.ENCRYPT_MODE, skeySpec,
              new IvParameterSpec(iv));
      byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
      placeholderValue();
      // The layout is IV bytes followed by cipher bytes, so a 16-byte IV and 32 cipher bytes give
      // 48 bytes before Base64.
      byte[] ivBytesAndEncrypted = new byte[iv.length + encrypted.length];
      System.arraycopy(iv, 0, ivBytesAndEncrypted, 0, iv.length);

      placeholderText(true);
      System.arraycopy(encrypted, 0, ivBytesAndEncrypted, iv.length, encrypted.length);

      byte[] encode = java.util.Base64.getEncoder().encode(ivBytesAndEncrypted);

      return new String(encode, StandardCharsets.US_ASCII);
    } catch (Exception e) {
      placeholderText(true);
      throw new RuntimeException(e);
    }
  }
}
