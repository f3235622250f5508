package initconfig;

import android.content.Context;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): the runtime's start options. */
public class DramaConfigManager {

    /** While on, the runtime creates no component at its start; the app's start() does, later. */
    public boolean privacyMode;

    /** The options of a context that sets none: privacy mode off. */
    public static DramaConfigManager fromContext(Context context) {
        return new DramaConfigManager();
    }
}
