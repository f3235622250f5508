package pay;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.context.LoginService;

/**
 * The pay channels the app offers (registered by init) and the channel login that starts a
 * payment. Stand-in for the WeChat and Alipay sign-in SDKs, which can't be had here: a login fails
 * with the channel's "not installed" code when its app is missing, else with its request error;
 * it never answers logged in. A payment answers unpaid too, unless a test's own call to answerPaid
 * has the installed channel app pay it.
 */
public class PayChannelRegistry {

    private static final PayChannelRegistry INSTANCE = new PayChannelRegistry();

    private final List<PayChannel> platforms = new ArrayList<>();

    /** Told of each payment the channel app pays (its pay parameters); null: nothing is paid. */
    private static volatile Consumer<Map<String, String>> payer;

    /** For tests only: the installed channel app pays what it is asked and tells the payer. */
    public static void answerPaid(Consumer<Map<String, String>> paid) {
        payer = paid;
    }

    public static PayChannelRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (!platforms.isEmpty()) {
            return;
        }
        platforms.add(new PayChannel(PayChannel.Channel.WECHAT, "com.tencent.mm"));
        platforms.add(new PayChannel(PayChannel.Channel.ALIPAY, "com.eg.android.AlipayGphone"));
    }

    public synchronized List<PayChannel> getPlatforms() {
        return new ArrayList<>(platforms);
    }

    /** The registered channel's platform name, or null when the app does not offer it. */
    public synchronized String findChannel(String channel) {
        for (PayChannel payChannel : platforms) {
            if (payChannel.getPlatform().equals(channel)) {
                return payChannel.getPlatform();
            }
        }
        return null;
    }

    public void login(Activity activity, String type, Map<String, String> credentials,
                      LoginService.LoginResultCallback callback) {
        PayChannel channel = null;
        for (PayChannel payChannel : getPlatforms()) {
            if (payChannel.getPlatform().equals(type)) {
                channel = payChannel;
            }
        }
        boolean wechat = PayChannel.Channel.WECHAT.equals(type);
        String code;
        if (channel == null) {
            code = PayErrorCodes.PAY_CHANNEL_CONFIG;
        } else if (!isInstalled(activity, channel.getPackageName())) {
            code = wechat ? PayErrorCodes.NOT_INSTALLED_WECHAT : PayErrorCodes.ALIPAY_NOT_INSTALLED;
        } else if (payer != null && credentials != null && credentials.containsKey("orderId")) {
            payer.accept(credentials);
            if (callback != null) {
                callback.onLoginResult(true, null, null);
            }
            return;
        } else {
            code = wechat ? PayErrorCodes.WECHAT_REQUEST_ERROR : PayErrorCodes.ALIPAY_REQUEST_ERROR;
        }
        if (callback != null) {
            callback.onLoginResult(false, code, null);
        }
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        if (activity == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
