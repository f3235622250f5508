package battery;

/**
 * Told the current BatteryInfo when it is added and whenever the battery changes.
 */
public interface Listener {
    void attach(BatteryInfo info);
}
