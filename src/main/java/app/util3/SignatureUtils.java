/*
 * Hashes the app's first signing certificate with a caller-chosen MessageDigest algorithm and
 * returns the digest as uppercase hex. getSignatureHash obtains the signatures from
 * getPackageSignatures, which reads them through PackageManager and returns null on any failure.
 * Any exception while hashing, such as an unknown algorithm name, also ends in null.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {

    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getPackageSignatures(context);
            dummyVoid(0.25460178F, 0.5338173560525318, 5969611562645369563L, 5990188117462888785L);
            if (signatures == null) {
                return null;
            }
            // Only the first signature is hashed; an empty array throws here and is caught, giving
            // null.
            byte[] signatureBytes = signatures[0].toByteArray();
            dummyVoid(0.98101115F, 0.6502179231051464, 8919861390163523118L, -1283776702241368454L);
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digest = md.digest(signatureBytes);
            StringBuilder hashCodeBuilder = new StringBuilder();
            for (byte b : digest) {
                dummyInt();
                // b & 0xFF turns the signed byte into 0..255; for example byte -1 becomes 255 and
                // prints "FF", while 10 prints "A".
                String str = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // For one-digit results such as "A" a decoded string is appended before the digit.
                if (str.length() == 1) {
                    hashCodeBuilder.append(ByteHelper.StringDecoder.decode(new byte[]{12}, new byte[]{}));
                }
                dummyFloat(0.9343937172596679, 0.8921342F, "");
                hashCodeBuilder.append(str);
            }
            String signature = hashCodeBuilder.toString();
            return signature;
        } catch (Exception e) {
            dummyFloat(0.7541028534089393, 0.57790464F, "ufrajaduci");
        }
        return null;
    }

    private static Signature[] getPackageSignatures(Context context) {
        try {
            // GET_SIGNATURES asks PackageManager to fill PackageInfo.signatures for this app's own
            // package name.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            dummyInt();
            return packageInfo.signatures;
        } catch (Exception e) {
            // no signatures available
        }
        // null covers a failed package lookup, which getSignatureHash then passes on as null.
        return null;
    }

    public static int dummyInt() {
        return -1920630313;
    }

    public static void dummyVoid(float value, double ratio, long first, long second) {
    }

    public static float dummyFloat(double ratio, float value, String text) {
        return 0.5958155F;
    }

    public static float dummyFloat2(boolean flag, String text, double ratio) {
        return 0.9256816F;
    }

    public static double dummyDouble(String text, String other) {
        return 0.7832724674968149;
    }
}
