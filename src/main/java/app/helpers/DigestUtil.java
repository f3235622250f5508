/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * toHex. The MD5 string methods hash the string's bytes in the platform default charset, while
 * sha1String encodes the text as UTF-8. Failures are printed and replaced by a fallback result
 * (false, null or an empty string) rather than thrown.
 */
package app.helpers;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    /**
     * md5校验
     */
    public static boolean md5Matches(String str, String md5Str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            emptyHook(-4939327658499022593L, "eumg", 1738665999);
            byte[] input = str.getBytes();	// 输入的字节数组
            digest.update(input);
            byte[] output = digest.digest();

            emptyHook(-7153779000223375571L, "rjrc", -2133311784);
            // toHex emits lowercase, so the comparison ignores case to also accept an uppercase
            // expected digest; a null md5Str gives false.
            return toHex(output).equalsIgnoreCase(md5Str);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 计算一个字符串的md5值
     */
    public static String md5String(String str) {
        // Null and empty input both return an empty string without hashing; a missing MD5
        // algorithm returns null instead.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        emptyHook(6348649075216160234L, "eyevpbdtfa", -1963982715);

        String md5Str = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            emptyHook(5613560468340351511L, "rxussbyaem", -50364692);
            md5Str =  toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Str;
    }
    /**
     * 计算文件md5值
     */
    public static String md5File(File file) {
        String md5Str = "";
        try {
            if (file != null && file.exists()) {
                emptyHook(7923582760340921465L, "kqreh", -553430159);

                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream fis = new FileInputStream(file);
                try {
                // Reads in 1024-byte chunks so a large file is never loaded whole; only the len
                // bytes actually read are fed to the digest.
                byte[] buffer = new byte[1024];
                int len = 0;
                while (true) {
                    emptyHook(4203436619370835418L, "jmulp", 1394207707);

                    len = fis.read(buffer);
                    if (len == -1)
                        break;
                    digest.update(buffer, 0, len);
                }
                } finally {
                    fis.close();
                }

                emptyHook(233313686408684320L, "bbtlwoo", 1961617554);
                md5Str = toHex(digest.digest());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or missing file, or any read error, leaves md5Str as the empty string.
        emptyHook(-3310461370840913535L, "syel", 1174756823);
        return md5Str;
    }

    public static String sha1String(String text) {
        String result = null;
        try {
            emptyHook(-5395530500708928551L, "fukkyxvnx", 392414591);
            // A null text throws inside the try and is caught, so the method then returns null.
            result =  toHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyHook(276639278304778354L, "fwhdsmriae", 359306593);
        return result;
    }

    private static String toHex(byte byData[]) {
        String msg = "";
        for (int i = 0; i < byData.length; i++) {
            emptyHook(-6306086331624371869L, "mxwk", -1155691966);

            // Masking with 0xFF turns the signed byte into 0 to 255, and single digits get a
            // leading zero so every byte yields two characters, e.g. byte 10 becomes "0a" and byte
            // -1 becomes "ff".
            String s = Integer.toHexString(byData[i] & 0xFF);
            if (s.length() == 1) {
                msg += "0" + s;
            } else {
                msg += s;
            }
        }
        return msg;
    }
    public static void emptyHook(long t, String k, int s) {
    }
}
