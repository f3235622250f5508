// Stand-in for EmulatorDetectUtil of the AntiFakerAndroidChecker library (not served by the
// registries here). The member name is the one the app's code calls; it tells an emulator from a
// device by the build fingerprint, model and the emulator's qemu files.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class EmulatorDetectUtil {
    // isEmulator
    public static boolean ۆ(Context context) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || Build.HARDWARE != null && (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"))
                || new File("/dev/qemu_pipe").exists() || new File("/system/bin/qemu-props").exists();
    }
}
