package device;

/**
 * The device's advertising id (OAID). It comes from the phone maker's id service, which this
 * build has none of, so there is no id to give ("").
 */
public final class DeviceIdManager {

    private static final DeviceIdManager INSTANCE = new DeviceIdManager();

    private DeviceIdManager() {
    }

    public static DeviceIdManager getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return "";
    }
}
