package u267;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * The ids the analytics attach to events: the installed build (its version code) and one id
 * drawn at the first use after an install and kept from then on.
 */
public class CompilationInfo {

    private static final String KEY_INSTALL_ID = "sensors_install_id";

    public static String getBuildId() {
        return String.valueOf(AppUtils.getAppVersionCode());
    }

    public static synchronized String getInstallId() {
        MMKV mmkv = MMKV.defaultMMKV();
        String id = mmkv.decodeString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            mmkv.encode(KEY_INSTALL_ID, id);
        }
        return id;
    }
}
