/*
 * Holds static switches for the adapter: isAdTestEnabled always reports false, and isValidConfig
 * accepts every combination of arguments.
 */
package ads.gdt.adapter;

public final class AdSwitches {

    private AdSwitches() {
    }

    public static boolean isAdTestEnabled() {
        return false;
    }

    public static boolean isValidConfig(long serverKey, double projectId,
                                        float branchSuffix, String releaseTag) {
        return true;
    }
}
