package ads.manager;

/** The name under which the device and channel readers reach the ad engine singleton. */
public class DeviceIdentifiers {

    public static class AdManager2 {

        public static ads.manager.AdManager2 getInstance() {
            return ads.manager.AdManager2.getInstance();
        }
    }
}
