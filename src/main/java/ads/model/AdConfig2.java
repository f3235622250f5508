/*
 * Collects one media's ad configuration: status values, request timing, lists and maps of enabled
 * and disabled media and position integrations, per-key timeouts, app ids, splash button settings
 * and per-position configs. The fields are public and filled by callers. addPosConfig, addAppId
 * and the nested PosConfig adders only check their inputs before putting them into the maps. The
 * timeout constants default to 3000, except 1500 for splash.
 */
package ads.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import integration.MediaIntegration;
import integration.PosIntegration;
import integration.SplashBtnConfig;

public class AdConfig2 {
    public static final long DEFAULT_BANNER_TIMEOUT = 3000L;
    public static final long DEFAULT_INTERSTITIAL_TIMEOUT = 3000L;
    public static final long DEFAULT_NATIVE_TIMEOUT = 3000L;
    public static final long DEFAULT_REWARD_TIMEOUT = 3000L;
    public static final long DEFAULT_SPLASH_TIMEOUT = 1500L;
    public static final Long DEFAULT_TIMEOUT;
    public String mediaId;
    public int status;
    public int mAppStatus;
    public long mNextRequestTime;
    public long timeStamp;
    public List<MediaIntegration> integrationMediaList = new ArrayList<MediaIntegration>();
    public List<MediaIntegration> unableIntegrationMediaList = new ArrayList<MediaIntegration>();
    public HashMap<String, List<PosIntegration>> integrationPositionMap = new HashMap<String, List<PosIntegration>>();
    public HashMap<String, List<PosIntegration>> unableIntegrationPositionMap = new HashMap<String, List<PosIntegration>>();
    public HashMap<Integer, Long> timeoutMap = new HashMap<Integer, Long>();
    public HashMap<String, String> mAppIDMap = new HashMap<String, String>();
    public HashMap<Integer, HashMap<String, SplashBtnConfig>> splashBtnMap = new HashMap<Integer, HashMap<String, SplashBtnConfig>>();
    /**
     * Keyed by each PosConfig's mVivoPosID, so a later config with the same id replaces the
     * earlier one.
     */
    public HashMap<String, PosConfig> mPosConfigMap = new HashMap<String, PosConfig>();

    /**
     * Null configs are skipped, but a config whose mVivoPosID is null is still stored under the
     * null key, which HashMap allows.
     */
    public void addPosConfig(PosConfig posConfig) {
        if (posConfig != null) {
            this.mPosConfigMap.put(posConfig.mVivoPosID, posConfig);
        }
    }

    /**
     * Nothing is stored unless both strings are non-null and non-empty; an existing key is
     * overwritten.
     */
    public void addAppId(String string, String string2) {
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
            this.mAppIDMap.put(string, string2);
        }
    }

    static {
        // A boxed Long equal to the other 3000 defaults, set once when the class loads.
        DEFAULT_TIMEOUT = 3000L;
    }

    public static class PosConfig {
        public int mPosStatus;
        public String mVivoPosID;
        public HashMap<String, String> mPosID = new HashMap();
        public HashMap<String, Integer> mPercent = new HashMap();

        /**
         * An empty or null id or posId means nothing is stored.
         */
        public void addPosId(String id, String posId) {
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(posId)) {
                this.mPosID.put(id, posId);
            }
        }

        /**
         * Only the key is checked, so a null value can be stored and is later read back as null.
         */
        public void addPercent(String id, Integer value) {
            if (!TextUtils.isEmpty(id)) {
                this.mPercent.put(id, value);
            }
        }
    }
}
