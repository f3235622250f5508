package ads.ecpm;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the reward tips over an ad network's reward-video screen and builds the info an ad's show
 * report carries for its platform.
 */
public final class FloatingViewManager {

    private FloatingViewManager() {
    }

    /** Whether the reward tips go on this screen: the reward-video screens, by their class name. */
    public static boolean isEligibleActivity(Activity activity) {
        return activity != null && activity.getClass().getName().contains("RewardVideo");
    }

    /** Adds the view over the screen's content unless it is there already. */
    public static void addView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || view.getParent() == content) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view);
    }

    public static void removeView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && view.getParent() == content) {
            content.removeView(view);
        }
    }

    /** The app config's entries for the platform (a map under the platform's name), with the platform. */
    public static Map<String, Object> buildInfoMap(Map<String, Object> config, String platform) {
        Map<String, Object> info = new HashMap<>();
        Object entries = config == null || platform == null ? null : config.get(platform);
        if (entries instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) entries).entrySet()) {
                info.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        info.put("platform", platform);
        return info;
    }

    public static Map<String, Object> createInfoMap(Map<String, Object> config, String platform) {
        return buildInfoMap(config, platform);
    }
}
