package app.deviceid;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * The device's serial as this app keeps it: a random 24-hex-digit id written once to a file in
 * the app's private files (one line) and read back from then on.
 */
public class SystemInfo {

    private static final String SERIAL_FILE = "device_serial";
    private static SystemInfo instance;

    private final File file;

    private SystemInfo(Context context) {
        file = new File(context.getApplicationContext().getFilesDir(), SERIAL_FILE);
    }

    public static synchronized SystemInfo getInstance(Context context) {
        if (instance == null) {
            instance = new SystemInfo(context);
        }
        return instance;
    }

    /** The serial file's text as stored (with its line end), writing a new serial first if none; null if it can't be had. */
    public synchronized String readSerialFile() {
        try {
            if (!file.exists()) {
                String serial = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
                Files.write(file.toPath(), (serial + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The serial without its line end, or null. */
    public String getSerialNumber() {
        String text = readSerialFile();
        return text == null ? null : text.trim();
    }
}
