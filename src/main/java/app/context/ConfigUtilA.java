/*
 * Config helpers whose results ignore their arguments: isEnabled and checkParams return true, and
 * getSeed returns one fixed number.
 */
package app.context;

public final class ConfigUtilA {
    /**
     * Gives the interface's name for any argument, null included.
     */
    public static String getConfigServiceName(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean checkParams(String appId, String debug, float level, boolean region) {
        return true;
    }

    public static long getSeed(float scale) {
        return 5014784141142242618L;
    }
}
