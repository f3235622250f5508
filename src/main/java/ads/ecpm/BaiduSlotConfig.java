package ads.ecpm;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Baidu options of the mediation requests, per ad type (0 native, 1 splash, 4 reward, 5 full
 * video, ...), and the platform and eCPM of the last ad shown of each type.
 */
public final class BaiduSlotConfig {

    private static final Map<Integer, String[]> lastShown = new HashMap<>();

    private BaiduSlotConfig() {
    }

    public static GMAdSlotBaiduOption getBaiduSlotOption(int type) {
        return new GMAdSlotBaiduOption();
    }

    public static synchronized void saveSlotCache(int type, String platform, String ecpm) {
        lastShown.put(type, new String[]{platform, ecpm});
    }
}
