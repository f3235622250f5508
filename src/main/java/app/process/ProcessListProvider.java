package app.process;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/** The app processes running on the device, read from /proc. */
public final class ProcessListProvider {

    private ProcessListProvider() {
    }

    public static List<AndroidAppProcess> getRunningProcesses() {
        return AndroidProcesses.getRunningAppProcesses();
    }
}
