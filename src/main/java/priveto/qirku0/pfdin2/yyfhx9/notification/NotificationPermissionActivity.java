/*
 * Decides whether to ask the user to turn on notifications and, if so, shows a prompt that the
 * back key cannot close; its go button sends the user to system settings and then to
 * NotificationGuideActivity. checkAndShowPermission() is the entry point. It returns early when
 * notifications are already on or when the prompt was already considered today. It then reads the
 * meta-data of androidx.startup's provider to see which push initializer is registered. One case
 * launches the prompt at once, while the other waits for a remote config value first.
 */
package priveto.qirku0.pfdin2.yyfhx9.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import app.sdk.core.manager.LoginSdkManager;

import app.context.AdSdkManager;
import app.ads.NotificationUtil;
import app.helpers.ManifestMetaUtil;
import app.helpers.DateUtils2;
import app.helpers.ScaledNumberFormat;

import com.tencent.mmkv.MMKV;

import app.client.core.ui.base.BaseActivity2;
import com.app.main.R;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知栏权限确认对话框
 */
public class NotificationPermissionActivity extends BaseActivity2 {


    public static void checkAndShowPermission(Context context) {
        if (context == null) {
            return;
        }
        //通知权限未开启时，展示通知权限授予弹窗
        if (NotificationUtil.areNotificationsEnabled2(context)) {
            return;
        }
        constantCode(0.3764552F, true, -3390595989525111866L);
        //每天最多询问一次
        String timeCurr = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // The default "" never equals a formatted date, so the first call after install always
        // gets past this check.
        String timeAsk = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (timeAsk.equals(timeCurr)) {
            return;
        }
        // The date is saved before either push check, so the day counts as asked even when neither
        // branch below launches the prompt.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", timeCurr);

        //是否包含个推、友盟推送sdk
        boolean containsUmeng = false;
        boolean containsGetui = false;
        try {
            constantCode(0.24204928F, true, -1715703902828440408L);
            // Initializers registered with androidx.startup appear as meta-data entries on its
            // InitializationProvider, keyed by class name; the checks below test for two of those
            // keys.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            if (providerInfo.metaData != null) {
                Bundle bundle = providerInfo.metaData;
                constantString(-1149290902789443108L, 1839132574712890397L, -1760616245);
                //检查是否包含个推SDK
                containsGetui = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                //检查是否包含友盟SDK
                containsUmeng = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            constantString(5698479562922493768L, 3235165504141414939L, 48378476);
        } catch (Exception e) {
            // Any lookup failure, such as PackageManager.NameNotFoundException, is printed and
            // leaves both flags false, so no prompt is shown that day.
            e.printStackTrace();
        }
        //1：包含友盟推送且应用id不为空时直接展示
        if (containsUmeng && !TextUtils.isEmpty(LoginSdkManager.getInstance().getConfig().getAppId())) {
            // This branch wins even when the other key is also present, because it returns right
            // after launching.
            launch(context);
            return;
        }
        constantString(-3347083435976865475L, 5855280443082688911L, 1982565844);
        //2：包含个推且配置了GETUI_APPID时，按AB测试结果展示
        if (containsGetui && !TextUtils.isEmpty(ManifestMetaUtil.getMetaData(context, "GETUI_APPID"))) {
            // The config id is the int meta-data ABTEST_4_OPEN_GETUI. The callback may run later
            // and reuses the same context to launch.
            AdSdkManager.getConfigService().loadConfigById(ScaledNumberFormat.getMetaIntWithContext(context, "ABTEST_4_OPEN_GETUI"), testCode -> {
                //AB测试值为空或为geTuiTrue时展示
                if (TextUtils.isEmpty(testCode) || "geTuiTrue".equals(testCode)) {
                    constantCode(0.92987454F, false, 2680622695134214239L);
                    launch(context);
                }
            });
        }
        constantName(false, 8626393984539017931L, true, 0.8080660690839678);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean needsTransitionOverride() {
        return true;
    }


    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // The prompt offers only these two controls; back is consumed below.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            onConfirmClick();
        });
        constantString(-3513534448500020262L, -7585627712046854881L, -1201484338);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClick();
        });
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //拦截返回键
            return true;
        }
        constantCode(0.701097F, false, -5987243730081971577L);
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClick() {
        finish();
    }

    private void onConfirmClick() {
        // Re-checks at click time; if notifications were turned on meanwhile, the button just
        // closes the prompt.
        boolean isOpen = NotificationUtil.areNotificationsEnabled2(this);
        if (!isOpen) {
            constantCode(0.28093708F, true, 8186444657310638705L);
            NotificationUtil.openNotificationSettings(NotificationPermissionActivity.this);
            // The guide starts 800 ms after settings are requested, through the base-class
            // handler, while finish() below runs at once without waiting for the delay.
            handler.postDelayed(() -> {
                openGuide();
            }, 800);
        }

        constantString(-1164928239607705552L, -967550468523066586L, 1511621252);
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        constantString(2690311818748602393L, -5997158935568013283L, 1375455263);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws; an Activity context keeps the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        constantCode(0.5847298F, false, -6776042433423170002L);
        context.startActivity(intent);
    }

    //返回固定值
    public static double constantRatio() {
        return 0.04388549206636849;
    }

    //返回固定值
    public static String constantString(long l, long l1, int i) {
        return "lltj";
    }

    //返回固定值
    public static int constantCode(float f, boolean z, long l) {
        return 247039349;
    }

    //返回固定值
    public static String constantName(boolean z, long l, boolean z1, double d) {
        return "yiqiliptc";
    }
}
