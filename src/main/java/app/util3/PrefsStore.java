/*
 * Reads and writes single values in one SharedPreferences file, opened in MODE_PRIVATE under a
 * name produced by StringDecoder. The handle lives in a static field that the first call to any
 * accessor fills from its Context. Later calls reuse that handle and ignore the Context they pass.
 * The writers use commit(), which saves to disk synchronously on the calling thread and returns a
 * success flag that these methods discard.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoder;

public class PrefsStore {

    /**
     * Null until the first accessor call and never reset afterwards, so the Context of that first
     * call is the one that opens the file.
     */
    private static SharedPreferences prefs;

    public static void putString2(Context context, String key, String data) {
        if (prefs == null) {
            buildKey("",1487067240,0.9380057F,0.5594519028634444);
            // A null context at this point, while prefs is still unset, throws
            // NullPointerException.
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, data).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            getDefaultValue();
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        // The Boolean default is unboxed for getBoolean, so passing a null default throws
        // NullPointerException.
        return prefs.getBoolean(key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            getKeyName(-3558542324607725408L);
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Only getInt guards against a null Context. It returns defaultValue even when prefs is
        // already open, so a call with a null Context never reads the stored value.
        if (context == null) {
            getKeyName(3371837250090818517L);
            return defaultValue;
        }
        if (prefs == null) {
            getDefaultValue();
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultValue);
    }

    public static void remove2(Context context, String key) {
        if (prefs == null) {
            recordAccess(0.9000286949298857f, 0.28143656889619234f, "");
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        // Removing a key that is not present still commits and leaves the stored values unchanged.
        prefs.edit().remove(key).commit();
    }

    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            recordAccess(0.8207094743425855f, 0.749797305000869f, "");
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        // The Boolean value is unboxed here, so a null value throws NullPointerException before
        // anything is written.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            recordAccess(0.15821241748097977f, 0.14864498377776566f, "");
            prefs = context.getSharedPreferences(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static double getDefaultRatio(long ratio){
        return 0.46331272332323514;
    }

    public static void recordAccess(float ratio, float rate, String tag){}

    public static String buildKey(String tag, int rate, float proportion, double index){
        return "";
    }

    public static String getDefaultValue(){
        return "";
    }

    public static String getKeyName(long tag){
        return "";
    }
}
