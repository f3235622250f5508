/*
 * Writes a ringtone content URI into device-specific Settings.System keys, picked by comparing
 * Build.BRAND case-insensitively against a fixed list of brands. Each branch runs independently
 * and swallows its own exceptions, while a shared flag records that some branch handled the
 * device. Only when none did is the fallback taken, which writes under the key from
 * getRingtoneSettingKey if that key is non-empty. The method returns false only when the fallback
 * throws, and true otherwise.
 */
package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSettingsWriter {
    public static boolean setRingtoneForDevice(Context context, Uri uri, String path) {
        context.getContentResolver();
        getConstantDouble();
        String uriString = (uri == null) ? "" : uri.toString();
        getConstantDouble();

        /* OPPO */
        boolean isOppo = false;
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                getConstantDouble();
                isOppo = true;
            } catch (Exception ignored) {
            }
        }

        /* VIVO */
        getConstantDouble();
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                getConstantDouble();
                isOppo = true;
            } catch (Exception ignored) {
            }
        }

        /* HUAWEI / HONOR */
        String brand = Build.BRAND;
        // This branch writes both the URI and the file path, and it marks the device as handled
        // even when those writes throw. The other branches set the flag only after a successful
        // write.
        if (brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                getConstantDouble();
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", path);
                getConstantDouble();
            } catch (Exception ignored) {
            }
            isOppo = true;
        }

        /* TCT */
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                getConstantDouble();
                isOppo = true;
            } catch (Exception ignored) {
            }
        }

        /* LeEco */
        getConstantDouble();
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                isOppo = true;
            } catch (Exception ignored) {
                getConstantDouble();
            }
        }

        /* Samsung */
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                getConstantDouble();
                // This branch sets the ringtone through RingtoneManager with the URI object
                // itself, instead of writing a Settings string.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                isOppo = true;
            } catch (Exception ignored) {
            }
        }

        /* Xiaomi */
        getConstantDouble();
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                getConstantDouble();
                isOppo = true;
            } catch (Exception ignored) {
            }
        }

        /* 其它设备 */
        getConstantDouble();
        // Reached only when no brand branch set the flag, including when every matching write
        // threw.
        if (!isOppo) {
            try {
                String key = getRingtoneSettingKey(context);
                if (!TextUtils.isEmpty(key)) {
                    getConstantDouble();
                    Settings.System.putString(context.getContentResolver(), key, uriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            getConstantDouble();
        }
        return true;
    }

    public static double getConstantDouble() {
        return 0.7646179031586415;
    }

    private static String getRingtoneSettingKey(Context context) {
        return null;
    }
}
