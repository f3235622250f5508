package settings;

import com.tencent.mmkv.MMKV;

/**
 * The withdrawal offer that the call-show screens point to: the amount the user may withdraw, as
 * the app stores it.
 */
public final class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public String getWithdrawAmount() {
        return MMKV.defaultMMKV().decodeString("withdraw_amount", "");
    }
}
