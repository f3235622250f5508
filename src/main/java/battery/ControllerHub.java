/*
 * Registers a receiver for ACTION_BATTERY_CHANGED and copies each broadcast's extras into a single
 * BatteryInfo. That same object is handed to every listener, so listeners see later updates in it
 * too.
 */
package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the latest BatteryInfo, read from the system's battery broadcasts, and tells the listeners.
 */
public class ControllerHub {
    /**
     * A copy-on-write list, so listeners can be added or removed while dispatchIntent loops over
     * them.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final BatteryInfo batteryInfo = new BatteryInfo();
    private Context appContext;

    /**
     * Listens for battery changes from now on; the sticky broadcast gives the current state at once.
     */
    public void setAppContext(Context context) {
        // Calling again with the same context does not register a second receiver. A different
        // context registers another receiver, and the earlier one stays registered.
        if (context == appContext) {
            return;
        }
        appContext = context;
        Intent sticky = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatchIntent(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // For this sticky action, registerReceiver returns the last broadcast, so the state is
        // filled in at once rather than at the next change.
        dispatchIntent(sticky);
    }

    public void dispatchIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Each extra defaults to the value already held, so a broadcast missing an extra keeps the
        // old reading. Voltage is in millivolts and temperature in tenths of a degree Celsius.
        batteryInfo.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, batteryInfo.getHealth()));
        batteryInfo.setChargeStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, batteryInfo.getChargeStatus()));
        batteryInfo.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, batteryInfo.getVoltage()));
        batteryInfo.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, batteryInfo.getTemperature()));
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        if (technology != null) {
            batteryInfo.setTechnology(technology);
        }
        for (Listener listener : listeners) {
            listener.attach(batteryInfo);
        }
    }

    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }
}
