package app.prefs;

import android.text.TextUtils;

import java.util.function.Consumer;

import application.client.core.config.ConfigSettings;
import config.PullUpAppConfigRequest;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's pull-up config (server path Home/PullUpAppConfigConfig2) as ConfigSettings, and the
 * event its userLabelAnchor names for the member flag ("npVideo" when the server names none).
 */
public final class PrefsStore {

    private static ConfigSettings settings;

    private PrefsStore() {
    }

    public static String getSourceTag() {
        String anchor = settings == null ? null : settings.getUserLabelAnchor();
        return TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
    }

    /** Hands the config to the callback, null when none could be had. */
    public static void loadConfig(Consumer<ConfigSettings> callback) {
        PullUpAppConfigRequest.getInstance().fetch(json -> {
            if (json != null) {
                settings = QfqStringUtil.fromJson(json.toString(), ConfigSettings.class);
            }
            callback.accept(json == null ? null : settings);
        });
    }
}
