package ads.ecpm;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiClient;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report.SensorReport;

/**
 * Holds the analytics events sent before the device is known: they wait in a queue until the
 * device's info has reached the server, then go out in order.
 */
public final class EventTracker {

    private static final AtomicBoolean READY = new AtomicBoolean(false);
    private static final AtomicBoolean SENDING = new AtomicBoolean(false);
    private static final List<SensorReport> QUEUE = new ArrayList<>();

    private EventTracker() {
    }

    public static void enqueueEvent(String eventName, JSONObject data) {
        synchronized (QUEUE) {
            QUEUE.add(report(eventName, data));
        }
    }

    /** True once the device's info has been sent. */
    public static AtomicBoolean getReadyFlag() {
        return READY;
    }

    /** Sends the device's info once; when the server takes it, the queued events follow. */
    public static void sendDeviceInfo() {
        if (READY.get() || !SENDING.compareAndSet(false, true)) {
            return;
        }
        JSONObject device = new JSONObject();
        try {
            device.put("manufacturer", Build.MANUFACTURER);
            device.put("model", Build.MODEL);
            device.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        ApiClient.getInstance().sendReportRequest(report("device_info", device), response -> {
            READY.set(true);
            SENDING.set(false);
            List<SensorReport> waiting;
            synchronized (QUEUE) {
                waiting = new ArrayList<>(QUEUE);
                QUEUE.clear();
            }
            for (SensorReport event : waiting) {
                ApiClient.getInstance().sendReportRequest(event, null, null);
            }
        }, error -> SENDING.set(false));
    }

    private static SensorReport report(String eventName, JSONObject data) {
        SensorReport report = new SensorReport();
        report.setEventName(eventName);
        report.setSensorData(data);
        return report;
    }
}
