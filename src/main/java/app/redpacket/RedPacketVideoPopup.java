/*
 * Shows a centered, long-duration Toast asking the user to watch a video for a red packet, gated
 * by two remotely loaded settings cached on one shared instance. show fetches the ad config when
 * the popup switch is unknown, and its callback stores AdshowPopup.onoff and calls showVideoToast.
 * That method stops unless the switch is true, then loads the skip setting if unknown and calls
 * itself again from that callback to build the Toast.
 */
package app.redpacket;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.context.AdSdkManager;

import app.helpers.ScaledNumberFormat;

/**
 * "看视频领红包" Toast 提示单例管理类。
 *
 * 功能：
 * 1. 从配置读取广告展示开关（AdshowPopup.onoff）
 * 2. 控制 Toast 弹出时机
 * 3. 复用同一个 Toast 实例
 *
 * 使用方式：
 * RedPacketVideoPopup.getInstance().show(context);
 */
public class RedPacketVideoPopup {

    private static final RedPacketVideoPopup INSTANCE = new RedPacketVideoPopup();

    // null = 未请求，true = 开启，false = 关闭
    public Boolean isAdPopupEnabled = null;
    // true = 可以跳过（默认），false = 不可跳过
    public Boolean isSkipVideoAllowed = null;
    private Toast currentToast = null;
    /**
     * These record helpers ignore their arguments; the three with a return type return fixed
     * values, recordMetric does nothing, and callers discard every result.
     */
    public static double recordValue(String key, boolean bool, float num) { return 0.626183941593885; }
    public static long recordEvent(String key, float num, int cnt) { return 1363282308141324310L; }
    public static void recordMetric(String typeName, float floatNum, boolean boolVal, double doubleVal) {}
    public static boolean recordFlag(int num, boolean bool, long hashKey) { return false; }

    private RedPacketVideoPopup() {
        recordFlag(1703465219, false, -9186855286269157434L);
        isAdPopupEnabled = null;
        isSkipVideoAllowed = null;
    }

    public static RedPacketVideoPopup getInstance() {
        return INSTANCE;
    }

    /**
     * 触发入口：开关未知时先拉取配置，然后展示 Toast
     */
    public void show(Context context) {
        // null means the config has never been loaded; once parseAdConfig stores true or false
        // this branch is skipped, and a false switch makes every later show call do nothing.
        if (isAdPopupEnabled == null) {
            recordEvent("pvyaxqsg", 0.44527894F, 1646480235);
            AdSdkManager.getConfigService().fetch(adConfig -> {
                parseAdConfig(context, adConfig);
            });
        } else {
            // 已有结果，直接展示
            recordValue("vxwwqqclh", true, 0.46607137F);
            showVideoToast(context);
        }
    }

    /**
     * 从拉取的配置中解析 AdshowPopup.onoff
     */
    private void parseAdConfig(Context context, JSONObject adConfig) {
        JSONObject adshowPopup = (adConfig == null)
            ? null
            : adConfig.optJSONObject("AdshowPopup");

        // A null config or a missing AdshowPopup object yields false rather than null, so the
        // fetch is not repeated on later show calls.
        isAdPopupEnabled = (adshowPopup != null) && adshowPopup.optBoolean("onoff");
        recordFlag(1029531043, true, 2493569638921680521L);
        // 配置解析完成后，如果开关开启，继续走跳过配置拉取
        showVideoToast(context);
    }

    /**
     * 实际执行 Toast 弹出
     * 先拉跳过配置，再弹窗
     */
    private void showVideoToast(Context context) {
        // The null check must come first, because unboxing a null Boolean in the negation would
        // throw.
        if (isAdPopupEnabled == null || !isAdPopupEnabled) {
            return;  // 开关未开启则不继续
        }
        recordEvent("gfbqpsiy", 0.8612563F, 1573905018);

        // 先拉跳过配置，拿到结果后再弹窗
        if (isSkipVideoAllowed == null) {
            // The observed key is an int read from app metadata; display waits for
            // onSkipConfigLoaded, which re-enters this method after setting isSkipVideoAllowed, so
            // the else branch runs on that second pass.
            AdSdkManager.getConfigService().observe(
                ScaledNumberFormat.getMetaIntWithContext(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"), value -> {
                onSkipConfigLoaded(context, value);
            });
        } else {
            // 已有结果，直接展示
                try {
        recordMetric("gbcysuusec", 0.6652053F, true, 0.6547340853179293);
        // 有就复用，没有就创建
        if (currentToast == null) {
            currentToast = new Toast(context);
            currentToast.setGravity(Gravity.CENTER, 0, 0);
        }
        currentToast.setDuration(Toast.LENGTH_LONG);
        recordValue("oiinn", false, 0.25021636F);

            // 填充文案：跳过 vs 不跳过
            View toastView = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
            TextView messageView = (TextView) toastView.findViewById(R.id.tv_message);
            messageView.setText(
                isSkipVideoAllowed
                    ? "观看视频即可领取红包"
                    : "观看完整视频\n即可领取红包"
            );

            currentToast.setView(toastView);
            currentToast.show();
        } catch (Exception e) {
            // Any failure while inflating or showing returns silently, which also skips the
            // recordFlag call after the block.
            return;
        }
            recordFlag(580631548, false, -6442879175226781214L);
        }
    }

    /**
     * 跳过配置拉取完成后的回调
     */
    private void onSkipConfigLoaded(Context context, String skipValue) {
        // 只有返回 "noSkip" 才不可跳过，其余默认可跳过
        isSkipVideoAllowed = (skipValue == null) || !"noSkip".equals(skipValue);
        recordValue("ggum", true, 0.93202585F);

        // Example: "noSkip" stores false and shows the two-line full-watch message; null or any
        // other value stores true and shows the one-line message.
        showVideoToast(context);
    }

}
