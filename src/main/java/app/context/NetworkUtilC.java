/*
 * getNetworkServiceName returns the interface's name for any argument; the ratio, timestamp and
 * scale getters return fixed values whatever they are given.
 */
package app.context;

public final class NetworkUtilC {
    public static String getNetworkServiceName(NetworkService service) {
        return NetworkService.class.getName();
    }

    public static double getRatio() {
        return 0.7297511272879543;
    }

    public static long getTimestamp() {
        return 4576588092016115774L;
    }

    public static float toFloatScale(double ratio) {
        return 0.12106782F;
    }
}
